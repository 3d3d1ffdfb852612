/*
 * Builds signaling requests for one plugin handle and sends them over the communication channel
 * that the mediator provides. The class holds three values that are set once: the session handle,
 * the mediator, and the plugin type. All four methods follow the same steps. Each one tags the
 * request with monitor parameters, asks the mediator for a new transaction id, builds the request,
 * then sends it and returns the channel's result unchanged. Initialization uses the streamed send,
 * while detach and both trickle calls use the plain awaited send.
 */
package unnamed

import org.webrtc.IceCandidate

/**
 * handleId is placed in every payload as pluginId. pluginType.name labels the monitor parameters
 * and, for init, names the target plugin. mediator supplies the config, the transaction ids and
 * the channel.
 */
abstract class PluginSignalingHandler(
    val handleId: Long,
    val mediator: Conference,
    val pluginType: PluginType
) : SignalingPlugin {

    /**
     * Detach the specified plugin.
     */
    open suspend fun detachPlugin(pluginHandleId: Long): PluginResult<Any>? {
        // The monitor entry records the plugin type, the action label, and the handle that is
        // being detached rather than the session handle.
        val monitorParameters =
            MonitorParameters(pluginType.name, "DETACH_PLUGIN", pluginHandleId)
        val sessionHandleId = handleId
        val transactionConfig = mediator
        val apiConfig = transactionConfig.zcConfig
        // One transaction id is used twice: in the RequestIdentifier and inside the detach params.
        // Each call draws a new one.
        val txnId = transactionConfig.generateUniqueRandom()
        val streamConfig = RequestIdentifier(txnId)
        // Detach always uses the "VIDEOROOM" data flow, whatever the pluginType. The handle being
        // detached is carried in the params' handleId.
        val resolvedStreamConfig = PluginRequest(
            apiConfig.appId,
            apiConfig.roomId,
            MessageEnvelope(
                seq = null,
                body = MessageBody(
                    header = EventRef(EventLabelHolder("DETACH_PLUGIN"), null, 5),
                    request = RequestWrapper(
                        DataExchange(
                            "detach_plugin",
                            "SERVER"
                        )
                    ),
                    payload = AudioProperties(
                        pluginId = sessionHandleId,
                        id = null,
                        params = DetachPluginEventParams(
                            pluginHandleId,
                            txnId
                        )
                    ),
                    plugin = "VIDEOROOM"
                ),
                version = 3
            ), streamConfig
        )

        // The nullable result of sendRequestAndAwait is passed straight back, so callers must
        // handle null.
        val deferred =
            mediator.getCommunicationChannelMediator().sendRequestAndAwait(
                monitorParameters,
                resolvedStreamConfig
            )

        return deferred
    }

    /**
     * Attach the specified plugin.
     */
    open suspend fun initPlugin(clientMetaData: String): PluginResult<Any> {
        val signalType = pluginType.name
        // No plugin handle exists before initialization, so the monitor entry carries a null
        // handle id.
        val monitorParameters =
            MonitorParameters(signalType, "INIT_PLUGIN", null as Long?)
        val sessionHandleId = handleId
        val pluginInitConfig = mediator.zcConfig
        // As in detach, this id goes both into the RequestIdentifier and into the init params.
        val txnId = mediator.generateUniqueRandom()
        val streamConfig = RequestIdentifier(txnId)
        // Always requests unified-plan mode. clientMetaData becomes the request's reqContent.
        val resolvedStreamConfig = PluginRequest(
            pluginInitConfig.appId,
            pluginInitConfig.roomId,
            MessageEnvelope(
                seq = null,
                body = MessageBody(
                    header = EventRef(EventLabelHolder("INIT_PLUGIN"), null, 5),
                    request = RequestWrapper(
                        DataExchange(
                            clientMetaData,
                            "SERVER"
                        )
                    ),
                    payload = AudioProperties(
                        pluginId = sessionHandleId,
                        id = null,
                        params = UnifiedPlanInitPluginEventParams(
                            pluginType.name,
                            txnId,
                            true
                        )
                    ),
                    plugin = pluginType.name
                ),
                version = 3
            ),
            streamConfig
        )

        // Unlike the other three methods, init uses sendRequestAndAwaitStream, and its result is
        // declared non-null.
        val deferred =
            mediator.getCommunicationChannelMediator().sendRequestAndAwaitStream(
                monitorParameters,
                resolvedStreamConfig
            )

        return deferred
    }

    /**
     * Abstraction for sending trickle event
     */
    override suspend fun trickle(
        associatedHandleId: Long,
        iCECandidate: IceCandidate
    ): PluginResult<Any>? {
        // The monitor entry records associatedHandleId, the handle that owns the candidate, not
        // this object's session handle.
        val monitorParameters = MonitorParameters(pluginType.name, "TRICKLE", associatedHandleId)
        val transactionConfig = mediator
        val apiConfig = transactionConfig.zcConfig
        val sessionHandleId = handleId
        val txnId = mediator.generateUniqueRandom()
        // The factory gets both handles: the session handle goes in as sessionHandleId and the
        // candidate's owner as associatedHandleId.
        val trickleEventBody = SignalingRequestFactory.createTrickleEvent(
            apiConfig,
            sessionHandleId,
            associatedHandleId,
            iCECandidate,
            txnId
        )

        val deferred =
            mediator.getCommunicationChannelMediator().sendRequestAndAwait(
                monitorParameters,
                trickleEventBody
            )

        return deferred
    }

    /**
     * Abstraction for sending trickle completed event
     */
    override suspend fun trickleCompleted(associatedHandleId: Long): PluginResult<Any>? {
        // Tagged like trickle, with the associated handle and a TRICKLE_COMPLETED label.
        val monitorParameters =
            MonitorParameters(pluginType.name, "TRICKLE_COMPLETED", associatedHandleId)
        val transactionConfig = mediator
        val apiConfig = transactionConfig.zcConfig
        val sessionHandleId = handleId
        val txnId = mediator.generateUniqueRandom()
        // Same inputs as the trickle event, minus the candidate, which marks the end of gathering
        // for that handle.
        val trickleEventBody = SignalingRequestFactory.createTrickleCompletedEvent(
            apiConfig,
            sessionHandleId,
            associatedHandleId,
            txnId
        )

        val deferred =
            mediator.getCommunicationChannelMediator().sendRequestAndAwait(
                monitorParameters,
                trickleEventBody
            )

        return deferred
    }
}
