package unnamed

/** A WebRTC-side failure of a subscriber's peer connection, reported to its listener like a media-server error. */
sealed class RtcError(message: String?) : ConferenceError(message)

/** Creating or setting a session description failed. */
class SdpFailure(message: String?) : RtcError(message)

/** The peer connection failed. */
open class PeerFailure(message: String?) : RtcError(message)

/** The ICE connection reached [state] (an IceConnectionState ordinal: FAILED for a subscriber). */
class IceFailure(val state: Int) : PeerFailure("The ICE connection failed (state=$state).")
