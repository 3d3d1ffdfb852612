package unnamed

import org.webrtc.SessionDescription

suspend fun AudioBridgeConnection.setRemoteDescription(sdp: SessionDescription) {
    // During a reload, keep the publisher's current audio setting.
    val audioMode = if (reloadInProgress) {
        publisher?.publisherAudio ?: publishAudioDefault
    } else {
        publishAudioDefault
    }

    publishAudioStreamOfferSdp(sdp.description, audioMode && MeetingManager.audioEnabled)
}
