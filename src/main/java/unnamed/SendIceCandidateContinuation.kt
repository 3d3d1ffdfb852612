/*
 * Forwards one ICE candidate for handleId to trickleCandidate, with null first.
 */
package unnamed

import org.webrtc.IceCandidate

internal suspend fun MediaServerPluginHandler.sendIceCandidate(handleId: Long, iceCandidate: IceCandidate) {
    trickleCandidate(null, handleId, iceCandidate)
}
