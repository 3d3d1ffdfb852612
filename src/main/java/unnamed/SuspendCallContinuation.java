/*
 * Holds the suspended state of SessionHost.awaitTransactionResult: it keeps the owner, the label
 * bits and the resumed result, and on resumption it calls that method again with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public final SessionHost owner;
    public int state;
    public int labelBits;
    public Object result;

    public SuspendCallContinuation(SessionHost host, ContinuationImpl continuation) {
        super(continuation);
        this.owner = host;
    }

    @Override
    public Object invokeSuspend(Object o) {
        this.result = o;
        // Mark the continuation as resumed before re-entering the suspend call
        this.labelBits |= Integer.MIN_VALUE;
        return SessionHost.awaitTransactionResult(owner, null, 0, null, this);
    }
}
