package unnamed

import org.webrtc.AudioTrack
import org.webrtc.PeerConnection

// Marks audio as enabled, creates the local audio track when missing and adds it to the peer connection.
suspend fun P2pPeerConnectionManager.attachAudioTrack() {
    sessionConfig = sessionConfig.copy(isAudioEnabled = true)
    // The track is only created when no source exists, so repeated calls reuse the existing one.
    if (audioSource == null) {
        createLocalAudioTrack()
    }
    val track: AudioTrack? = localAudioTrack
    val connection: PeerConnection? = peerConnection
    // A null connection leaves audioSender null.
    audioSender = connection?.addTrack(track)
    val audioEnabled = sessionConfig.isAudioEnabled
    createOffer(-1)
}
