package unnamed

import android.util.Log
import org.webrtc.MediaStreamTrack
import org.webrtc.VideoTrack

private class VideoTrackLockCoroutine(
    private val trackId: String,
    private val ssrc: Long,
    private val info: SurfaceViewHolder,
    private val owner: WebRtcPeerConnectionSession,
    private val timeout: Long
) {
    suspend fun run() {
        val lockedEntry = LockedEntry(trackId, ssrc, info)
        val mediaStreamTracks = owner.getMediaStreamTracks()
        // Each mutex is released in finally, and the two are never held together.
        mediaStreamTracks.mutex.lock()
        val media = try {
            val items = mediaStreamTracks.items
            if (DebugFlags.enabled) {
                Log.d(
                    "${logTag(mediaStreamTracks)}-${mediaStreamTracks.id ?: System.identityHashCode(mediaStreamTracks)}",
                    "withLock:: mutexList=$items"
                )
            }
            // A match needs the same trackId, ssrc and video media type; the first match wins.
            items.firstOrNull {
                it.trackId == trackId &&
                    it.ssrc == ssrc &&
                    it.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO
            }
        } finally {
            mediaStreamTracks.mutex.unlock()
        }

        val track = media?.track
        // Without a matching video track, nothing is registered and no sink is added.
        if (track == null) {
            return
        }
        val videoViewRenderers = owner.getVideoViewRenderers()
        videoViewRenderers.mutex.lock()
        try {
            val items = videoViewRenderers.items
            if (DebugFlags.enabled) {
                Log.d(
                    "${logTag(videoViewRenderers)}-${videoViewRenderers.id ?: System.identityHashCode(videoViewRenderers)}",
                    "withLock:: mutexList=$items"
                )
            }
            // The entry is registered before the sink is added.
            items.add(lockedEntry)
        } finally {
            videoViewRenderers.mutex.unlock()
        }

        // The cast relies on the video media type check above.
        owner.addVideoSink(timeout, ssrc, trackId, track as VideoTrack, info)
    }
}
