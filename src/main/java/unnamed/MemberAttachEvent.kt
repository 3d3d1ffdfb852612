package unnamed

import kotlinx.serialization.Serializable

/**
 * A member's stream to attach to: [streamId] is "<feedId>-<suffix>", [source] is CAMERA, SCREEN or
 * another source, and a [isPassive] stream is watched through the streaming plugin.
 */
@Serializable
class MemberAttachEvent(val streamId: String, val source: String, val isPassive: Boolean = false) {
    val participantId: String? = null // the join event's participant; a subscriber needs it
    val isAudioMuted: Boolean = false // the publisher's mute state when the member joined
    val isVideoMuted: Boolean = false
    val preferredLayer: Int = -1 // the video layer to subscribe to; -1: no preference
    val streamDetails: StreamInfo? = null
    override fun toString() = "MemberAttachEvent(streamId=$streamId, source=$source, isPassive=$isPassive)"
}
