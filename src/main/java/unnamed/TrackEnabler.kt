/*
 * Toggles the sender track of the transceiver matching mid, then updates audio stats or video
 * capture to match.
 */
package unnamed

import android.util.Log
import org.webrtc.MediaStreamTrack

private class TrackEnabler(
    private val client: WebRtcStreamManager,
    private val mid: String,
    private val enabled: Boolean
) {

    suspend fun run() {
        // Returns silently if the connection, a transceiver with this mid or its sender track is
        // missing.
        val pc = client.peerConnection ?: return
        val transceiver = pc.transceivers?.firstOrNull { it.mid == mid } ?: return
        val track = transceiver.sender?.track() ?: return
        track.setEnabled(enabled)

        val audioTrack = track
        if (audioTrack.kind() == MediaStreamTrack.AUDIO_TRACK_KIND) {
            if (DebugFlags.enabled) {
                Log.d(
                    "${TagUtil.tagOf(client)}-${System.identityHashCode(client)}",
                    "readAudioLevel() called: {read=$enabled}"
                )
            }
            // Without the client's own audio track id, only the toggle itself takes effect.
            val audioTrackId = client.audioTrack?.id() ?: return

            // Enabling fetches stats for the id; disabling passes it to statsScope.requestTrack,
            // skipped when statsScope is null.
            if (enabled) {
                client.getWebRtcStats(audioTrackId)
            } else {
                client.statsScope?.requestTrack(audioTrackId)
            }
        } else {
            // Only the camera track id selects the local source; the other video track is the screen.
            val mediaSourceType: MediaSource = if (track.id() == "ARDAMSc0") {
                MediaSourceLocal
            } else {
                MediaSourceScreen
            }

            // Capture for the chosen source starts on enable and stops on disable.
            if (enabled) {
                client.startVideoCapture(mediaSourceType)
            } else {
                client.stopVideoCapture(mediaSourceType)
            }
        }
    }
}
