/*
 * Resume state for SnackbarQueue.show, keeping the queue, content and lock across suspension
 * alongside the result and label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SnackbarShowContinuation extends ContinuationImpl {
    public SnackbarQueue queue;
    public SnackbarContent content;
    public Lockable lock;
    public Object result;
    public int label;
    public final SnackbarQueue owner;

    public SnackbarShowContinuation(SnackbarQueue snackbarQueue, ContinuationImpl continuation) {
        super(continuation);
        this.owner = snackbarQueue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells show to reuse this continuation when it is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.owner.show(null, this);
    }
}
