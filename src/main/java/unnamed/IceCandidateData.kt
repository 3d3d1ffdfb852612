package unnamed

import kotlinx.serialization.Serializable

/** One ICE candidate of a TRICKLE request, as WebRTC gathered it. */
@Serializable
class IceCandidateData(val sdp: String, val sdpMid: String, val sdpMLineIndex: Int) {
    override fun toString() = "IceCandidateData(sdp=$sdp, sdpMid=$sdpMid, sdpMLineIndex=$sdpMLineIndex)"
}
