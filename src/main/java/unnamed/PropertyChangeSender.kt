package unnamed

/**
 * Builds property-change requests for one stream id. The audio and video methods differ only in
 * event name, payload name and params type.
 */
internal class PropertyChangeSender(
    private val streamId: Long,
    private val mediator: ConferenceMediator,
    private val pluginType: PluginType,
) {

    /**
     * Sends an AUDIO_PROPERTY_CHANGE request for the stream described by [streamInfo] and returns
     * the reply of the communication channel.
     */
    suspend fun sendAudioPropertyChange(enabled: Boolean, networkId: String, isPublisher: Boolean,
                                        streamInfo: LockWaiter): Any? {
        // The event type carries the plugin type name, event name and the stream's plugin id.
        val eventType = PluginAudioEvent(
            pluginType.name,
            "AUDIO_PROPERTY_CHANGE",
            streamInfo.pluginId
        )
        val zcConfig = mediator.zcConfig
        // One transaction id per call, placed both in the event params and in TransactionId, so
        // both carry the same value.
        val transactionId = mediator.generateUniqueRandom()

        // The app id and device id come from the mediator's current config, read once per call.
        val wrappedReq = SendRequest(
            zcConfig.connection.appId,
            zcConfig.settings.deviceId,
            MessageEnvelope(
                payload = MessageBody(
                    MessageHeader(
                        destinationSignallingId = EventName("AUDIO_PROPERTY_CHANGE")
                    ),
                    RequestWrapper(DataWithShortInteger(
                        name = "audio_property_stream",
                        dataFormat = "SERVER"
                    )),
                    StreamingPayload(
                        stream_id = streamId,
                        channelId = streamInfo.pluginId,
                        body = UnifiedPlanAudioPropertyChangeEventParams(
                            isPublisher,
                            streamInfo.mediaType,
                            streamInfo.trackId,
                            streamInfo.memberId,
                            enabled,
                            transactionId,
                            networkId
                        )
                    ),
                    "VIDEOROOM"
                )
            ),
            TransactionId(transactionId)
        )

        // Suspends until the communication channel returns a reply; the reply is returned untyped
        // as Any?.
        return mediator.communicationChannelMediator.sendRequestAndAwaitStream(eventType, wrappedReq)
    }

    /**
     * Sends a VIDEO_PROPERTY_CHANGE request for the stream described by [streamInfo] and returns
     * the reply of the communication channel.
     */
    suspend fun sendVideoPropertyChange(enabled: Boolean, networkId: String, isPublisher: Boolean,
                                        streamInfo: LockWaiter): Any? {
        // The video request also uses PluginAudioEvent; only the event name differs from the audio
        // one.
        val eventType = PluginAudioEvent(
            pluginType.name,
            "VIDEO_PROPERTY_CHANGE",
            streamInfo.pluginId
        )
        val zcConfig = mediator.zcConfig
        // A fresh transaction id per call, shared by the params and TransactionId.
        val transactionId = mediator.generateUniqueRandom()

        val wrappedReq = SendRequest(
            zcConfig.connection.appId,
            zcConfig.settings.deviceId,
            MessageEnvelope(
                payload = MessageBody(
                    MessageHeader(
                        destinationSignallingId = EventName("VIDEO_PROPERTY_CHANGE")
                    ),
                    RequestWrapper(DataWithShortInteger(
                        name = "video_property_stream",
                        dataFormat = "SERVER"
                    )),
                    StreamingPayload(
                        stream_id = streamId,
                        channelId = streamInfo.pluginId,
                        body = VideoPropertyChangeEventParams(
                            isPublisher,
                            streamInfo.mediaType,
                            streamInfo.trackId,
                            streamInfo.memberId,
                            enabled,
                            transactionId,
                            networkId
                        )
                    ),
                    "VIDEOROOM"
                )
            ),
            TransactionId(transactionId)
        )

        // Suspends until the channel replies; the result is returned as Any?.
        return mediator.communicationChannelMediator.sendRequestAndAwaitStream(eventType, wrappedReq)
    }
}
