/*
 * Resumes a continuation with a dispatched task's taken state: a failure if the state holds an
 * exception, otherwise a success.
 */
package unnamed

import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlin.coroutines.Continuation

internal fun <T> DispatchedTask<T>.resume(delegate: Continuation<T>, useMode: Boolean) {
    val state = takeState()
    val exception = getExceptionalResult(state)
    val result = if (exception != null) Result.failure<T>(exception) else Result.success(getSuccessfulResult<T>(state))
    // With useMode the delegate must be a DispatchedContinuation, and its inner continuation is
    // resumed directly under its own thread context.
    if (useMode) {
        val dc = delegate as DispatchedContinuation<T>
        val continuation = dc.continuation
        val context = continuation.context
        // Install the continuation's thread context for the duration of the resume
        val oldValue = updateThreadContext(context, dc.countOrElement)
        // NO_THREAD_ELEMENTS means nothing was installed, so no undispatched completion is
        // tracked.
        val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
            continuation.updateUndispatchedCompletion(context, oldValue)
        } else {
            null
        }
        try {
            continuation.resumeWith(result)
        } finally {
            // Restores the old context when there is no undispatched completion or its
            // clearThreadContext returns true.
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                restoreThreadContext(context, oldValue)
            }
        }
    } else {
        delegate.resumeWith(result)
    }
}
