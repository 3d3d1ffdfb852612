/*
 * Passes the description's SDP text, the peer id and the timeout to the peer's startStream.
 */
package unnamed

import org.webrtc.SessionDescription

internal class VideoRoomSdpSetter(
    private val peer: VideoRoomStreamingMember,
    private val peerId: Long,
    private val timeoutMs: Long,
    private val description: SessionDescription
) {
    internal suspend fun set() {
        peer.startStream(peerId, timeoutMs, description.description)
    }
}
