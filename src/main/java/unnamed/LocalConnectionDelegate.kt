package unnamed

import android.util.Log
import kotlinx.coroutines.launch
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.RtpTransceiver
import org.webrtc.SessionDescription
import org.webrtc.VideoCapturer

/**
 * What the local peer connection of plugin [pluginId] reports back to: its [connection], and the
 * media server [mediaServerId] the plugin is mapped to. Its local offer is published on the video
 * room with the offer's transceivers, its candidates trickle to the plugin, and once ICE connects
 * the published streams go to the local member (MutexCacheCleanup).
 */
internal class LocalConnectionDelegate(
    val connection: LocalConnection,
    val pluginId: Long,
    val mediaServerId: Long,
) : MediaConfig {
    private val tag: String
        get() = "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}"

    override fun onPeerConnectionStarting() {}

    override fun createScreenCapturer(): VideoCapturer? = null

    override fun getScreenWidth(): Int = 0

    override fun getScreenHeight(): Int = 0

    override fun isMicrophoneEnabled(): Boolean = true

    override fun onLocalDescription(description: SessionDescription, pluginHandlerId: Int) {
        val transceivers = connection.peerConnection?.peerConnection?.transceivers.orEmpty()
        // The member's own feed is its user id; each sending transceiver is one published track.
        val tracks = transceivers.filter { it.mid != null }.map {
            val kind = if (it.mediaType == org.webrtc.MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO) "audio" else "video"
            Track(it.mid, it.direction == RtpTransceiver.RtpTransceiverDirection.INACTIVE, 0, true, null,
                "{\"kind\":\"$kind\",\"source\":\"CAMERA\"}")
        }
        connection.coroutineScope.launch {
            connection.publishStream(pluginId, connection.mediator.zcConfig.userId, description.description, tracks)
        }
    }

    override fun logError(message: String?, cause: String?) {
        Log.e(tag, "$message: $cause")
    }

    override suspend fun getConnectedStream3(mid: String?): MappedItem? = null

    override suspend fun fetchAudioTrackData(memberId: Long): Any? = null

    override fun onIceCandidate(candidate: IceCandidate?) {
        candidate ?: return
        connection.coroutineScope.launch { connection.trickleCandidate(null, pluginId, candidate) }
    }

    override fun onIceGatheringChange(state: PeerConnection.IceGatheringState?) {
        if (state == PeerConnection.IceGatheringState.COMPLETE) {
            connection.coroutineScope.launch { connection.completeTrickle(null, pluginId) }
        }
    }

    override fun onIceConnectionChange(state: PeerConnection.IceConnectionState?) {
        if (state == PeerConnection.IceConnectionState.CONNECTED) {
            connection.coroutineScope.launch { MutexCacheCleanup(connection, pluginId).run() }
        }
    }

    override fun onConnectionChange(state: PeerConnection.PeerConnectionState?) {}
}
