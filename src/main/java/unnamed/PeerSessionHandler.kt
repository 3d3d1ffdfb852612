package unnamed

import org.webrtc.RTCStatsReport

/** A connection's own peer connection: its statistics and its ICE transport settings. */
interface PeerSessionHandler {
    suspend fun getStats(): RTCStatsReport

    /** Fetches the ICE servers again and applies them to the peer connection. */
    fun updateIceTransportConfiguration()
}
