package unnamed

import kotlinx.serialization.Serializable

/**
 * A member's stream to attach to: [streamId] is "<feedId>-<suffix>", [source] is CAMERA, SCREEN or
 * another source, and a [isPassive] stream is watched through the streaming plugin.
 */
@Serializable
class MemberAttachEvent(val streamId: String, val source: String, val isPassive: Boolean = false) {
    override fun toString() = "MemberAttachEvent(streamId=$streamId, source=$source, isPassive=$isPassive)"
}
