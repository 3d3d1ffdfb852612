package unnamed

import kotlinx.serialization.Serializable

/** The params of an audio bridge's AUDIO_PROPERTY_CHANGE request: the audio flag of one member's stream. */
@Serializable
class AudioParams(
    val audio: Boolean,
    val streamId: Long,
    val isPublisher: Boolean,
    val randomNumber: Int,
    val userId: String,
) {
    override fun toString() =
        "AudioParams(audio=$audio, streamId=$streamId, isPublisher=$isPublisher, randomNumber=$randomNumber, userId=$userId)"
}
