package unnamed

import org.webrtc.IceCandidate

/** Builds the plugin-handle requests that carry no reply data: detach, trickle and trickle completed. */
object SignalingRequestFactory {

    /**
     * Builds a DETACH_PLUGIN request addressed to zcConfig's app and room. transactionId goes
     * both into the request's transaction and into the detach params, and the plugin is named by
     * pluginType.name.
     */
    @JvmStatic
    fun createDetachPluginEvent(
        zcConfig: CacheEntry,
        feedId: Long,
        handleToPlugin: Long,
        pluginType: PluginType,
        transactionId: Int,
    ): PluginRequest = PluginRequest(
        zcConfig.appId,
        zcConfig.roomId,
        MessageEnvelope(
            null,
            MessageBody(
                EventRef(EventLabelHolder("DETACH_PLUGIN"), null, 5),
                RequestWrapper(DataExchange("detach_plugin", "SERVER")),
                AudioProperties(feedId, null, DetachPluginEventParams(handleToPlugin, transactionId)),
                pluginType.name
            ),
            3
        ),
        RequestIdentifier(transactionId)
    )

    /**
     * Carries feedId and sessionId with no candidate data. The plugin name is fixed to
     * "VIDEOROOM".
     */
    @JvmStatic
    fun createTrickleCompletedEvent(
        zcConfig: CacheEntry,
        feedId: Long,
        sessionId: Long,
        transactionId: Int,
    ): PluginRequest = PluginRequest(
        zcConfig.appId,
        zcConfig.roomId,
        MessageEnvelope(
            null,
            MessageBody(
                EventRef(null, WebRtcEvent("TRICKLE_COMPLETED"), 3),
                RequestWrapper(DataExchange("sending_trickle_completed_event", "SERVER")),
                AudioProperties(feedId, sessionId, null),
                "VIDEOROOM"
            ),
            3
        ),
        RequestIdentifier(transactionId)
    )

    /**
     * sdp and sdpMid must be non-null, or the checks fail before any request is built.
     * sdpMLineIndex is passed through as is.
     */
    @JvmStatic
    fun createTrickleEvent(
        zcConfig: CacheEntry,
        feedId: Long,
        sessionId: Long,
        iceCandidate: IceCandidate,
        transactionId: Int,
    ): PluginRequest {
        val sdp = checkNotNull(iceCandidate.sdp) { "sdp" }
        val sdpMid = checkNotNull(iceCandidate.sdpMid) { "sdpMid" }
        return PluginRequest(
            zcConfig.appId,
            zcConfig.roomId,
            MessageEnvelope(
                null,
                MessageBody(
                    EventRef(null, WebRtcEvent("TRICKLE"), 3),
                    RequestWrapper(DataExchange("sending_ice_candidate_trickle", "SERVER")),
                    AudioProperties(feedId, sessionId, IceCandidateData(sdp, sdpMid, iceCandidate.sdpMLineIndex)),
                    "VIDEOROOM"
                ),
                3
            ),
            RequestIdentifier(transactionId)
        )
    }
}
