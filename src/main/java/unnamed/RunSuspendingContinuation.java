/*
 * Holds the suspended state of FlagGatedSuspender.runSuspending. Each resume stores the result,
 * sets the top bit of label and calls runSuspending again with this object.
 */
package unnamed;

public final class RunSuspendingContinuation extends BaseContinuation {
    public SuspendedCall continuation;
    public Object result;
    public int label;
    public final FlagGatedSuspender owner;

    public RunSuspendingContinuation(FlagGatedSuspender owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspending(this);
    }
}
