package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/**
 * Observes the SDP steps of one peer connection. An offer or answer created here is set as the
 * local description and, once set, goes to [listener]. A remote offer, once set, is answered.
 */
class PeerSdpObserver(
    val id: String,
    val isOfferer: Boolean,
    val mediator: Conference,
    val pluginType: PluginType,
    val peerConnection: PeerConnection,
    val listener: MediaConfig,
    val scope: CoroutineScope,
    var pendingDescription: SessionDescription?,
) : SdpObserver {
    /** The plugin handle the description belongs to; set before each offer. */
    var pluginHandlerId: Int = -1

    fun createConstraints(receiveAudio: Boolean, receiveVideo: Boolean): MediaConstraints {
        val constraints = MediaConstraints()
        constraints.mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", receiveAudio.toString()))
        constraints.mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", receiveVideo.toString()))
        return constraints
    }

    override fun onCreateSuccess(description: SessionDescription) {
        pendingDescription = description
        peerConnection.setLocalDescription(this, description)
    }

    override fun onSetSuccess() {
        scope.launch {
            val description = pendingDescription
            if (description != null) {
                pendingDescription = null
                listener.onLocalDescription(description, pluginHandlerId)
            } else if (peerConnection.signalingState() == PeerConnection.SignalingState.HAVE_REMOTE_OFFER) {
                peerConnection.createAnswer(this@PeerSdpObserver, MediaConstraints())
            }
        }
    }

    override fun onCreateFailure(error: String?) {
        listener.logError("$id: creating the session description failed", error)
    }

    override fun onSetFailure(error: String?) {
        listener.logError("$id: setting the session description failed", error)
    }
}
