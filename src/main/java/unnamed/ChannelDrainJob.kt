/*
 * Drains the channel source. For each element it clears the scheduled flag and advances
 * SharedStateStore only when the current state holds changes. When the loop ends normally, the
 * channel is cancelled with no cause.
 */
package unnamed

import java.util.concurrent.CancellationException

class ChannelDrainJob(private val source: ChannelSource) {
    suspend fun run() {
        val channel = source
        try {
            for (element in channel) {
                DrainFlags.scheduled.set(false)
                // Only advance the shared state when it holds pending changes
                val hasChanges = synchronized(SharedStateStore.lock) {
                    val changes = SharedStateStore.current.get().changes
                    changes != null && changes.hasItems()
                }
                if (hasChanges) {
                    SharedStateStore.advance()
                }
            }
        } catch (exception: Throwable) {
            // A cancellation is passed on as it is. Any other error is wrapped, so the channel
            // always gets a CancellationException, and the original error is rethrown.
            val cause = exception as? CancellationException
                ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(exception) }
            channel.cancel(cause)
            throw exception
        }
        channel.cancel(null)
    }
}
