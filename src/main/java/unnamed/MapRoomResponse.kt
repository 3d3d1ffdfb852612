package unnamed

import kotlinx.serialization.Serializable

/** The payload of a MAP_ROOM_TO_PLUGIN answer: the media server the publisher joins on. */
@Serializable
class MapRoomResponse(val mediaServerId: Long) {
    override fun toString(): String = "MapRoomResponse(mediaServerId=$mediaServerId)"
}
