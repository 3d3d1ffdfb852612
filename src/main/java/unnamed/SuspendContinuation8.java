package unnamed;

public final class SuspendContinuation8 extends TF {
    public final AS1 owner;
    public Object result;
    public aG0 savedState;
    public int label;
    public Object savedObject;

    public SuspendContinuation8(AS1 owner, TF completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, keeping the lower bits, before re-entering owner.b0 with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.b0(this);
    }
}
