package unnamed

/** The video room's session requests: creating the media-server session (INIT_CONNECTION). */
class DelayService(val mediator: Conference, val pluginType: PluginType) {
    suspend fun create(): PluginResult<Any> {
        val zcConfig = mediator.zcConfig
        val transactionId = mediator.generateUniqueRandom()
        return mediator.getCommunicationChannelMediator().sendRequestAndAwaitStream(
            MonitorParameters(pluginType.name, "INIT_CONNECTION", 4),
            PluginRequest(
                zcConfig.appId,
                zcConfig.roomId,
                MessageEnvelope(
                    transactionId,
                    MessageBody(
                        EventRef(EventLabelHolder("INIT_CONNECTION"), null, 5),
                        RequestWrapper(DataExchange("create_session", "SERVER")),
                        null,
                        "VIDEOROOM",
                    ),
                    3,
                ),
                RequestIdentifier(transactionId),
            ),
        )
    }
}
