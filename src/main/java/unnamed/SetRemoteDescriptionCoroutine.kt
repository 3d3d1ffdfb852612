/*
 * Publishes the SDP text and media sections through the plugin handle.
 */
package unnamed

import org.webrtc.SessionDescription

private suspend fun setRemoteDescriptionCoroutine(
    handle: VideoRoomPlugin,
    sessionId: Long,
    version: Long,
    sessionDescription: SessionDescription,
    mediaSections: List<Track>?,
) {
    // Null mediaSections throws NullPointerException here.
    handle.publishStream(sessionId, version, sessionDescription.description, mediaSections!!)
}
