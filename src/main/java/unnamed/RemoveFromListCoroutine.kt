package unnamed

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RemoveFromListCoroutine(
    private val member: LocalMember,
    private val timeoutMillis: Long,
    private val callableName: String,
    private val streamName: String
) {
    suspend operator fun invoke() {
        val entries = member.mediaStreams
        entries.argBuffer.lock()
        val entry = try {
            if (DebugFlags.enabled) {
                Log.d(
                    "${TagUtil.tagOf(entries)}-${entries.callableName ?: System.identityHashCode(entries)}",
                    "withLock:: mutexList=${entries.elements}"
                )
            }
            // Both id and name must match; with no match the coroutine ends without touching
            // video.
            entries.elements.firstOrNull { it.feedId == timeoutMillis && it.feedMId == callableName }
        } finally {
            entries.argBuffer.unlock(null)
        }
        if (entry == null) return
        val result = member.muteTrack2(entry)
        // A failed mute reports an error and stops, so the listener is not told.
        if (result is TrackStateFailure) {
            val error = result.cause as ErrorCause
            member.onError2(
                ErrorCause(
                    "Video cannot be turned off for the video fallback.",
                    error.code,
                    "${error.message}; ${error.reason}"
                )
            )
            return
        }
        // A result that is neither failure nor success tells nothing either. The listener is told on
        // the main dispatcher.
        if (result !is TrackStateChanged) return
        withContext(Dispatchers.Main) {
            member.localMemberListener.onFallbackVideoOff(member, entry, streamName)
        }
    }
}
