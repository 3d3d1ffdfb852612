package unnamed

import org.webrtc.MediaStreamTrack

/**
 * One stream (track) of a conference member: [feedId] and [feedMId] name it at the publisher, [mid]
 * is its current media id in this client's peer connection (the same as [feedMId] until a
 * subscription maps it to another one).
 */
class MappedItem(
    @JvmField var mid: String,
    @JvmField val feedId: Long,
    @JvmField val memberId: Long,
    @JvmField val kind: TrackKind,
    @JvmField val mediaDescription: String?,
) {
    @JvmField val feedMId: String = mid

    /** The media-server plugin that carries the stream. */
    @JvmField var pluginId: Long = 0L
    @JvmField var title: String = ""
    @JvmField var pinned: Boolean = false
    @JvmField var connected: Boolean = false

    /** Set when the stream newly connects, so the layout asks for it to be pinned once. */
    @JvmField var triggerPinRequest: Boolean = false

    /** Where the stream is captured, for the member's own streams. */
    @JvmField var source: MediaSource? = null
    @JvmField var track: MediaStreamTrack? = null

    /** The surface the video is drawn into, if any. */
    @JvmField var recipient: SurfaceViewHolder? = null

    /** The keys of a remote stream's subscribed track, set when it connects. */
    @JvmField var mediaTrackKey: Long? = null
    @JvmField var fallbackMediaTrackKey: Long? = null

    /** The streaming mount point a passive member's stream comes through (null on the video room). */
    @JvmField var mountPointId: Long? = null

    /** Set while the stream waits to be subscribed again once its plugin's stream start succeeds. */
    @JvmField var needsResubscribe: Boolean = false

    override fun toString(): String =
        "MappedItem(mid=$mid, feedId=$feedId, feedMId=$feedMId, memberId=$memberId, kind=$kind, " +
            "mediaDescription=$mediaDescription, pluginId=$pluginId, connected=$connected)"
}
