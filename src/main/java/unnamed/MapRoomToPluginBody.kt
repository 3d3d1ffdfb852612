package unnamed

import kotlinx.serialization.Serializable

/**
 * The params of a subscriber's MAP_ROOM_TO_PLUGIN request: join the room as a subscriber of the
 * stream [feedId] with the requested [audio] and [video], for a screen share or not, with the
 * [randomNumber] (the transaction id).
 */
@Serializable
class MapRoomToPluginBody(
    val isPublisher: Boolean,
    val deviceType: Int?,
    val userId: Long,
    val feedId: Long,
    val audio: Boolean,
    val video: Boolean,
    val isScreenShare: Boolean,
    val randomNumber: Int,
) : PluginEventParams {
    override fun toString() =
        "MapRoomToPluginBody(isPublisher=$isPublisher, deviceType=$deviceType, userId=$userId, feedId=$feedId, audio=$audio, " +
            "video=$video, isScreenShare=$isScreenShare, randomNumber=$randomNumber)"
}
