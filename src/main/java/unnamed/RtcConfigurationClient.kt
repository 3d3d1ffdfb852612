package unnamed

import org.webrtc.PeerConnection

/**
 * Builds the WebRTC configuration of the peer connections of one media-server session, from the
 * session's ICE servers and transport policies, and forces relay transport once asked to.
 */
open class RtcConfigurationClient(val mediator: Conference, val initConnectionEvent: InitConnectionEvent) {
    @Volatile
    private var relayOnly = false

    /** Where the peer connections of this session report their ICE events. */
    val logger = SessionLogger("RtcConfigurationClient")

    fun createRtcConfiguration(connectionId: String, pluginType: PluginType): PeerConnection.RTCConfiguration {
        val event = initConnectionEvent
        val iceServers = listOfNotNull(event.stun, event.udp, event.tcp, event.turns).map {
            PeerConnection.IceServer.builder(it.urls).setUsername(it.username).setPassword(it.password).createIceServer()
        }
        val configuration = PeerConnection.RTCConfiguration(iceServers)
        configuration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
        // The audio bridge follows the audio policy, every other plugin the video policy.
        val policy = if (pluginType == PluginType.AUDIOBRIDGE) event.audioTransportPolicy else event.videoTransportPolicy
        configuration.iceTransportsType = transportsType(policy)
        DebugFlags.log("createRtcConfiguration() $connectionId: {pluginType=$pluginType, policy=$policy}")
        return configuration
    }

    /** From now on every configuration this client builds or updates uses relay candidates only. */
    fun useRelayTransport() {
        relayOnly = true
    }

    /** Applies the current transport rule to [configuration] and hands it to [apply]; nothing happens without one. */
    fun updateIceTransportConfiguration(
        configuration: PeerConnection.RTCConfiguration?,
        apply: (PeerConnection.RTCConfiguration) -> Unit,
    ) {
        configuration ?: return
        if (relayOnly) configuration.iceTransportsType = PeerConnection.IceTransportsType.RELAY
        apply(configuration)
    }

    private fun transportsType(policy: String?): PeerConnection.IceTransportsType =
        if (relayOnly || policy.equals("relay", ignoreCase = true)) PeerConnection.IceTransportsType.RELAY
        else PeerConnection.IceTransportsType.ALL
}
