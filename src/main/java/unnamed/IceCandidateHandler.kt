/*
 * Launches IceCandidateAddJob on scope with Dx0.a, then sends the candidate by trickle with the
 * session and handle ids. The launched job is not awaited, so the send does not wait for it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.webrtc.IceCandidate

internal object IceCandidateHandler {
    suspend fun handle(scope: CoroutineScope, coordinator: AudioBridgeConnection, candidate: IceCandidate) {
        scope.launch(Dx0.a, block = IceCandidateAddJob(
            audioBridgeConnection = coordinator,
            iceCandidate = candidate,
            callback = null
        ))
        val sessionId = coordinator.sessionId
        coordinator.sendTrickle(sessionId, coordinator.handleId, candidate)
    }
}
