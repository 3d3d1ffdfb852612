/*
 * Builds three VIDEOROOM plugin requests (stream subscription, ICE restart and room-to-plugin
 * mapping) and returns whatever the mediator's communication channel yields from
 * sendRequestAndAwaitStream. Every method follows one path. It makes a MonitorParameters key from
 * the plugin type name, an event label and the caller's handle. It takes a fresh random id from
 * the mediator and wraps it as the transaction. It then assembles a PluginRequest whose app and
 * room ids come from mediator.zcConfig. Stream lists are converted with
 * InstanceConfig.toStreamInfo and travel as a single JSON string, not as nested objects.
 */
package unnamed

import kotlinx.serialization.builtins.ListSerializer

/**
 * The constructor roomId goes into each payload's pluginId, while the request-level roomId comes
 * from zcConfig, so the two can differ.
 */
class VideoRoomSignaler(
    private val roomId: Long,
    mediator: Conference,
    pluginType: PluginType
) : VideoStreamPlugin(roomId, mediator, pluginType), SignalingPlugin {

    /**
     * Subscribes to a list of streams.
     *
     * @param pluginId - The plugin handle id the request is sent for.
     * @param streamDetails - A list of stream info objects describing which streams to subscribe to.
     *
     * @return The response to the request.
     */
    suspend fun subscribeToStream(pluginId: Long, streamDetails: List<MappedItem>): PluginResult<Any> {
        // The key pairs the event label with the handle, so handle 42 gives (pluginType.name,
        // "SUBSCRIBE_TO_STREAM", 42).
        val virtualTag = MonitorParameters(
            pluginType.name,
            "SUBSCRIBE_TO_STREAM",
            pluginId
        )
        // Read once; appId and roomId below both come from this reference.
        val zcConfig = mediator.zcConfig
        // The same random id goes into both the body and
        // requestRef.
        val requestRefId = mediator.generateUniqueRandom()
        val requestRef1 = RequestIdentifier(requestRefId)
        // ListSerializer turns the mapped list into a JSON array string, so an empty streamDetails
        // sends "[]" rather than omitting the field.
        val sendPluginRequest = PluginRequest(
            appId = zcConfig.appId,
            roomId = zcConfig.roomId,
            message = MessageEnvelope(
                body = MessageBody(
                    header = EventRef(
                        EventLabelHolder("SUBSCRIBE_TO_STREAM")
                    ),
                    request = RequestWrapper(DataExchange("subscribing_stream", "SERVER")),
                    payload = AudioProperties(
                        pluginId = this.roomId,
                        id = pluginId,
                        params = UnifiedPlanSubscribeToStreamEventParams(
                            streams = JsonCodec.json.encodeToString(
                                ListSerializer(StreamInfo.serializer()),
                                streamDetails.map { InstanceConfig.toStreamInfo(it) }
                            ),
                            randomNumber = requestRef1.id
                        )
                    ),
                    plugin = "VIDEOROOM"
                )
            ),
            transaction = requestRef1
        )
        // Nothing here catches errors, so any failure raised by the send reaches the caller.
        return mediator.getCommunicationChannelMediator()
            .sendRequestAndAwaitStream(virtualTag, sendPluginRequest)
    }

    /**
     * Unlike the other two methods, the header uses webRtcEvent instead of an EventLabelHolder,
     * and params carry nothing but the random id.
     */
    suspend fun restartIce(pluginHandle: Long): PluginResult<Any> {
        val virtualTag = MonitorParameters(
            pluginType.name,
            "ICE_RESTART",
            pluginHandle
        )
        val zcConfig = mediator.zcConfig
        // The raw value goes into RequestIdPayload and the wrapped value into transaction, so body
        // and transaction carry the same number.
        val requestRefId = mediator.generateUniqueRandom()
        val requestRef1 = RequestIdentifier(requestRefId)
        val sendPluginRequest = PluginRequest(
            appId = zcConfig.appId,
            roomId = zcConfig.roomId,
            message = MessageEnvelope(
                body = MessageBody(
                    header = EventRef(webRtcEvent = WebRtcEvent("ICE_RESTART")),
                    request = RequestWrapper(DataExchange("ice_restart", "SERVER")),
                    payload = AudioProperties(
                        pluginId = this.roomId,
                        id = pluginHandle,
                        params = RequestIdPayload(requestRefId)
                    ),
                    plugin = "VIDEOROOM"
                )
            ),
            transaction = requestRef1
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
    suspend fun mapRoomToPlugin(pluginId: Long, streamDefinition: List<MappedItem>): PluginResult<Any> {
        // This key and the event label below must stay "MAP_ROOM_TO_PLUGIN" together, matching the
        // pattern of the other two methods.
        val key = MonitorParameters(
            pluginType.name,
            "MAP_ROOM_TO_PLUGIN",
            pluginId
        )
        val zcConfig = mediator.zcConfig
        // The id is read back from this wrapper for params, so the transaction and the body share
        // one value.
        val requestRef1 = RequestIdentifier(
            mediator.generateUniqueRandom()
        )
        // RoomMappingBody takes positional arguments: zcConfig.roomId, the transaction id, then
        // the encoded stream JSON. Reordering them would change what the server receives.
        val live_stream_request = PluginRequest(
            appId = zcConfig.appId,
            roomId = zcConfig.roomId,
            message = MessageEnvelope(
                body = MessageBody(
                    header = EventRef(
                        EventLabelHolder("MAP_ROOM_TO_PLUGIN")
                    ),
                    request = RequestWrapper(
                        DataExchange(
                            "map_room_to_plugin/join_a_room_in_plugin_for_subscriber",
                            "SERVER"
                        )
                    ),
                    payload = AudioProperties(
                        pluginId = roomId,
                        id = pluginId,
                        params = RoomMappingBody(
                            zcConfig.roomId,
                            requestRef1.id,
                            JsonCodec.json.encodeToString(
                                ListSerializer(StreamInfo.serializer()),
                                streamDefinition.map { InstanceConfig.toStreamInfo(it) }
                            )
                        )
                    ),
                    plugin = "VIDEOROOM"
                )
            ),
            transaction = requestRef1
        )
        // Returns the channel's result directly; the key lets that call associate its result with
        // this event and handle.
        return mediator.getCommunicationChannelMediator()
            .sendRequestAndAwaitStream(key, live_stream_request)
    }
}
