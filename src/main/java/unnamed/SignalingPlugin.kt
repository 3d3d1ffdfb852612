package unnamed

import org.webrtc.IceCandidate

/** The signalling requests a media-server plugin handle answers for ICE: a candidate, and the end of gathering. */
interface SignalingPlugin {
    suspend fun trickle(associatedHandleId: Long, iCECandidate: IceCandidate): PluginResult<Any>?

    suspend fun trickleCompleted(associatedHandleId: Long): PluginResult<Any>?
}
