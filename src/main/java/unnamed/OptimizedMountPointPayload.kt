package unnamed

import kotlinx.serialization.Serializable

/** The params of a streaming subscriber's GET_OPTIMIZED_MOUNT_PT request: the publisher's [feedId] and [streamId], the [randomNumber] (the transaction id). */
@Serializable
class OptimizedMountPointPayload(val feedId: Long, val randomNumber: Int, val streamId: Long) : PluginEventParams {
    override fun toString() = "OptimizedMountPointPayload(feedId=$feedId, randomNumber=$randomNumber, streamId=$streamId)"
}
