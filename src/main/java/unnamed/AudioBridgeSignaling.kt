package unnamed

import org.webrtc.IceCandidate

/**
 * Builds each signalling message for this plugin and sends it through the mediator's communication
 * channel. INIT_CONNECTION, INIT_PLUGIN, MAP_ROOM_TO_PLUGIN and PUBLISH_STREAM go through
 * sendRequestAndAwaitStream. Detach and the two trickle messages go through sendRequestAndAwait.
 */
class AudioBridgeSignaling(val mediator: ConferenceMediator, val pluginType: PluginType) {


    /**
     * The event is tagged with pluginType.name, but the detach payload always names
     * PluginType.AUDIOBRIDGE, whatever pluginType holds.
     */
    suspend fun detachPlugin(sessionId: Long, handleId: Long) =
        mediator
            .communicationChannelMediator.sendRequestAndAwait(
                AudioEvent(pluginType.name, "DETACH_PLUGIN", handleId),
                SignalingEvents.createDetachPluginEvent(
                    mediator.zcConfig,
                    sessionId,
                    handleId,
                    PluginType.AUDIOBRIDGE,
                    mediator.generateUniqueRandom(),
                )
            )

    /**
     * No session or handle exists yet, so the plugin request carries no SessionHandleBody (null).
     */
    suspend fun initConnection() =
        mediator.communicationChannelMediator.sendRequestAndAwaitStream(
            AudioEvent(pluginType.name, "INIT_CONNECTION", 4),
            SignalingRequest(
                mediator.zcConfig.connectionConfig.appId,
                mediator.zcConfig.pluginConfig.roomId,
                RequestBody(
                    null,
                    PluginRequest(
                        RequestKind(RequestName("INIT_CONNECTION"), null, 5),
                        TraceInfo(TraceStep("create_session", "SERVER")),
                        null,
                        "AUDIOBRIDGE"
                    ),
                    3
                ),
                TransactionId(mediator.generateUniqueRandom())
            )
        )

    suspend fun initPlugin(roomId: Long) = run {
        val event = AudioEvent(pluginType.name, "INIT_PLUGIN", 4)
        val zcConfig = mediator.zcConfig
        // Drawn once and used in both InitPluginBody and the envelope's TransactionId. A second
        // draw would give the two different ids.
        val transactionId = mediator.generateUniqueRandom()
        mediator.communicationChannelMediator.sendRequestAndAwaitStream(
            event,
            SignalingRequest(
                zcConfig.connectionConfig.appId,
                zcConfig.pluginConfig.roomId,
                RequestBody(
                    null,
                    PluginRequest(
                        RequestKind(RequestName("INIT_PLUGIN"), null, 5),
                        TraceInfo(TraceStep("init_audiobridge_plugin_publisher", "SERVER")),
                        SessionHandleBody(
                            roomId,
                            null,
                            InitPluginBody("AUDIOBRIDGE", transactionId, null, true, null, 1, null, null)
                        ),
                        "AUDIOBRIDGE"
                    ),
                    3
                ),
                TransactionId(transactionId)
            )
        )
    }

    suspend fun mapRoomToPlugin(roomId: Long, handleId: Long) = run {
        val event = AudioEvent(pluginType.name, "MAP_ROOM_TO_PLUGIN", handleId)
        val zcConfig = mediator.zcConfig
        // Shared by JoinRoomBody and the envelope, as in initPlugin.
        val transactionId = mediator.generateUniqueRandom()
        val pluginConfig = zcConfig.pluginConfig
        mediator.communicationChannelMediator.sendRequestAndAwaitStream(
            event,
            SignalingRequest(
                zcConfig.connectionConfig.appId,
                pluginConfig.roomId,
                RequestBody(
                    null,
                    PluginRequest(
                        RequestKind(RequestName("MAP_ROOM_TO_PLUGIN"), null, 5),
                        TraceInfo(TraceStep("map_room_to_plugin/join_a_room_in_plugin_for_publisher", "SERVER")),
                        SessionHandleBody(
                            roomId,
                            handleId,
                            JoinRoomBody(true, 1, pluginConfig.roomId, null, null, null, null, transactionId)
                        ),
                        "AUDIOBRIDGE"
                    ),
                    3
                ),
                TransactionId(transactionId)
            )
        )
    }

    suspend fun publishStream(
        sessionId: Long,
        handleId: Long,
        sessionDescription: String,
        hasAudio: Boolean
    ) = run {
        val event = AudioEvent(pluginType.name, "PUBLISH_STREAM", handleId)
        val zcConfig = mediator.zcConfig
        // Shared by PublishBody and the envelope, as in initPlugin.
        val transactionId = mediator.generateUniqueRandom()
        mediator.communicationChannelMediator.sendRequestAndAwaitStream(
            event,
            SignalingRequest(
                zcConfig.connectionConfig.appId,
                zcConfig.pluginConfig.roomId,
                RequestBody(
                    null,
                    PluginRequest(
                        RequestKind(RequestName("PUBLISH_STREAM"), null, 5),
                        TraceInfo(TraceStep("publishing_stream", "SERVER")),
                        SessionHandleBody(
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
                TransactionId(transactionId)
            )
        )
    }

    /**
     * Trickle messages use a RequestKind with an EventName instead of a RequestName. The
     * transaction id is drawn only for the envelope.
     */
    suspend fun trickleCandidate(sessionId: Long, handleId: Long, candidate: IceCandidate) =
        mediator
            .communicationChannelMediator.sendRequestAndAwait(
                AudioEvent(pluginType.name, "TRICKLE", handleId),
                SignalingRequest(
                    mediator.zcConfig.connectionConfig.appId,
                    mediator.zcConfig.pluginConfig.roomId,
                    RequestBody(
                        null,
                        PluginRequest(
                            RequestKind(null, EventName("TRICKLE"), 3),
                            TraceInfo(TraceStep("sending_ice_candidate_trickle", "SERVER")),
                            SessionHandleBody(
                                sessionId,
                                handleId,
                                CandidateBody(candidate.sdp, candidate.sdpMid, candidate.sdpMLineIndex)
                            ),
                            "AUDIOBRIDGE"
                        ),
                        3
                    ),
                    TransactionId(mediator.generateUniqueRandom())
                )
            )

    /**
     * Carries only the session and handle ids. The body slot is null.
     */
    suspend fun trickleCompleted(sessionId: Long, handleId: Long) =
        mediator.communicationChannelMediator.sendRequestAndAwait(
            AudioEvent(pluginType.name, "TRICKLE_COMPLETED", handleId),
            SignalingRequest(
                mediator.zcConfig.connectionConfig.appId,
                mediator.zcConfig.pluginConfig.roomId,
                RequestBody(
                    null,
                    PluginRequest(
                        RequestKind(null, EventName("TRICKLE_COMPLETED"), 3),
                        TraceInfo(TraceStep("sending_trickle_completed_event", "SERVER")),
                        SessionHandleBody(sessionId, handleId, null),
                        "AUDIOBRIDGE"
                    ),
                    3
                ),
                TransactionId(mediator.generateUniqueRandom())
            )
        )

}
