/*
 * Runs one conference mutation through the host's mutex at default priority and flushes the
 * completion afterwards. The host is flagged as mutating while this runs. In every outcome the
 * host's flags are reset and the completion is closed.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class ConferenceJobLambda(val host: MutationHost, val session: SessionInfo, val mediaState: MediaState) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var cancellationException: CancellationException? = null
        val completion = host.completion
        val job = JobUtils.jobOf(scope.coroutineContext)
        try {
            host.isMutating = true
            val mutex = host.mutex
            mutex.mutate(MutationPriority.Default, ConferenceJobBlock(session, host, mediaState, job, null))
            completion.flush()
        } catch (ex: CancellationException) {
            cancellationException = ex
            // The cancellation is recorded before it is rethrown, so the finally block can pass it
            // to close while the caller still sees the cancellation.
            throw ex
        } finally {
            // Only a cancellation is reported as the cause; other failures close with null.
            host.isMutating = false
            completion.close(cancellationException)
            host.isPending = false
        }
    }
}
