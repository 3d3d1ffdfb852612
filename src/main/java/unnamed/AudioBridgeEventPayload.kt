package unnamed

import kotlinx.serialization.Serializable

/** The answer to MAP_ROOM_TO_PLUGIN on the audio bridge: the feed the local member publishes on. */
@Serializable
class AudioBridgeEventPayload(val feedId: Long) {
    override fun toString() = "AudioBridgeEventPayload(feedId=$feedId)"
}
