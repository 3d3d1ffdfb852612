package unnamed

import android.util.Log
import kotlinx.coroutines.sync.withLock

/** Turns the received audio track of feed [feedId] ([feedMId]) on [session] on or off. */
suspend fun WithLockCoroutine(session: WebRtcPeerConnectionSession, feedMId: String, feedId: Long, enable: Boolean): Any? {
    val audioTrackList = session.audioTracks
    // The mutex is released on leaving the block, so an exception during the lookup or logging never
    // leaves it held.
    val entry = audioTrackList.argBuffer.withLock {
        if (DebugFlags.enabled) {
            Log.d(
                TagUtil.tagOf(audioTrackList) + "-" + (audioTrackList.callableName ?: System.identityHashCode(audioTrackList)),
                "withLock:: mutexList=" + audioTrackList.elements
            )
        }
        // A match needs both the media id and the feed id. If nothing matches, null is returned.
        audioTrackList.elements.firstOrNull { it.feedMId == feedMId && it.feedId == feedId }
    } ?: return null

    entry.track.setEnabled(enable)
    return null
}
