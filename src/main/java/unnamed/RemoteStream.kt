package unnamed

import kotlinx.serialization.Serializable

/** One stream of a remote publisher, as listed in a StreamInfoEvent. */
@Serializable
class RemoteStream(
    @JvmField val type: StreamType,
    @JvmField val mid: String,
    @JvmField val feedId: Long? = null,
    @JvmField val isAudioEnabled: Boolean? = null,
    @JvmField val isVideoEnabled: Boolean? = null,
    @JvmField val mediaDescription: String? = null,
    @JvmField val isAdded: Boolean? = null,
    @JvmField val isRemoved: Boolean? = null,
) {
    override fun toString() =
        "RemoteStream(type=$type, mid=$mid, feedId=$feedId, isAudioEnabled=$isAudioEnabled, isVideoEnabled=$isVideoEnabled, " +
            "mediaDescription=$mediaDescription, isAdded=$isAdded, isRemoved=$isRemoved)"
}
