/*
 * Finds the retained transceiver whose mid equals the given id and passes it to onTrackAdded with
 * the stream that trackSinkHandler has connected for that id. Only then is it removed from the
 * retained list. The list's mutex is taken twice, once for the lookup and once for the removal,
 * and onTrackAdded runs while neither lock is held.
 */
package unnamed

import android.util.Log
import org.webrtc.RtpTransceiver

suspend fun WebRtcPeerConnectionSession.removeRetainedTransceiver(remoteAudioTrackId: String) {
    // Look up the transceiver with the given mid while holding the list's lock
    val transceivers = retainedTransceivers
    val mutex = transceivers.argBuffer
    mutex.lock()
    val removedTransceiver: RtpTransceiver? = try {
        val list = transceivers.elements
        if (DebugFlags.enabled) {
            val label = transceivers.callableName
            Log.d(TagUtil.tagOf(transceivers) + "-" + label, "withLock:: mutexList=" + list)
        }
        list.firstOrNull { it.mid == remoteAudioTrackId }
    } finally {
        mutex.unlock(null)
    }
    // No transceiver with that mid means there is nothing to hand over.
    if (removedTransceiver == null) return
    // Without a connected stream the method returns early, so the transceiver stays in the
    // retained list.
    val listener = trackSinkHandler.getConnectedStream3(remoteAudioTrackId) ?: return
    onTrackAdded(listener, removedTransceiver)
    val retained = retainedTransceivers
    val retainedMutex = retained.argBuffer
    retainedMutex.lock()
    try {
        val list = retained.elements
        if (DebugFlags.enabled) {
            val label = retained.callableName
            Log.d(TagUtil.tagOf(retained) + "-" + label, "withLock:: mutexList=" + list)
        }
        // Removes the exact transceiver found above, even if the list changed while the lock was
        // free.
        list.remove(removedTransceiver)
    } finally {
        retainedMutex.unlock(null)
    }
}
