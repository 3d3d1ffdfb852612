package unnamed;

public final class SuspendingContinuation5 extends ContinuationBase {
    public final SuspendHost outer;

    public SuspendHost helper;
    public Object result;
    public int label;

    public SuspendingContinuation5(SuspendHost host, ContinuationBase continuationBase2) {
        super(continuationBase2);
        this.outer = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, 0x80000000, to flag a resumed call; the low bits still hold
        // the state.
        this.label |= 0x80000000;
        return SuspendHost.process(this.outer, this);
    }
}
