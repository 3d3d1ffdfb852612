package unnamed

import org.webrtc.IceCandidate

/**
 * Builds and sends plugin signaling requests for one session handle. Each call takes a fresh
 * transaction id from the mediator.
 */
abstract class PluginSignalingHandler(
    val handleId: Long,
    val mediator: Conference,
    val pluginType: PluginType
) : SignalingPlugin {

    /**
     * Detach the specified plugin.
     */
    open suspend fun detachPlugin(pluginHandleId: Long): StreamEvent? {
        val monitorParameters =
            MonitorParameters(pluginType.name, "DETACH_PLUGIN", pluginHandleId)
        val sessionHandleId = handleId
        val transactionConfig = mediator
        val apiConfig = transactionConfig.zcConfig
        // The same txnId goes into both the response body and the event parameters, which ties the
        // reply to this request.
        val txnId = transactionConfig.generateUniqueRandom()
        val streamConfig = ResponseBody(transactionId = txnId)
        // Detach always uses the "VIDEOROOM" data flow, whatever the pluginType. The handle being
        // detached is carried in ptype.
        val resolvedStreamConfig = PluginRequest(
            apiKey = apiConfig.apiConfig.apiKey,
            sessionId = apiConfig.session.mySessionId,
            message =
            MessageEnvelope(
                base64Encoded = null,
                content = MessageBody(
                    header = EventRef(EventLabelHolder("DETACH_PLUGIN"), null, 5),
                    dataExchange = RequestWrapper(
                        request = DataExchange(
                            senderInfo = "detach_plugin",
                            client = "SERVER"
                        )
                    ),
                    payload = AudioProperties(
                        handleId = sessionHandleId,
                        webRTCConnectionDetails = null,
                        pluginEventParameters = DetachPluginEventParams(
                            ptype = pluginHandleId,
                            transactionId = txnId
                        )
                    ),
                    dataFlow = "VIDEOROOM"
                ),
                version = 3
            ), streamConfig
        )

        // Detach awaits a single response, or null.
        val deferred =
            mediator.communicationChannelMediator.sendRequestAndAwait(
                monitorParameters,
                resolvedStreamConfig
            )

        return deferred
    }

    /**
     * Attach the specified plugin.
     */
    open suspend fun initPlugin(clientMetaData: String): StreamEvent? {
        // The plugin type name is used as the monitor handler, the plugin type and the data flow.
        val signalType = pluginType.name
        val monitorParameters =
            MonitorParameters(handler = signalType, signal = "INIT_PLUGIN")
        val sessionHandleId = handleId
        val pluginInitConfig = mediator.zcConfig
        val txnId = mediator.generateUniqueRandom()
        val streamConfig = ResponseBody(transactionId = txnId)
        // Always requests unified-plan mode. clientMetaData becomes the senderInfo.
        val resolvedStreamConfig = PluginRequest(
            apiKey = pluginInitConfig.apiConfig.apiKey,
            sessionId = pluginInitConfig.session.mySessionId,
            message = MessageEnvelope(
                base64Encoded = null,
                content = MessageBody(
                    header = EventRef(EventLabelHolder("INIT_PLUGIN"), null, 5),
                    dataExchange = RequestWrapper(
                        request = DataExchange(
                            senderInfo = clientMetaData,
                            client = "SERVER"
                        )
                    ),
                    payload = AudioProperties(
                        handleId = sessionHandleId,
                        webRTCConnectionDetails = null,
                        pluginEventParameters = UnifiedPlanInitPluginEventParams(
                            pluginType = pluginType.name,
                            transactionId = txnId,
                            isUnifiedPlan = true
                        )
                    ),
                    dataFlow = pluginType.name
                ),
                version = 3
            ),
            streamConfig
        )

        // Init awaits a stream response, unlike the single-response calls.
        val deferred =
            mediator.communicationChannelMediator.sendRequestAndAwaitStream(
                monitorParameters,
                resolvedStreamConfig
            )

        return deferred
    }

    /**
     * Abstraction for sending trickle event
     */
    open suspend fun trickle(
        associatedHandleId: Long,
        iCECandidate: IceCandidate
    ): StreamEvent? {
        val monitorParameters = MonitorParameters(pluginType.name, "TRICKLE", associatedHandleId)
        val transactionConfig = mediator
        val apiConfig = transactionConfig.zcConfig
        val sessionHandleId = handleId
        val txnId = mediator.generateUniqueRandom()
        // sessionHandleId identifies the session, and associatedHandleId identifies the plugin
        // handle the candidate belongs to.
        val trickleEventBody = SignalingRequestFactory.createTrickleEvent(
            apiConfig,
            sessionHandleId,
            associatedHandleId,
            iCECandidate,
            txnId
        )

        val deferred =
            mediator.communicationChannelMediator.sendRequestAndAwait(
                monitorParameters,
                trickleEventBody
            )

        return deferred
    }

    /**
     * Abstraction for sending trickle completed event
     */
    open suspend fun trickleCompleted(associatedHandleId: Long): StreamEvent? {
        val monitorParameters =
            MonitorParameters(pluginType.name, "TRICKLE_COMPLETED", associatedHandleId)
        val transactionConfig = mediator
        val apiConfig = transactionConfig.zcConfig
        val sessionHandleId = handleId
        val txnId = mediator.generateUniqueRandom()
        // Same addressing as trickle, but without a candidate, to mark the end of gathering.
        val trickleEventBody = SignalingRequestFactory.createTrickleCompletedEvent(
            apiConfig,
            sessionHandleId,
            associatedHandleId,
            txnId
        )

        val deferred =
            mediator.communicationChannelMediator.sendRequestAndAwait(
                monitorParameters,
                trickleEventBody
            )

        return deferred
    }
}
