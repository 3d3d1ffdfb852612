package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import org.webrtc.PeerConnection
import org.webrtc.RTCStatsReport

suspend fun localCandidateTypeCoroutine(t: WebRtcPeerObserver2, state: PeerConnection.IceConnectionState) {
    val statsProvider = t.scope
    // Only CONNECTED triggers stats inspection, and FAILED first forces relay when the policy
    // asks for it and reapplies the ICE transport settings. Every path ends by forwarding the state to the observer.
    if (state != PeerConnection.IceConnectionState.CONNECTED) {
        if (state != PeerConnection.IceConnectionState.FAILED) {
            t.connectionOutput.onIceConnectionChange(state)
            return
        }
        t.enforceRelayTransportIfRequired()
        statsProvider.updateIceTransportConfiguration()
        t.connectionOutput.onIceConnectionChange(state)
        return
    }
    val report: RTCStatsReport = statsProvider.getStats()
    val rtcStats = report.statsMap.values.toList()
    val logId = t.callableName
    if (DebugFlags.enabled) {
        Log.d(
            StringHelper.concat(TagUtil.tagOf(t), "-", logId ?: System.identityHashCode(t)),
            "evaluateLocalCandidateType() called: {rtcStats=$rtcStats}"
        )
    }
    // The nominated, succeeded candidate pair refers to the local candidate in use
    val candidatePair = rtcStats.firstOrNull {
        // "nominated" must be the Boolean true, so a string value would not match.
        it.type == "candidate-pair" && it.members["state"] == "succeeded" && it.members["nominated"] == true
    }
    val localCandidateId = candidatePair?.members?.get("localCandidateId") as? String
    if (localCandidateId != null) {
        val localCandidate = rtcStats.firstOrNull {
            it.id == localCandidateId && it.type == "local-candidate"
        }
        // This is true only when the nominated pair's local candidate has type "prflx". With no
        // succeeded pair, the previous value is kept.
        t.hasPeerReflexiveCandidate = (localCandidate?.members?.get("candidateType") as? String) == "prflx"
        if (DebugFlags.enabled) {
            Log.d(
                StringHelper.concat(TagUtil.tagOf(t), "-", logId ?: System.identityHashCode(t)),
                "evaluateLocalCandidateType() completed: {hasPeerReflexiveCandidate=${t.hasPeerReflexiveCandidate}}"
            )
        }
    }
    t.connectionOutput.onIceConnectionChange(state)
}

/** Launched by [WebRtcPeerObserver2.onIceConnectionChange] on the observer's scope. */
class LocalCandidateTypeCoroutine(
    private val observer: WebRtcPeerObserver2,
    private val state: PeerConnection.IceConnectionState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = localCandidateTypeCoroutine(observer, state)
}
