package unnamed

import android.util.Log

private suspend fun WebRtcPeerConnectionSession.removeAudioTrackByFeed(str: String, feedId: Long, z: Boolean): Any? {
    val audioTrackList = audioTracks
    audioTrackList.mutex.lock()
    // The mutex is released in finally, so an exception during the lookup or logging never leaves
    // it held.
    val entry = try {
        var owner: Any? = audioTrackList.identifier
        if (DebugFlags.enabled) {
            if (owner == null) {
                owner = System.identityHashCode(audioTrackList)
            }
            Log.d(TagUtil.tagOf(audioTrackList) + "-" + owner, "withLock:: mutexList=" + audioTrackList.items)
        }
        // A match needs both the key and the feed id. If nothing matches, null is returned.
        audioTrackList.items.firstOrNull { it.key == str && it.feedId == feedId }
    } finally {
        audioTrackList.mutex.unlock()
    }

    if (entry == null) {
        return null
    }
    entry.track.id()

    val senderList = trackSenders
    senderList.mutex.lock()
    try {
        var owner: Any? = senderList.identifier
        if (DebugFlags.enabled) {
            if (owner == null) {
                owner = System.identityHashCode(senderList)
            }
            Log.d(TagUtil.tagOf(senderList) + "-" + owner, "withLock:: mutexList=" + senderList.items)
        }
        // A non-empty sender list is not expected at this point
        val it = senderList.items.iterator()
        if (it.hasNext()) {
            it.next()
            throw NullPointerException()
        }
    } finally {
        // The unlock runs even when the loop above throws.
        senderList.mutex.unlock()
    }
    return null
}
