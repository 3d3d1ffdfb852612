/*
 * Continuation object for a suspending getRetryStats call on a CrashSyncManager, resuming that
 * call with its saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
    public final CrashSyncManager owner;

    public Object result;

    public int label;

    public SuspendResultContinuation(CrashSyncManager crashSyncManager, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = crashSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the top bit of label before re-entering getRetryStats
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return CrashSyncManager.getRetryStats(this.owner, 0, null, this);
    }
}
