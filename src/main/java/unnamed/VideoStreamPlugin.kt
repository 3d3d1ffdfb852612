package unnamed

abstract class VideoStreamPlugin(
    val pluginId: Long,
    mediator: Conference,
    val pluginType: PluginType,
) : PluginSignalingHandler(pluginId, mediator, pluginType), ExpressionMarker {

    open suspend fun startStream(audioSourceId: Long, sessionDescription: String): Any {
        val fields = MonitorParameters(pluginType.name, "START_STREAM", audioSourceId)
        val config = mediator.zcConfig
        val transactionId = mediator.generateUniqueRandom()
        // The same transaction id goes into both the start-stream body and this ResponseBody.
        val leaveFlag = ResponseBody(transactionId)
        val innerBody = MessageBody(
            header = MessageHeader(EventName("START_STREAM"), null, 5),
            request = RequestWrapper(
                dataExchange = DataExchange("start_stream", "SERVER"),
            ),
            jsep = AudioProperties(pluginId, audioSourceId, StartStreamBody(sessionDescription, transactionId)),
            plugin = pluginType.name,
        )
        return mediator.communicationChannelMediator.sendRequestAndAwait(
            fields,
            PluginRequest(config.clientInfo.clientId, config.sessionInfo.sessionId, MessageEnvelope(null, innerBody, 3), leaveFlag),
        )
    }

    open suspend fun changeSubstream(audioSourceId: Long, mId: String): Any {
        val fields = MonitorParameters(pluginType.name, "SUBSTREAM_CHANGE", audioSourceId)
        // The requested substream follows the secondary media server's state.
        val direction = when (mediator.sessionHolder!!.secondaryMediaServer!!.sessionState) {
            // High and full quality request substream 2, reduced and low request 0, and any other
            // state throws. A null session holder or secondary server throws NullPointerException
            // first.
            HighQualityState, FullQualityState -> 2
            ReducedQualityState, LowQualityState -> 0
            else -> throw NoWhenBranchMatchedException()
        }
        val config = mediator.zcConfig
        val transactionId = mediator.generateUniqueRandom()
        val leaveFlag = ResponseBody(transactionId)
        val innerBody = MessageBody(
            header = MessageHeader(EventName("SUBSTREAM_CHANGE"), null, 5),
            request = RequestWrapper(DataExchange("substream_change", "SERVER")),
            jsep = AudioProperties(pluginId, audioSourceId, SubstreamChangeBody(mId, direction, transactionId)),
            plugin = pluginType.name,
        )
        // Substream and temporal changes go through sendRequestAndAwaitStream, whereas startStream
        // uses sendRequestAndAwait.
        return mediator.communicationChannelMediator.sendRequestAndAwaitStream(
            fields,
            PluginRequest(config.clientInfo.clientId, config.sessionInfo.sessionId, MessageEnvelope(null, innerBody, 3), leaveFlag),
        )
    }

    open suspend fun changeTemporalLayer(audioSourceId: Long, mId: String): Any {
        val fields = MonitorParameters(pluginType.name, "TEMPORAL_LAYER_CHANGE", audioSourceId)
        val config = mediator.zcConfig
        val transactionId = mediator.generateUniqueRandom()
        val leaveFlag = ResponseBody(transactionId)
        // The temporal layer requested is always 2, whatever the server state.
        val innerBody = MessageBody(
            header = MessageHeader(EventName("TEMPORAL_LAYER_CHANGE"), null, 5),
            request = RequestWrapper(DataExchange("temporal_change", "SERVER")),
            jsep = AudioProperties(pluginId, audioSourceId, TemporalLayerChangeBody(mId, 2, transactionId)),
            plugin = pluginType.name,
        )
        return mediator.communicationChannelMediator.sendRequestAndAwaitStream(
            fields,
            PluginRequest(config.clientInfo.clientId, config.sessionInfo.sessionId, MessageEnvelope(null, innerBody, 3), leaveFlag),
        )
    }
}
