package unnamed

import kotlinx.serialization.Serializable

/**
 * The params of a unified-plan PUBLISH_STREAM request: its [transactionId], the [streamId] to
 * publish on, when it was sent ([currentTimeMillis]), the offer's [sdp] and the offered [tracks]
 * as a JSON list of Track.
 */
@Serializable
class PublishInfo(
    val transactionId: Int,
    val streamId: Long,
    val currentTimeMillis: Long,
    val sdp: String,
    val tracks: String,
) {
    override fun toString() =
        "PublishInfo(transactionId=$transactionId, streamId=$streamId, currentTimeMillis=$currentTimeMillis, sdp=$sdp, tracks=$tracks)"
}
