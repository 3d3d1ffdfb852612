package unnamed

import org.webrtc.IceCandidate

internal suspend fun WebRtcPeerObserver2.onIceCandidateGathered(candidate: IceCandidate){
    val signalType = SignalType.SDP_OFFER
    candidate.toString()
    // Throws NullPointerException if the candidate has no SDP.
    val sdp = candidate.sdp!!
    val details = LogFields.of(
        "hashCode" to identityHash2,
        "pluginType" to pluginType6.name,
        "pluginId" to connectionId,
        "candidate" to sdp
    ).toString()
    (rtcConfigClient as RtcLogSink).logger.log(
        "ICE candidate gathered.",
        details
    )
    // The candidate is logged, then sent, then passed to connectionOutput, in that order.
    sendCandidate(sdp)
    connectionOutput.onIceCandidate(candidate)
}
