package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The event of a conference request or response: a media event name or a WebRTC event, and its version. */
@Serializable
class EventRef(
    @JvmField val mediaEvent: EventLabelHolder? = null,
    @JvmField @Serializable(with = WebRtcEventKSerializer::class) val webRtcEvent: WebRtcEvent? = null,
    @JvmField val version: Int = 5,
) {
    override fun toString() = "EventRef(mediaEvent=$mediaEvent, webRtcEvent=$webRtcEvent, version=$version)"
}

/** The serializer the tree's generated serializers name for EventRef. */
object EventRefSerializer : KSerializer<EventRef> by EventRef.serializer()

/** WebRtcEventSerializer, typed for use in @Serializable classes. */
@Suppress("UNCHECKED_CAST")
object WebRtcEventKSerializer : KSerializer<WebRtcEvent> by (WebRtcEventSerializer.INSTANCE as KSerializer<WebRtcEvent>)
