package unnamed

import kotlinx.coroutines.CoroutineScope
import org.webrtc.PeerConnection

/** Launched by [WebRtcPeerObserver2.onConnectionChange]: hands the new state to the connection's output. */
class ConnectionChangeJob(
    private val observer: WebRtcPeerObserver2,
    private val state: PeerConnection.PeerConnectionState?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observer.connectionOutput.onConnectionChange(state)
}
