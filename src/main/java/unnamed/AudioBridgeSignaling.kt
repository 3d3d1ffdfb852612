/*
 * Builds the AUDIOBRIDGE plugin's signaling requests and sends them through the conference's
 * communication channel mediator. Each method wraps its arguments in a PluginRequest that carries
 * the app and room ids from mediator.zcConfig, an envelope with a DataExchange aimed at "SERVER",
 * and a RequestIdentifier. Each call is also tagged with MonitorParameters naming the plugin type
 * and the event. Connection, plugin init, room mapping and publishing use
 * sendRequestAndAwaitStream, while detach and both trickle calls use sendRequestAndAwait. The
 * class keeps no state beyond mediator and pluginType, so callers pass session and handle ids on
 * every call.
 */
package unnamed

import org.webrtc.IceCandidate

/**
 * pluginType only feeds the MonitorParameters label, and every message body names "AUDIOBRIDGE"
 * whatever pluginType holds.
 */
class AudioBridgeSignaling(val mediator: Conference, val pluginType: PluginType) {


    /**
     * Unlike the other methods, this one builds its request through SignalingRequestFactory. It
     * passes PluginType.AUDIOBRIDGE directly rather than pluginType, and a fresh random id.
     */
    suspend fun detachPlugin(sessionId: Long, handleId: Long) =
        mediator
            .getCommunicationChannelMediator().sendRequestAndAwait(
                MonitorParameters(pluginType.name, "DETACH_PLUGIN", handleId),
                SignalingRequestFactory.createDetachPluginEvent(
                    mediator.zcConfig,
                    sessionId,
                    handleId,
                    PluginType.AUDIOBRIDGE,
                    mediator.generateUniqueRandom(),
                )
            )

    /**
     * No session or handle exists yet, so the plugin request carries no payload (null).
     */
    suspend fun initConnection() =
        mediator.getCommunicationChannelMediator().sendRequestAndAwaitStream(
            MonitorParameters(pluginType.name, "INIT_CONNECTION", null as Long?),
            PluginRequest(
                mediator.zcConfig.appId,
                mediator.zcConfig.roomId,
                MessageEnvelope(
                    null,
                    MessageBody(
                        EventRef(EventLabelHolder("INIT_CONNECTION"), null, 5),
                        RequestWrapper(DataExchange("create_session", "SERVER")),
                        null,
                        "AUDIOBRIDGE"
                    ),
                    3
                ),
                RequestIdentifier(mediator.generateUniqueRandom())
            )
        )

    /**
     * run lets this expression-bodied suspend function declare locals. The roomId argument goes
     * into AudioProperties, while PluginRequest takes zcConfig.roomId, so two room ids travel in
     * different places.
     */
    suspend fun initPlugin(roomId: Long) = run {
        val event = MonitorParameters(pluginType.name, "INIT_PLUGIN", null as Long?)
        // zcConfig is read once, so appId and roomId below come from the same config object.
        val zcConfig = mediator.zcConfig
        // Drawn once and used in both the init params and the envelope's RequestIdentifier. A second
        // draw would give the two different ids.
        val transactionId = mediator.generateUniqueRandom()
        // The reply is awaited as a stream. The handle the plugin creates is not passed in,
        // because this request is what sets it up.
        mediator.getCommunicationChannelMediator().sendRequestAndAwaitStream(
            event,
            PluginRequest(
                zcConfig.appId,
                zcConfig.roomId,
                MessageEnvelope(
                    null,
                    MessageBody(
                        EventRef(EventLabelHolder("INIT_PLUGIN"), null, 5),
                        RequestWrapper(DataExchange("init_audiobridge_plugin_publisher", "SERVER")),
                        AudioProperties(
                            roomId,
                            null,
                            UnifiedPlanInitPluginEventParams("AUDIOBRIDGE", transactionId, true)
                        ),
                        "AUDIOBRIDGE"
                    ),
                    3
                ),
                RequestIdentifier(transactionId)
            )
        )
    }

    /**
     * The roomId argument fills AudioProperties' first slot next to handleId, while JoinConfig
     * gets zcConfig.roomId. A caller must not swap the two.
     */
    suspend fun mapRoomToPlugin(roomId: Long, handleId: Long) = run {
        // Unlike the init calls, the monitor entry carries the real handleId, since a handle
        // exists by this point.
        val event = MonitorParameters(pluginType.name, "MAP_ROOM_TO_PLUGIN", handleId)
        val zcConfig = mediator.zcConfig
        // Shared by JoinConfig and the envelope, as in initPlugin.
        val transactionId = mediator.generateUniqueRandom()
        // pluginConfig is the same object as zcConfig under another name, so PluginRequest and
        // JoinConfig use one read of the room id.
        val pluginConfig = zcConfig
        mediator.getCommunicationChannelMediator().sendRequestAndAwaitStream(
            event,
            PluginRequest(
                zcConfig.appId,
                pluginConfig.roomId,
                MessageEnvelope(
                    null,
                    MessageBody(
                        EventRef(EventLabelHolder("MAP_ROOM_TO_PLUGIN"), null, 5),
                        RequestWrapper(DataExchange("map_room_to_plugin/join_a_room_in_plugin_for_publisher", "SERVER")),
                        AudioProperties(
                            roomId,
                            handleId,
                            JoinConfig(true, 1, pluginConfig.roomId, null, null, null, null, transactionId)
                        ),
                        "AUDIOBRIDGE"
                    ),
                    3
                ),
                RequestIdentifier(transactionId)
            )
        )
    }

    /**
     * Sends the local SDP text with its hasAudio flag. Here AudioProperties takes sessionId in the
     * slot where initPlugin and mapRoomToPlugin put a room id.
     */
    suspend fun publishStream(
        sessionId: Long,
        handleId: Long,
        sessionDescription: String,
        hasAudio: Boolean
    ) = run {
        // Tagged with handleId so monitoring can tie the publish to the handle from
        // mapRoomToPlugin.
        val event = MonitorParameters(pluginType.name, "PUBLISH_STREAM", handleId)
        // Read once so appId and roomId come from the same config.
        val zcConfig = mediator.zcConfig
        // Shared by PublishBody and the envelope's RequestIdentifier, as in initPlugin. A separate
        // draw would give the body and envelope different ids.
        val transactionId = mediator.generateUniqueRandom()
        // PublishBody's timestamp is taken with System.currentTimeMillis while the request is
        // built, not when it is sent, so any delay before sending is not reflected.
        mediator.getCommunicationChannelMediator().sendRequestAndAwaitStream(
            event,
            PluginRequest(
                zcConfig.appId,
                zcConfig.roomId,
                MessageEnvelope(
                    null,
                    MessageBody(
                        EventRef(EventLabelHolder("PUBLISH_STREAM"), null, 5),
                        RequestWrapper(DataExchange("publishing_stream", "SERVER")),
                        AudioProperties(
                            sessionId,
                            handleId,
                            PublishBody(
                                sessionDescription,
                                hasAudio,
                                false,
                                false,
                                System.currentTimeMillis(),
                                transactionId,
                                1,
                                true
                            )
                        ),
                        "AUDIOBRIDGE"
                    ),
                    3
                ),
                RequestIdentifier(transactionId)
            )
        )
    }

    /**
     * Trickle messages use an EventRef with a WebRtcEvent instead of an EventLabelHolder. The
     * transaction id is drawn only for the envelope.
     */
    suspend fun trickleCandidate(sessionId: Long, handleId: Long, candidate: IceCandidate) =
        mediator
            .getCommunicationChannelMediator().sendRequestAndAwait(
                MonitorParameters(pluginType.name, "TRICKLE", handleId),
                PluginRequest(
                    mediator.zcConfig.appId,
                    mediator.zcConfig.roomId,
                    MessageEnvelope(
                        null,
                        MessageBody(
                            EventRef(null, WebRtcEvent("TRICKLE"), 3),
                            RequestWrapper(DataExchange("sending_ice_candidate_trickle", "SERVER")),
                            AudioProperties(
                                sessionId,
                                handleId,
                                IceCandidateData(candidate.sdp, candidate.sdpMid, candidate.sdpMLineIndex)
                            ),
                            "AUDIOBRIDGE"
                        ),
                        3
                    ),
                    RequestIdentifier(mediator.generateUniqueRandom())
                )
            )

    /**
     * Signals that no more ICE candidates follow. The AudioProperties payload is null, and the
     * event uses a WebRtcEvent with a plain await, as in trickleCandidate.
     */
    suspend fun trickleCompleted(sessionId: Long, handleId: Long) =
        mediator.getCommunicationChannelMediator().sendRequestAndAwait(
            MonitorParameters(pluginType.name, "TRICKLE_COMPLETED", handleId),
            PluginRequest(
                mediator.zcConfig.appId,
                mediator.zcConfig.roomId,
                MessageEnvelope(
                    null,
                    MessageBody(
                        EventRef(null, WebRtcEvent("TRICKLE_COMPLETED"), 3),
                        RequestWrapper(DataExchange("sending_trickle_completed_event", "SERVER")),
                        AudioProperties(sessionId, handleId, null),
                        "AUDIOBRIDGE"
                    ),
                    3
                ),
                RequestIdentifier(mediator.generateUniqueRandom())
            )
        )

}
