package unnamed

import kotlinx.serialization.Serializable

/**
 * The params of an audio bridge's PUBLISH_STREAM request: the offer's [sdp], which media it carries,
 * when it was sent, its [randomNumber] (the transaction id), the device type and the publisher flag.
 */
@Serializable
class PublishBody(
    val sdp: String,
    val audio: Boolean,
    val video: Boolean,
    val screen: Boolean,
    val currentTimeMillis: Long,
    val randomNumber: Int,
    val deviceType: Int,
    val isPublisher: Boolean,
) {
    override fun toString() =
        "PublishBody(sdp=$sdp, audio=$audio, video=$video, screen=$screen, currentTimeMillis=$currentTimeMillis, " +
            "randomNumber=$randomNumber, deviceType=$deviceType, isPublisher=$isPublisher)"
}
