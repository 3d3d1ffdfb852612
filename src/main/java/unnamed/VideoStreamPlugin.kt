/*
 * Builds signaling requests that start a stream, change its substream and change its temporal
 * layer, and sends each through the mediator's communication channel. All three methods draw a
 * fresh transaction id from the mediator, place it in both the body and the RequestIdentifier, and
 * wrap the body in a PluginRequest with the config's app and room ids. startStream sends with
 * sendRequestAndAwait, the other two with sendRequestAndAwaitStream.
 */
package unnamed

/**
 * pluginId is kept as a public property and also passed to the base handler, and each request
 * method is open for subclasses.
 */
abstract class VideoStreamPlugin(
    val pluginId: Long,
    mediator: Conference,
    pluginType: PluginType,
) : PluginSignalingHandler(pluginId, mediator, pluginType), ExpressionMarker {

    open suspend fun startStream(audioSourceId: Long, sessionDescription: String): Any {
        val fields = MonitorParameters(pluginType.name, "START_STREAM", audioSourceId)
        val config = mediator.zcConfig
        val transactionId = mediator.generateUniqueRandom()
        // The same transaction id goes into both the start-stream body and this RequestIdentifier.
        val leaveFlag = RequestIdentifier(transactionId)
        val innerBody = MessageBody(
            header = EventRef(EventLabelHolder("START_STREAM"), null, 5),
            request = RequestWrapper(
                DataExchange("start_stream", "SERVER"),
            ),
            payload = AudioProperties(pluginId, audioSourceId, StartStreamBody(sessionDescription, transactionId)),
            plugin = pluginType.name,
        )
        // The channel's result is returned directly as Any, so callers must cast it to the reply
        // type they expect.
        return mediator.getCommunicationChannelMediator().sendRequestAndAwait(
            fields,
            PluginRequest(config.appId, config.roomId, MessageEnvelope(null, innerBody, 3), leaveFlag),
        )
    }

    open suspend fun changeSubstream(audioSourceId: Long, mId: String): Any {
        val fields = MonitorParameters(pluginType.name, "SUBSTREAM_CHANGE", audioSourceId)
        // The requested substream follows the session's video configuration: the HD qualities
        // request substream 2, the SD ones 0.
        val direction = when (DefaultSettingsSource.get().quality) {
            // With no else branch, this when must cover every quality value, so a new quality must
            // be mapped here before the code compiles.
            HighQuality, VeryHighQuality -> 2
            MediumQuality, LowQuality -> 0
        }
        val config = mediator.zcConfig
        // As in startStream, a fresh transaction id per call ties this body to its
        // RequestIdentifier.
        val transactionId = mediator.generateUniqueRandom()
        val leaveFlag = RequestIdentifier(transactionId)
        val innerBody = MessageBody(
            header = EventRef(EventLabelHolder("SUBSTREAM_CHANGE"), null, 5),
            request = RequestWrapper(DataExchange("substream_change", "SERVER")),
            payload = AudioProperties(pluginId, audioSourceId, SubstreamChangeBody(mId, direction, transactionId)),
            plugin = pluginType.name,
        )
        return mediator.getCommunicationChannelMediator().sendRequestAndAwaitStream(
            fields,
            PluginRequest(config.appId, config.roomId, MessageEnvelope(null, innerBody, 3), leaveFlag),
        )
    }

    open suspend fun changeTemporalLayer(audioSourceId: Long, mId: String): Any {
        val fields = MonitorParameters(pluginType.name, "TEMPORAL_LAYER_CHANGE", audioSourceId)
        val config = mediator.zcConfig
        val transactionId = mediator.generateUniqueRandom()
        val leaveFlag = RequestIdentifier(transactionId)
        // The body always carries a fixed 2 between mId and the transaction id, unaffected by the
        // quality setting that drives changeSubstream.
        val innerBody = MessageBody(
            header = EventRef(EventLabelHolder("TEMPORAL_LAYER_CHANGE"), null, 5),
            request = RequestWrapper(DataExchange("temporal_change", "SERVER")),
            payload = AudioProperties(pluginId, audioSourceId, TemporalLayerChangeBody(mId, 2, transactionId)),
            plugin = pluginType.name,
        )
        return mediator.getCommunicationChannelMediator().sendRequestAndAwaitStream(
            fields,
            PluginRequest(config.appId, config.roomId, MessageEnvelope(null, innerBody, 3), leaveFlag),
        )
    }
}
