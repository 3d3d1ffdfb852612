/*
 * Continuation state for a call to AwaitReadyKt.awaitReady. It keeps the flow, the last result and
 * a label, and on resumption it stores the result and calls awaitReady again with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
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

    public SuspendingContinuation(Continuation completion) {
        super(completion);
    }
}
