/*
 * Builds and sends audio and video property-change requests for one stream over the mediator's
 * communication channel. Both methods take the same path: they build an event type, draw a fresh
 * transaction id from the mediator, and wrap everything in a PluginRequest addressed by the
 * config's app and room ids. They then suspend until the channel returns a result. The
 * constructor's streamId goes into every request as the plugin id of the properties block.
 */
package unnamed

internal class PropertyChangeSender(
    private val streamId: Long,
    private val mediator: Conference,
    private val pluginType: PluginType,
) {

    /**
     * Sends an AUDIO_PROPERTY_CHANGE request for the stream described by [streamInfo] and returns
     * the reply of the communication channel.
     */
    suspend fun sendAudioPropertyChange(enabled: Boolean, networkId: String, isPublisher: Boolean,
                                        streamInfo: MappedItem): Any? {
        // The event type combines the plugin type name, the event name and the stream's plugin id,
        // and is handed to the channel together with the request.
        val eventType = MonitorParameters(
            pluginType.name,
            "AUDIO_PROPERTY_CHANGE",
            streamInfo.pluginId
        )
        val zcConfig = mediator.zcConfig
        // Each call draws its own transaction id; the same value goes into the event params and
        // into RequestIdentifier.
        val transactionId = mediator.generateUniqueRandom()

        // The envelope body carries the event label, a SERVER-bound exchange of type
        // audio_property_stream, the stream properties with the feed id, mid and network id, and
        // the VIDEOROOM tag.
        val wrappedReq = PluginRequest(
            zcConfig.appId,
            zcConfig.roomId,
            MessageEnvelope(
                body = MessageBody(
                    EventRef(
                        EventLabelHolder("AUDIO_PROPERTY_CHANGE")
                    ),
                    RequestWrapper(DataExchange(
                        reqContent = "audio_property_stream",
                        endPointType = "SERVER"
                    )),
                    AudioProperties(
                        pluginId = streamId,
                        id = streamInfo.pluginId,
                        params = UnifiedPlanAudioPropertyChangeEventParams(
                            enabled,
                            streamInfo.feedId,
                            streamInfo.mid,
                            null,
                            isPublisher,
                            transactionId,
                            networkId
                        )
                    ),
                    "VIDEOROOM"
                )
            ),
            RequestIdentifier(transactionId)
        )

        // Returns what the channel yields for this event type, typed as nullable.
        return mediator.getCommunicationChannelMediator().sendRequestAndAwaitStream(eventType, wrappedReq)
    }

    /**
     * Sends a VIDEO_PROPERTY_CHANGE request for the stream described by [streamInfo] and returns
     * the reply of the communication channel.
     */
    suspend fun sendVideoPropertyChange(enabled: Boolean, networkId: String, isPublisher: Boolean,
                                        streamInfo: MappedItem): Any? {
        val eventType = MonitorParameters(
            pluginType.name,
            "VIDEO_PROPERTY_CHANGE",
            streamInfo.pluginId
        )
        val zcConfig = mediator.zcConfig
        val transactionId = mediator.generateUniqueRandom()

        // Same layout as the audio request except for the label, the video_property_stream content
        // and the params, which carry streamId instead of feed id, mid and network id.
        val wrappedReq = PluginRequest(
            zcConfig.appId,
            zcConfig.roomId,
            MessageEnvelope(
                body = MessageBody(
                    EventRef(
                        EventLabelHolder("VIDEO_PROPERTY_CHANGE")
                    ),
                    RequestWrapper(DataExchange(
                        reqContent = "video_property_stream",
                        endPointType = "SERVER"
                    )),
                    AudioProperties(
                        pluginId = streamId,
                        id = streamInfo.pluginId,
                        params = VideoPropertyChangeEventParams(
                            enabled,
                            streamId,
                            isPublisher,
                            transactionId
                        )
                    ),
                    "VIDEOROOM"
                )
            ),
            RequestIdentifier(transactionId)
        )

        return mediator.getCommunicationChannelMediator().sendRequestAndAwaitStream(eventType, wrappedReq)
    }
}
