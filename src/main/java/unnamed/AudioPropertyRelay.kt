package unnamed

class AudioPropertyRelay(
    val mediator: ConferenceMediator,
    val pluginType: PluginType
) {
    suspend fun emitAudioPropertyChange(
        callOption: Long,
        duration: Long,
        userId: Long,
        timestamp: Long,
        isSpeaking: Boolean,
        isMuted: Boolean
    ): Any? {
        // The event name and the header's EventName must both stay "AUDIO_PROPERTY_CHANGE".
        val event = AudioEvent(pluginType.name, "AUDIO_PROPERTY_CHANGE", duration)
        val zcConfig = mediator.zcConfig

        // Taken once so the params and ResponseBody carry the same sequence id; calling
        // nextSequenceId twice would split them.
        val sequenceId = mediator.nextSequenceId()

        val payload = MediaRequest(
            zcConfig.meeting.key,
            zcConfig.client.id,
            MessageBody(
                null,
                MessageEnvelope(
                    EventHeader(EventName("AUDIO_PROPERTY_CHANGE"), null, 5),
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
            ResponseBody(sequenceId)
        )
        return mediator.messenger().send(event, payload)
    }
}
