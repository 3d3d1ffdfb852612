package unnamed

import kotlinx.coroutines.CoroutineScope
import org.webrtc.PeerConnection

/** Launched by [WebRtcPeerObserver2.onIceGatheringChange]: hands the new state to the connection's output. */
class IceGatheringJob(
    private val observer: WebRtcPeerObserver2,
    private val state: PeerConnection.IceGatheringState?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observer.connectionOutput.onIceGatheringChange(state)
}
