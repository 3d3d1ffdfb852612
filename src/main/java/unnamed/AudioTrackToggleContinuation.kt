/*
 * Saves the requested audio state, then enables or disables each audio track in the session's
 * locked track list.
 */
package unnamed

import android.util.Log
import org.webrtc.MediaStreamTrack

suspend fun WebRtcPeerConnectionSession.toggleAudioTracks(enabled: Boolean) {
    // Set first, so the flag changes even when no audio track is found.
    audioTrackEnabled = enabled
    val lockedEntry = mediaStreamTracks
    val mutex = lockedEntry.argBuffer
    val matchingTracks: List<MediaStreamTrackData>
    mutex.lock()
    // The audio tracks are collected under the lock and toggled after it is released
    try {
        var owner: Any? = lockedEntry.callableName
        val list = lockedEntry.elements
        if (DebugFlags.enabled) {
            val name = TagUtil.tagOf(lockedEntry)
            if (owner == null) {
                // Without a name, the entry's identity hash names the log source.
                owner = System.identityHashCode(lockedEntry)
            }
            Log.d("$name-$owner", "withLock:: mutexList=$list")
        }
        val mutexEntries = list
        matchingTracks = mutexEntries.filter {
            it.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO
        }
    } finally {
        // Runs even if filtering throws, so the mutex is not left held.
        mutex.unlock(null)
    }
    for (track in matchingTracks) {
        track.track.setEnabled(enabled)
    }
}
