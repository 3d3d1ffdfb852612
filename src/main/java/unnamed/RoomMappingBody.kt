package unnamed

import kotlinx.serialization.Serializable

/**
 * The params of a subscriber's MAP_ROOM_TO_PLUGIN request: the [roomId], the [randomNumber] (the
 * transaction id) and the streams to map, a JSON list of StreamInfo.
 */
@Serializable
class RoomMappingBody(val roomId: Long, val randomNumber: Int, val streams: String) : PluginEventParams {
    override fun toString() = "RoomMappingBody(roomId=$roomId, randomNumber=$randomNumber, streams=$streams)"
}
