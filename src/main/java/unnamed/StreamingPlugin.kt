/*
 * Builds three streaming-plugin requests, sends them over the mediator's communication channel and
 * suspends until a reply arrives. Each method follows the same steps. It makes MonitorParameters
 * labeled with the plugin type and event name. It then draws a fresh random from the mediator to
 * tag both the RequestIdentifier and the event params. Next it nests the params in a MessageBody
 * and a MessageEnvelope, wraps them in a PluginRequest carrying the app and room ids, and returns
 * whatever the channel yields.
 */
package unnamed

/**
 * streamId is passed to the superclass and also sent as the pluginId in each request payload.
 */
class StreamingPlugin(private val streamId: Long, mediator: Conference, pluginType: PluginType) : VideoStreamPlugin(streamId, mediator, pluginType), ExpressionMarker {

    /**
     * Sends a `get_optimized_mount_pt` request to the server for the stream described by [data].
     */
    suspend fun getOptimizedMountPoint(streamParams: String, data: MappedItem): Any? {
        // No port applies to this request, so the monitor entry carries a null id, while
        // subscribeStream and watchMountPoint pass a port or media id.
        val monitorParameters = MonitorParameters(pluginType.name, "GET_OPTIMIZED_MOUNT_PT", null as Long?)

        val zcConfig = mediator.zcConfig

        // One value serves as the RequestIdentifier and as the transaction id inside the
        // event params, so both must come from this single call.
        val mcTransactionPxy = mediator.generateUniqueRandom()
        val responseBody = RequestIdentifier(mcTransactionPxy)

        // The stream's type is derived from the item's kind by MountPointHelper, and the source
        // media server is streamParams.
        val mcBody = MessageBody(
            header = EventRef(EventLabelHolder("GET_OPTIMIZED_MOUNT_PT"), null, 5),
            request = RequestWrapper(DataExchange("get_optimized_mount_pt", "SERVER")),
            payload = AudioProperties(
                pluginId = streamId,
                id = null,
                params = UnifiedPlanGetOptimizedMountPointEventParams(
                    mcTransactionPxy,
                    data.memberId,
                    data.feedId,
                    data.feedMId,
                    MountPointHelper.calculatePrimaryRole(data.kind),
                    streamParams
                )
            ),
            plugin = "STREAMINGPLUGIN"
        )

        // The app and room ids are read from the mediator's config on each call, and responseBody
        // carries the same transaction id as the params.
        val messageEnvelope = PluginRequest(
            zcConfig.appId,
            zcConfig.roomId,
            MessageEnvelope(body = mcBody),
            responseBody
        )

        val communicationChannelMediator = mediator.getCommunicationChannelMediator()
        // This uses the stream variant of the await call, as watchMountPoint does; subscribeStream
        // awaits through sendRequestAndAwait instead.
        return communicationChannelMediator.sendRequestAndAwaitStream(monitorParameters, messageEnvelope)
    }

    /**
     * Sends a `stream_subscribed` request to the server for the stream described by [data].
     */
    suspend fun subscribeStream(audioPort: Long, data: MappedItem): Any? {
        // audioPort labels the monitor entry and is also sent as the payload id.
        val monitorParameters = MonitorParameters(pluginType.name, "STREAM_SUBSCRIBED", audioPort)

        val zcConfig = mediator.zcConfig

        val mcTransactionPxy = mediator.generateUniqueRandom()
        val responseBody = RequestIdentifier(mcTransactionPxy)

        // StreamSubscribedEventParams takes positional arguments, so their order here
        // must match its parameter order.
        val mcBody = MessageBody(
            header = EventRef(EventLabelHolder("STREAM_SUBSCRIBED"), null, 5),
            request = RequestWrapper(DataExchange("stream_subscribed", "SERVER")),
            payload = AudioProperties(
                pluginId = streamId,
                id = audioPort,
                params = StreamSubscribedEventParams(
                    mcTransactionPxy,
                    data.feedId,
                    data.feedMId,
                    data.mid,
                    MountPointHelper.sourceOf(data),
                    MountPointHelper.calculatePrimaryRole(data.kind)
                )
            ),
            plugin = "STREAMINGPLUGIN"
        )

        val messageEnvelope = PluginRequest(
            zcConfig.appId,
            zcConfig.roomId,
            MessageEnvelope(body = mcBody),
            responseBody
        )

        val communicationChannelMediator = mediator.getCommunicationChannelMediator()
        // Only this request uses sendRequestAndAwait rather than the stream variant.
        return communicationChannelMediator.sendRequestAndAwait(monitorParameters, messageEnvelope)
    }

    /**
     * Sends a `watch_mountpoint` request to the server.
     */
    suspend fun watchMountPoint(webRtcStreamId: Long, mediaId: Long): Any? {
        // mediaId labels the monitor entry, but the payload id stays null and mediaId is sent
        // inside the params.
        val monitorParameters = MonitorParameters(pluginType.name, "WATCH_MOUNT_PT", mediaId)

        val zcConfig = mediator.zcConfig

        val mcTransactionPxy = mediator.generateUniqueRandom()
        val responseBody = RequestIdentifier(mcTransactionPxy)

        // These params put the media id first and the transaction id second, unlike the other two
        // params types, which start with the transaction id.
        val mcBody = MessageBody(
            header = EventRef(EventLabelHolder("WATCH_MOUNT_PT"), null, 5),
            request = RequestWrapper(DataExchange("watch_mountpoint", "SERVER")),
            payload = AudioProperties(
                pluginId = streamId,
                id = null,
                params = UnifiedPlanWatchMountPointEventParams(
                    mediaId,
                    mcTransactionPxy,
                    webRtcStreamId
                )
            ),
            plugin = "STREAMINGPLUGIN"
        )

        val messageEnvelope = PluginRequest(
            zcConfig.appId,
            zcConfig.roomId,
            MessageEnvelope(body = mcBody),
            responseBody
        )

        val communicationChannelMediator = mediator.getCommunicationChannelMediator()
        // The result of the stream variant is returned as it is, typed as Any? like the other two
        // methods.
        return communicationChannelMediator.sendRequestAndAwaitStream(monitorParameters, messageEnvelope)
    }

}
