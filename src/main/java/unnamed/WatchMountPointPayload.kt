package unnamed

import kotlinx.serialization.Serializable

/**
 * The params of a streaming subscriber's WATCH_MOUNT_PT request: the [randomNumber] (the
 * transaction id), its plugin [handleId], the [mountPointId], what it receives, whether the source
 * is the camera, and the publisher's [streamId].
 */
@Serializable
class WatchMountPointPayload(
    val randomNumber: Int,
    val handleId: Long,
    val mountPointId: Long,
    val audio: Boolean,
    val video: Boolean,
    val isPrimarySource: Boolean,
    val streamId: Long,
) : PluginEventParams {
    override fun toString() =
        "WatchMountPointPayload(randomNumber=$randomNumber, handleId=$handleId, mountPointId=$mountPointId, audio=$audio, " +
            "video=$video, isPrimarySource=$isPrimarySource, streamId=$streamId)"
}
