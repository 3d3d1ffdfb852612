package unnamed;

/**
 * Holds awaitReady's state between suspensions: the flow, the last result and the label.
 */
public final class SuspendingContinuation extends ContinuationBase {
    public ReadySource flow;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed before re-entering the suspend function
        label |= 0x80000000;
        return AwaitReadyKt.awaitReady(null, this);
    }

    public SuspendingContinuation(QF completion) {
        super(completion);
    }
}
