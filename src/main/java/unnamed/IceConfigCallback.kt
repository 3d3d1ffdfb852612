package unnamed

import org.webrtc.PeerConnection

/** Applies an updated configuration to the manager's peer connection, then keeps it. */
class IceConfigCallback(private val manager: WebRtcStreamManager) : (PeerConnection.RTCConfiguration) -> Unit {
    override fun invoke(configuration: PeerConnection.RTCConfiguration) {
        manager.peerConnection?.setConfiguration(configuration)
        manager.rtcConfiguration = configuration
    }
}
