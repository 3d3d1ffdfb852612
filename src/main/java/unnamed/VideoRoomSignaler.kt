package unnamed

import kotlinx.serialization.builtins.ListSerializer

/**
 * Builds VideoRoom plugin requests and suspends until the mediator's communication channel returns
 * each response.
 */
class VideoRoomSignaler(
    private val roomId: Long,
    mediator: Conference,
    private val pluginType: PluginType
) : VideoStreamPlugin(roomId, mediator, pluginType), SignalingPlugin {

    /**
     * Subscribes to a list of streams.
     *
     * @param pluginId - The plugin handle id the request is sent for.
     * @param streamDetails - A list of stream info objects describing which streams to subscribe to.
     *
     * @return The response to the request.
     */
    suspend fun subscribeToStream(pluginId: Long, streamDetails: List<MappedItem>): PluginResponse {
        // The tag names plugin type, action and handle, and is passed alongside the request when
        // awaiting the response.
        val virtualTag = InterpolationKey(
            pluginType.name,
            "SUBSCRIBE_TO_STREAM",
            pluginId
        )
        val zcConfig = mediator.zcConfig
        // The random id is narrowed with toInt(), and the same value goes into both the body and
        // requestRef.
        val requestRefId = Conference.generateUniqueRandom(mediator).toInt()
        val requestRef1 = ResponseBody(requestRefId)
        // Outer pluginId and roomId come from the mediator config, while the inner body carries
        // this signaler's roomId and the caller's handle. Stream details travel as a JSON string,
        // so an empty list is sent as "[]".
        val sendPluginRequest = PluginRequest(
            pluginId = zcConfig.plugin.pluginId,
            roomId = zcConfig.room.roomId,
            pluginRequest = MessageEnvelope(
                messageBody = LayoutContent(
                    eventRef = EventRef(
                        eventLabelWrapper = EventLabelHolder(data = "SUBSCRIBE_TO_STREAM")
                    ),
                    requestWrapper = RequestWrapper(dataExchange = DataExchange("subscribing_stream", "SERVER")),
                    audioProperties = AudioProperties(
                        roomId = this.roomId,
                        pluginId = pluginId,
                        priority = SubscribeStreamBody(
                            subscriberStream = JsonCodec.json.encodeToString(
                                ListSerializer(StreamInfo.serializer()),
                                streamDetails.map { InstanceConfig.toStreamInfo(it) }
                            ),
                            requestId = requestRef1.requestId
                        )
                    ),
                    applicationMessage = "VIDEOROOM"
                )
            ),
            requestRef = requestRef1
        )
        return mediator.getCommunicationChannelMediator()
            .sendRequestAndAwaitStream(virtualTag, sendPluginRequest)
    }

    /**
     * Asks for an ICE restart on the given handle, and the body carries only the request id.
     */
    suspend fun restartIce(pluginHandle: Long): PluginResponse {
        val virtualTag = InterpolationKey(
            pluginType.name,
            "ICE_RESTART",
            pluginHandle
        )
        val zcConfig = mediator.zcConfig
        val requestRefId = Conference.generateUniqueRandom(mediator).toInt()
        val requestRef1 = ResponseBody(requestRefId)
        val sendPluginRequest = PluginRequest(
            pluginId = zcConfig.plugin.pluginId,
            roomId = zcConfig.room.roomId,
            pluginRequest = MessageEnvelope(
                messageBody = LayoutContent(
                    eventRef = EventRef(eventNameWrapper = EventNameHolder("ICE_RESTART")),
                    requestWrapper = RequestWrapper(dataExchange = DataExchange(transmissionPayload = "ice_restart", "SERVER")),
                    audioProperties = AudioProperties(
                        roomId = this.roomId,
                        pluginId = pluginHandle,
                        priority = RequestIdPayload(requestRefId)
                    ),
                    applicationMessage = "VIDEOROOM"
                )
            ),
            requestRef = requestRef1
        )
        return mediator.getCommunicationChannelMediator()
            .sendRequestAndAwaitStream(virtualTag, sendPluginRequest)
    }

    /**
     * Maps one or multiple streams to a plugin inside the room.
     *
     * @param pluginId - The plugin handle id the request is sent for.
     * @param streamDefinition - A list of stream info describing which streams to map.
     *
     * @return The response to the request.
     */
    suspend fun mapRoomToPlugin(pluginId: Long, streamDefinition: List<MappedItem>): PluginResponse {
        // Like subscribeToStream, this pairs config ids on the outer request with this signaler's
        // roomId and the caller's handle inside.
        val key = InterpolationKey(
            pluginType.name,
            "MAP_ROOM_TO_PLUGIN",
            pluginId
        )
        val zcConfig = mediator.zcConfig
        // The id sits in RoomMappingBody next to the config room id and the encoded stream list.
        val requestRef1 = ResponseBody(
            requestId = Conference.generateUniqueRandom(mediator).toInt()
        )
        val live_stream_request = PluginRequest(
            pluginId = zcConfig.plugin.pluginId,
            roomId = zcConfig.room.roomId,
            pluginRequest = MessageEnvelope(
                messageBody = LayoutContent(
                    eventRef = EventRef(
                        eventLabelWrapper = EventLabelHolder(data = "MAP_ROOM_TO_PLUGIN")
                    ),
                    requestWrapper = RequestWrapper(
                        dataExchange = DataExchange(
                            transmissionPayload = "map_room_to_plugin/join_a_room_in_plugin_for_subscriber",
                            "SERVER"
                        )
                    ),
                    audioProperties = AudioProperties(
                        roomId = roomId,
                        pluginId = pluginId,
                        priority = RoomMappingBody(
                            zcConfig.room.roomId,
                            requestRef1.requestId,
                            JsonCodec.json.encodeToString(
                                ListSerializer(StreamInfo.serializer()),
                                streamDefinition.map { InstanceConfig.toStreamInfo(it) }
                            )
                        )
                    ),
                    applicationMessage = "VIDEOROOM"
                )
            ),
            requestRef = requestRef1
        )
        return mediator.getCommunicationChannelMediator()
            .sendRequestAndAwaitStream(key, live_stream_request)
    }
}
