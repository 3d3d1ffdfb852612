package unnamed

import android.util.Log
import kotlinx.coroutines.launch
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription
import org.webrtc.VideoCapturer

/**
 * What the audio bridge's peer connection asks of [connection]: its local offer is published to
 * the audio bridge, the microphone follows the publish setting, and no screen is ever captured.
 */
class PeerSessionObserver(private val connection: AudioBridgeConnection) : MediaConfig {
    private val tag: String
        get() = "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}"

    override fun onPeerConnectionStarting() {
        if (DebugFlags.enabled) Log.d(tag, "onPeerConnectionStarting() called: {pluginId=${connection.pluginId}}")
    }

    override fun createScreenCapturer(): VideoCapturer? = null

    override fun getScreenWidth(): Int = 0

    override fun getScreenHeight(): Int = 0

    override fun isMicrophoneEnabled(): Boolean = connection.publishAudioDefault

    override fun onLocalDescription(description: SessionDescription, pluginHandlerId: Int) {
        connection.scope.launch { connection.setRemoteDescription(description) }
    }

    override fun logError(message: String?, cause: String?) {
        Log.e(tag, "$message: $cause")
    }

    // The audio bridge mixes every member into one received track: no member stream stands behind a mid.
    override suspend fun getConnectedStream3(mid: String?): MappedItem? = null

    override suspend fun fetchAudioTrackData(memberId: Long): Any? = null

    // Candidates trickle to the audio bridge plugin as they are gathered; the end of gathering closes the trickle.
    override fun onIceCandidate(candidate: IceCandidate?) {
        candidate ?: return
        connection.scope.launch { connection.addIceCandidate(connection.sessionId, connection.pluginId, candidate) }
    }

    override fun onIceGatheringChange(state: PeerConnection.IceGatheringState?) {
        if (state == PeerConnection.IceGatheringState.COMPLETE) {
            connection.scope.launch { connection.subscribeAudioStream(connection.sessionId, connection.pluginId) }
        }
    }

    override fun onIceConnectionChange(state: PeerConnection.IceConnectionState?) {}

    override fun onConnectionChange(state: PeerConnection.PeerConnectionState?) {}
}
