package unnamed

import kotlinx.serialization.Serializable

/** The payload of a MAP_ROOM_TO_PLUGIN answer: the media server the publisher joins on. */
@Serializable
class MapRoomResponse(val mediaServerId: Long) {
    val streamDetails: StreamInfo? = null // a subscriber's join: the stream it is mapped to
    override fun toString(): String = "MapRoomResponse(mediaServerId=$mediaServerId)"
}
