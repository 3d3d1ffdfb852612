/*
 * Each suspend method builds one PluginRequest for the video room plugin and passes it, with a
 * MonitorParameters record holding the plugin type's name, an event label and one number, to the
 * mediator's communication channel. All requests share one shape: app and room ids from the
 * mediator's zcConfig, an event reference, a request wrapper addressed to "SERVER", properties
 * starting with the handle id, and the "VIDEOROOM" tag. The methods keep no state between calls
 * beyond the handle id, plugin type and mediator, so they need no call order. Each returns the
 * channel's answer unchanged.
 */
package unnamed

import kotlinx.serialization.builtins.ListSerializer

/**
 * Builds the video room plugin requests for one handle and sends them through the mediator.
 * Each request takes a fresh transaction id from the mediator.
 */
class VideoRoomPlugin(@JvmField val handleId2: Long, mediator: Conference, pluginType: PluginType) : PluginSignalingHandler(handleId2, mediator, pluginType) {
    /**
     * Kept from the constructor; its name is the first field of every MonitorParameters built
     * below.
     */
    @JvmField
    val pluginType5: PluginType = pluginType

    /**
     * Unlike the other requests in this class, this one is sent with sendRequestAndAwait rather
     * than sendRequestAndAwaitStream.
     */
    suspend fun iceRestartNotify(id: Long, feedId: Long, restart: Boolean): Any {
        val param = MonitorParameters(pluginType5.name, "ICE_RESTART_NOTIFY", id)
        val zcConfig = mediator.zcConfig
        // A new id is drawn per call, so two requests built from the same arguments still carry
        // different transactions.
        val transactionId = mediator.generateUniqueRandom()
        val transaction = RequestIdentifier(transactionId)
        val request = PluginRequest(
            zcConfig.appId,
            zcConfig.roomId,
            MessageEnvelope(
                null,
                MessageBody(
                    EventRef(EventLabelHolder("ICE_RESTART_NOTIFY"), null, 5),
                    RequestWrapper(DataExchange("ice_restart_notify", "SERVER")),
                    AudioProperties(handleId2, id, IceRestartNotifyEventParams(feedId, restart)),
                    "VIDEOROOM"
                ),
                3
            ),
            transaction
        )
        return mediator.getCommunicationChannelMediator().sendRequestAndAwait(param, request)
    }

    suspend fun publishStream(feedId: Long, streamId: Long, sessionDescription: String, tracks: List<Track>): Any {
        // The monitor record is keyed by the feed id, which also goes into the properties next to
        // the handle id.
        val param = MonitorParameters(pluginType5.name, "PUBLISH_STREAM", feedId)
        val zcConfig = mediator.zcConfig
        // The same id goes both into the envelope's RequestIdentifier and into PublishInfo, so the
        // request and its payload name one transaction.
        val transactionId = mediator.generateUniqueRandom()
        val transaction = RequestIdentifier(transactionId)
        // Read once per call, before the tracks are encoded, and sent inside PublishInfo.
        val currentTimeMillis = System.currentTimeMillis()
        // The tracks travel as a JSON string.
        val tracksJson = JsonCodec.json.encodeToString(ListSerializer(Track.serializer()), tracks)
        val request = PluginRequest(
            zcConfig.appId,
            zcConfig.roomId,
            MessageEnvelope(
                null,
                MessageBody(
                    EventRef(EventLabelHolder("PUBLISH_STREAM"), null, 5),
                    RequestWrapper(DataExchange("publishing_stream", "SERVER")),
                    AudioProperties(
                        handleId2,
                        feedId,
                        PublishInfo(transactionId, streamId, currentTimeMillis, sessionDescription, tracksJson)
                    ),
                    "VIDEOROOM"
                ),
                3
            ),
            transaction
        )
        return mediator.getCommunicationChannelMediator().sendRequestAndAwaitStream(param, request)
    }

    suspend fun bitrateChange(bitrate: Long, mId: String): Any {
        // Here the monitor record is keyed by the bitrate, not by an id.
        val param =
            MonitorParameters(pluginType5.name, "BITRATE_CHANGE", bitrate)
        // The `!!` throws when mediaServerInfo is null, before a transaction id is drawn or a
        // request is built.
        val serverId = mediator.mediaServerInfo!!.mediaServer.toInt()
        val zcConfig = mediator.zcConfig
        // This id is repeated inside BitrateChangeEventParams as well as in the envelope.
        val transactionId = mediator.generateUniqueRandom()
        val transaction = RequestIdentifier(transactionId)
        val request = PluginRequest(
            zcConfig.appId,
            zcConfig.roomId,
            MessageEnvelope(
                null,
                MessageBody(
                    EventRef(EventLabelHolder("BITRATE_CHANGE"), null, 5),
                    RequestWrapper(DataExchange("bit_rate_change", "SERVER")),
                    AudioProperties(handleId2, bitrate, BitrateChangeEventParams(mId, serverId, transactionId)),
                    "VIDEOROOM"
                ),
                3
            ),
            transaction
        )
        return mediator.getCommunicationChannelMediator().sendRequestAndAwaitStream(param, request)
    }

    suspend fun mapRoomToPlugin(id: Long): Any {
        val param = MonitorParameters(pluginType5.name, "MAP_ROOM_TO_PLUGIN", id)
        val zcConfig = mediator.zcConfig
        // JoinConfig also takes this id as its last argument.
        val transactionId = mediator.generateUniqueRandom()
        val transaction = RequestIdentifier(transactionId)
        // Read once so the request's room and the room inside JoinConfig are the same value.
        val roomId = zcConfig.roomId
        val request = PluginRequest(
            zcConfig.appId,
            roomId,
            MessageEnvelope(
                null,
                MessageBody(
                    EventRef(EventLabelHolder("MAP_ROOM_TO_PLUGIN"), null, 5),
                    RequestWrapper(DataExchange("map_room_to_plugin/join_a_room_in_plugin_for_publisher", "SERVER")),
                    AudioProperties(
                        handleId2,
                        id,
                        JoinConfig(true, null, roomId, null, null, null, null, transactionId)
                    ),
                    "VIDEOROOM"
                ),
                3
            ),
            transaction
        )
        // Like the publish and bitrate requests, this is sent through the stream variant of the
        // channel call.
        return mediator.getCommunicationChannelMediator().sendRequestAndAwaitStream(param, request)
    }
}
