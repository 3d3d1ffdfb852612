package unnamed

import kotlinx.serialization.Serializable

/**
 * An audio change of a member on the audio bridge (AUDIO_PROPERTY_CHANGE): [id] is "{publisherId}-..."; an
 * event without [audio] changes no state.
 */
@Serializable
class AudioPropertyEvent(
    val id: String,
    val audio: Boolean? = null,
    val publisherRoomMuted: Boolean = false,
    val publisherAudio: Boolean = false,
) {
    override fun toString() = "AudioPropertyEvent(id=$id, audio=$audio, publisherRoomMuted=$publisherRoomMuted, publisherAudio=$publisherAudio)"
}
