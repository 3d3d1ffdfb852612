package unnamed

import kotlinx.serialization.Serializable

/** One stream of a subscription as the media server lists it: its mid, the feed and stream it carries, and its state. */
@Serializable
class StreamInfo(
    val kind: StreamType,
    val mid: String? = null,
    val feedId: Long? = null,
    val streamId: Long? = null,
    val active: Boolean? = null,
    @JvmField val audioEnabled: Boolean? = null,
    @JvmField val videoEnabled: Boolean? = null,
    val source: String? = null,
    @JvmField val title: String = "",
    @JvmField val pinned: Boolean? = null,
) {
    override fun toString() =
        "StreamInfo(kind=$kind, mid=$mid, feedId=$feedId, streamId=$streamId, active=$active, audioEnabled=$audioEnabled, " +
            "videoEnabled=$videoEnabled, source=$source, title=$title, pinned=$pinned)"
}
