package unnamed

import kotlinx.serialization.Serializable

/** The params of a subscriber's SUBSCRIBE_TO_STREAM request: its answer [sdp] and what it receives. */
@Serializable
class SubscribeBody(val sdp: String, val audio: Boolean, val video: Boolean, val isScreenShare: Boolean) : PluginEventParams {
    override fun toString() = "SubscribeBody(sdp=$sdp, audio=$audio, video=$video, isScreenShare=$isScreenShare)"
}
