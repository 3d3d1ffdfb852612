package unnamed

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

// mediaChannelCloseJob - suspending close for media channel (cancels scope + releases)
suspend fun mediaChannelCloseJob(channel: ConferenceController) {
    if (DebugFlags.enabled) {
        TaggedLog.d(TagUtil.tagOf(channel), "-", System.identityHashCode(channel), "closeMediaChannel() called")
    }
    CoroutineScopeFactory.cancel(channel.coroutineScope, null)
    // Release runs non-cancellable so it still completes after the scope is cancelled above.
    withContext(NonCancellable) {
        releaseMediaChannel(channel)
    }
}
