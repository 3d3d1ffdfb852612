package unnamed

import org.webrtc.SessionDescription

suspend fun AudioBridgeConnection.setRemoteDescription(sdp: SessionDescription) {
    // During a reload, keep the publisher's current audio setting.
    val audioMode = if (reloadInProgress) {
        publisher?.publisherAudio ?: publishAudioDefault
    } else {
        publishAudioDefault
    }

    // Her member keeps what the publish sends, for the bridge's up (onWebRtcUp).
    val audioOn = audioMode && MeetingManager.audioEnabled
    publisher?.audio = audioOn
    publishAudioStreamOfferSdp(sdp.description, audioOn)
}
