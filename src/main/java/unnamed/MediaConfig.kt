package unnamed

import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription
import org.webrtc.VideoCapturer

/**
 * What a peer connection asks of the plugin connection that owns it: the capture sources and
 * settings, and where its local descriptions and errors go.
 */
interface MediaConfig {
    /** Called once the connection starts building its tracks and peer connection. */
    fun onPeerConnectionStarting()

    /** The capturer of a screen share, or null when none can be made. */
    fun createScreenCapturer(): VideoCapturer?

    fun getScreenWidth(): Int

    fun getScreenHeight(): Int

    fun isMicrophoneEnabled(): Boolean

    /** A local offer or answer is set and goes to the media server for [pluginHandlerId]. */
    fun onLocalDescription(description: SessionDescription, pluginHandlerId: Int)

    fun logError(message: String?, cause: String?)

    /** The stream a remote session's transceiver with media id [mid] plays, once the member knows it. */
    suspend fun getConnectedStream3(mid: String?): MappedItem?

    /** Called when a remote session receives an audio track of member [memberId]. */
    suspend fun fetchAudioTrackData(memberId: Long): Any?

    /** A local candidate was gathered (already logged and collected by the peer connection's observer). */
    fun onIceCandidate(candidate: IceCandidate?)

    fun onIceConnectionChange(state: PeerConnection.IceConnectionState?)

    fun onConnectionChange(state: PeerConnection.PeerConnectionState?)

    fun onIceGatheringChange(state: PeerConnection.IceGatheringState?)
}
