package unnamed

import kotlinx.serialization.Serializable

/** A media event with the receiver's estimate of the bitrate the publisher may send ([bitrate], bits per second). */
@Serializable
class RembEvent(val bitrate: Long) {
    override fun toString() = "RembEvent(bitrate=$bitrate)"
}
