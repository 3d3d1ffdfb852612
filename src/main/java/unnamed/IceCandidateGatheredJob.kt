/*
 * Handles one gathered ICE candidate. It logs the candidate's SDP along with the observer's
 * identity hash, plugin type and connection id. It then passes the SDP to withLock and forwards
 * the candidate to connectionOutput. IceCandidateGatheredJob wraps this handling as a suspend
 * lambda so it can be launched on a scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.webrtc.IceCandidate

internal suspend fun WebRtcPeerObserver2.onIceCandidateGathered(candidate: IceCandidate){
    val signalType = SignalType.SDP_OFFER
    candidate.toString()
    // The !! throws when the candidate carries no SDP string, before anything is logged or
    // forwarded.
    val sdp = candidate.sdp!!
    val details = mapOf(
        "hashCode" to identityHash,
        "pluginType" to pluginType.name,
        "pluginId" to connectionId,
        "candidate" to sdp
    ).toString()
    rtcConfigClient.logger.log(
        "ICE candidate gathered.",
        details
    )
    withLock(sdp)
    connectionOutput.onIceCandidate(candidate)
}

/** Launched by [WebRtcPeerObserver2.onIceCandidate] on the observer's scope. */
class IceCandidateGatheredJob(
    private val observer: WebRtcPeerObserver2,
    private val candidate: IceCandidate,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observer.onIceCandidateGathered(candidate)
}
