package unnamed

import android.util.Log
import kotlinx.coroutines.sync.withLock
import org.webrtc.MediaStreamTrack
import org.webrtc.VideoTrack

/** Draws the received video of feed [feedId] ([feedMId]) of member [memberId] on [owner] into [info]. */
suspend fun VideoTrackLockCoroutine(
    feedMId: String,
    feedId: Long,
    info: SurfaceViewHolder,
    owner: WebRtcPeerConnectionSession,
    memberId: Long
) {
    val lockedEntry = VideoViewRendererData(feedMId, feedId, info)
    val mediaStreamTracks = owner.mediaStreamTracks
    // Each mutex is released on leaving its block, and the two are never held together.
    val media = mediaStreamTracks.argBuffer.withLock {
        val items = mediaStreamTracks.elements
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(mediaStreamTracks)}-${mediaStreamTracks.callableName ?: System.identityHashCode(mediaStreamTracks)}",
                "withLock:: mutexList=$items"
            )
        }
        // A match needs the same feedMId, feedId and video media type; the first match wins.
        items.firstOrNull {
            it.feedMId == feedMId &&
                it.feedId == feedId &&
                it.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO
        }
    }

    // Without a matching video track, nothing is registered and no sink is added.
    val track = media?.track ?: return
    val videoViewRenderers = owner.videoViewRenderers
    videoViewRenderers.argBuffer.withLock {
        val items = videoViewRenderers.elements
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(videoViewRenderers)}-${videoViewRenderers.callableName ?: System.identityHashCode(videoViewRenderers)}",
                "withLock:: mutexList=$items"
            )
        }
        // The entry is registered before the sink is added.
        items.add(lockedEntry)
    }

    // The cast relies on the video media type check above.
    owner.addVideoSink(memberId, feedId, feedMId, track as VideoTrack, info)
}
