package unnamed

class StreamingPlugin(private val streamId: Long, mediator: Conference, private val pluginType: PluginType) : VideoStreamPlugin(streamId, mediator, pluginType), ExpressionMarker {

    /**
     * Sends a `get_optimized_mount_pt` request to the server for the stream described by [data].
     */
    suspend fun getOptimizedMountPoint(streamParams: String, data: MappedItem): Any? {
        val monitorParameters = MonitorParameters(pluginType.name, "GET_OPTIMIZED_MOUNT_PT")

        val zcConfig = mediator.zcConfig

        // One value serves as the ResponseBody message id and as the transaction id inside the
        // event params, so both must come from this single call.
        val mcTransactionPxy = mediator.generateUniqueRandom()
        val responseBody = ResponseBody(messageId = mcTransactionPxy)

        // transportAddress is derived from the item's position by MountPointHelper, and the
        // secondary TCP port is the stereo port.
        val mcBody = MessageBody(
            eventRef = EventRef(label = EventLabel("GET_OPTIMIZED_MOUNT_PT")),
            mediaInfo = RequestWrapper(RequestDetails("get_optimized_mount_pt", "SERVER")),
            streamProperties = AudioProperties(
                datastreamId = streamId,
                mcTransactionId = null,
                eventParams = UnifiedPlanGetOptimizedMountPointEventParams(
                    messageId = mcTransactionPxy,
                    tcpHost = data.audioIp,
                    tcpPort = data.audioPort,
                    secondaryTcpPort = data.stereoPt,
                    transportAddress = MountPointHelper.calculatePrimaryRole(data.position),
                    streamParams = streamParams
                )
            ),
            from = "STREAMINGPLUGIN"
        )

        // The session handle and client gid are read from zcConfig on every call rather than kept
        // in the plugin.
        val messageEnvelope = PluginRequest(
            zcConfig.sessionHandle.sessionHandle,
            zcConfig.client.gid,
            MessageEnvelope(body = mcBody),
            responseBody
        )

        val communicationChannelMediator = mediator.getCommunicationChannelMediator()
        // This awaits through the stream variant, as watchMountPoint does; subscribeStream uses
        // sendRequestAndAwait.
        return communicationChannelMediator.sendRequestAndAwaitStream(monitorParameters, messageEnvelope)
    }

    /**
     * Sends a `stream_subscribed` request to the server for the stream described by [data].
     */
    suspend fun subscribeStream(audioPort: Long, data: MappedItem): Any? {
        // audioPort is both the monitor groupId and the mcTransactionId, which the other two
        // requests leave null.
        val monitorParameters = MonitorParameters(pluginType.name, "STREAM_SUBSCRIBED", groupId = audioPort)

        val zcConfig = mediator.zcConfig

        val mcTransactionPxy = mediator.generateUniqueRandom()
        val responseBody = ResponseBody(messageId = mcTransactionPxy)

        // UnifiedPlanStreamSubscribedEventParams takes positional arguments, so their order here
        // must match its parameter order.
        val mcBody = MessageBody(
            eventRef = EventRef(label = EventLabel("STREAM_SUBSCRIBED")),
            mediaInfo = RequestWrapper(RequestDetails("stream_subscribed", "SERVER")),
            streamProperties = AudioProperties(
                datastreamId = streamId,
                mcTransactionId = audioPort,
                eventParams = UnifiedPlanStreamSubscribedEventParams(
                    mcTransactionPxy,
                    data.audioPort,
                    data.stereoPt,
                    data.audioSourcePort,
                    data.mixer.id,
                    MountPointHelper.calculatePrimaryRole(data.position)
                )
            ),
            from = "STREAMINGPLUGIN"
        )

        val messageEnvelope = PluginRequest(
            zcConfig.sessionHandle.sessionHandle,
            zcConfig.client.gid,
            MessageEnvelope(body = mcBody),
            responseBody
        )

        val communicationChannelMediator = mediator.getCommunicationChannelMediator()
        return communicationChannelMediator.sendRequestAndAwait(monitorParameters, messageEnvelope)
    }

    /**
     * Sends a `watch_mountpoint` request to the server.
     */
    suspend fun watchMountPoint(webRtcStreamId: Long, mediaId: Long): Any? {
        val monitorParameters = MonitorParameters(pluginType.name, "WATCH_MOUNT_PT", groupId = mediaId)

        val zcConfig = mediator.zcConfig

        val mcTransactionPxy = mediator.generateUniqueRandom()
        val responseBody = ResponseBody(messageId = mcTransactionPxy)

        // mediaId and webRtcStreamId are both Long and passed positionally, so swapping them still
        // compiles.
        val mcBody = MessageBody(
            eventRef = EventRef(label = EventLabel("WATCH_MOUNT_PT")),
            mediaInfo = RequestWrapper(RequestDetails("watch_mountpoint", "SERVER")),
            streamProperties = AudioProperties(
                datastreamId = streamId,
                mcTransactionId = null,
                eventParams = UnifiedPlanWatchMountPointEventParams(
                    mediaId,
                    mcTransactionPxy,
                    webRtcStreamId
                )
            ),
            from = "STREAMINGPLUGIN"
        )

        val messageEnvelope = PluginRequest(
            zcConfig.sessionHandle.sessionHandle,
            zcConfig.client.gid,
            MessageEnvelope(body = mcBody),
            responseBody
        )

        val communicationChannelMediator = mediator.getCommunicationChannelMediator()
        return communicationChannelMediator.sendRequestAndAwaitStream(monitorParameters, messageEnvelope)
    }

}
