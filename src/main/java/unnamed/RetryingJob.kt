package unnamed

import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

internal suspend fun RetryScope.retryingJob(context: CoroutineContext, block: suspend RetryScope.() -> Unit) {
    while (context.isActive) {
        // Exceptions other than cancellation end the loop and reach the caller.
        try {
            block()

            // The loop repeats block after each idle wait until the context is inactive.
            awaitIdle()
        } catch (ce: CancellationException) {
            // A cancelled attempt is retried while the context is still active; otherwise the
            // cancellation is propagated.
            if (!context.isActive) {
                throw ce
            }

            awaitIdle()
        }
    }
}
