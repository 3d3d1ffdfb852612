/*
 * Cancels the channel's coroutine scope, then releases its resources inside NonCancellable, so the
 * release is not skipped even if the calling coroutine belongs to the cancelled scope.
 */
package unnamed

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

// mediaChannelCloseJob - suspending close for media channel (cancels scope + releases)
suspend fun mediaChannelCloseJob(channel: ConferenceController) {
    if (DebugFlags.enabled) {
        TaggedLog.d(TagUtil.tagOf(channel), "-", System.identityHashCode(channel), "closeMediaChannel() called")
    }
    channel.coroutineScope.cancel(null)
    withContext(NonCancellable) {
        with(ConferenceController) { channel.releaseResources() }
    }
}
