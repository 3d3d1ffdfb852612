package unnamed

import kotlinx.serialization.Serializable

/**
 * The params of a MAP_ROOM_TO_PLUGIN request that joins a room in a plugin: publisher or not, the
 * device type, the room, and the [randomNumber] (the transaction id). The app's callers leave the
 * display name, feed, private id and stream list unset.
 */
@Serializable
class JoinConfig(
    val isPublisher: Boolean,
    val deviceType: Int?,
    val roomId: Long,
    val display: String?,
    val feedId: Long?,
    val privateId: Long?,
    val streams: String?,
    val randomNumber: Int,
) {
    override fun toString() =
        "JoinConfig(isPublisher=$isPublisher, deviceType=$deviceType, roomId=$roomId, display=$display, feedId=$feedId, " +
            "privateId=$privateId, streams=$streams, randomNumber=$randomNumber)"
}
