package unnamed

class AudioPropertyRelay(
    val mediator: Conference,
    val pluginType: PluginType
) {
    suspend fun emitAudioPropertyChange(
        callOption: Long,
        duration: Long,
        userId: Long,
        timestamp: Long,
        isSpeaking: Boolean,
        isMuted: Boolean
    ): PluginResult<Any> {
        // The event name and the header's event name must both stay "AUDIO_PROPERTY_CHANGE".
        val event = MonitorParameters(pluginType.name, "AUDIO_PROPERTY_CHANGE", duration)
        val zcConfig = mediator.zcConfig

        // Taken once so the params and the request identifier carry the same sequence id; calling
        // generateUniqueRandom twice would split them.
        val sequenceId = mediator.generateUniqueRandom()

        val payload = PluginRequest(
            zcConfig.appId,
            zcConfig.roomId,
            MessageEnvelope(
                null,
                MessageBody(
                    EventRef(EventLabelHolder("AUDIO_PROPERTY_CHANGE"), null, 5),
                    RequestWrapper(DataExchange("audio_property_stream", "SERVER")),
                    AudioProperties(
                        callOption,
                        duration,
                        AudioParams(isMuted, timestamp, isSpeaking, sequenceId, userId.toString())
                    ),
                    "AUDIOBRIDGE"
                ),
                3
            ),
            RequestIdentifier(sequenceId)
        )
        return mediator.getCommunicationChannelMediator().sendRequestAndAwaitStream(event, payload)
    }
}
