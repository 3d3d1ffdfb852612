package unnamed

import org.webrtc.SessionDescription

private suspend fun setRemoteDescriptionCoroutine(
    handle: VideoRoomHandle,
    sessionId: Long,
    version: Long,
    sessionDescription: SessionDescription,
    mediaSections: List<Any>?,
) {
    // mediaSections must be non-null here; null throws NullPointerException before publishing.
    handle.publishStream(sessionId, version, sessionDescription.description, mediaSections!!)
}
