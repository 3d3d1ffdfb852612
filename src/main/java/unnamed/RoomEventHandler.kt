/*
 * Drives a room session's video-room signalling. observeStreamInfoEvents starts collecting stream
 * info events, then calls initPlugin. On plugin success, drainStreamInfoQueue replays the queued
 * stream info requests and observeMediaEvents starts collecting publisher join and leave events,
 * always in that order. On plugin error, the handler reports the error on the main thread and
 * closes the video room. The state shared through the room includes isSubscribing,
 * pendingRequests, mediaServerId and isActive.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class RoomEventHandler(val room: RoomSession) {

            /**
             * Setting isSubscribing and replaying the queue happen under remoteConnectionsLock, so
             * other holders of that lock never see the flag set while the queue is still half
             * replayed. Each entry is replayed in list order and awaited before the next one.
             */
            suspend fun drainStreamInfoQueue() {
                val session = room
                if (DebugFlags.enabled) {
                    Log.d(
                        StringHelper.join(
                            TagUtil.tagOf(session),
                            System.identityHashCode(session),
                            "-"
                        ), "drainStreamInfoQueue() called"
                    )
                }
                // Mark the session as subscribing and replay the stream info events queued so far.
                session.remoteConnectionsLock.withLock {
                    session.isSubscribing = true
                    val pendingRequests = session.pendingRequests
                    for (pendingRequest in pendingRequests) handleStreamInfoEvent(
                        pendingRequest
                    )
                    // If a replay throws, this clear is skipped and the whole list stays queued,
                    // including the entries already replayed.
                    pendingRequests.clear()
                }
            }

            /**
             * Only NEW_PUBLISHER and PUBLISHER_LEFT are acted on; any other event kind is just
             * logged.
             */
            suspend fun handleMediaEvent(mediaEvent: EventKind, response: String) {
                if (DebugFlags.enabled) {
                    Log.d(
                        StringHelper.join(
                            TagUtil.tagOf(room),
                            System.identityHashCode(room),
                            "-"
                        ),
                        "onMediaEvent() called: {mediaEvent=$mediaEvent, response=$response}"
                    )
                }
                if (mediaEvent == EventType.NEW_PUBLISHER) {
                    val publisherEvent =
                        JsonCodec.json.decodeFromString(
                            PublisherJoinedEvent.serializer(),
                            response
                        )
                    // Events published by this session's own media server id are ignored.
                    if (Strings.firstSegment(
                            publisherEvent.streamId,
                            '-'
                        ).toLong() == room.mediaServerId
                    ) {
                        if (DebugFlags.enabled) Log.e(
                            StringHelper.join(
                                TagUtil.tagOf(
                                    room
                                ), System.identityHashCode(room), "-"
                            ),
                            "onNewPublisherEvent() called with response=$response is ignored."
                        )
                    } else {
                        if (DebugFlags.enabled) Log.e(
                            StringHelper.join(
                                TagUtil.tagOf(
                                    room
                                ), System.identityHashCode(room), "-"
                            ),
                            "onNewPublisherEvent() called with response=$response is acknowledged."
                        )

                        // Constructing PublisherJoinedHandler does the handling, and it runs on
                        // the main thread.
                        withContext(Dispatchers.Main) {
                                PublisherJoinedHandler(room, publisherEvent)
                            }
                    }
                } else if (mediaEvent == EventType.PUBLISHER_LEFT) {
                    val leftEvent =
                        JsonCodec.json.decodeFromString(
                            PublisherLeftEvent.serializer(),
                            response
                        )
                    // A leave event without a streamId is dropped silently. Otherwise the id is
                    // emitted on eventChannel before the member feed is notified.
                    val streamId = leftEvent.streamId ?: return
                    room.eventChannel.emit(streamId)
                    room.notifyMemberFeed(streamId)
                }
            }

            suspend fun handleStreamInfoEvent(response: String) {
                if (DebugFlags.enabled) {
                    Log.d(
                        StringHelper.join(
                            TagUtil.tagOf(room),
                            System.identityHashCode(room),
                            "-"
                        ),
                        "handleStreamInfoEvent() called: {response=$response}"
                    )
                }
                ContextChecker.check(coroutineContext)
                val streamInfo =
                    JsonCodec.json.decodeFromString(StreamInfoEvent.serializer(), response)
                // A non-numeric senderId throws here. A sender equal to mediaServerId is this
                // session itself and gets no connection.
                val streamId = streamInfo.senderId.toLong()
                if (streamId == room.mediaServerId) {
                    return
                }
                val serverUrl: String
                val enabled: Boolean
                // In websocket-domain conferences, the URL comes from the configured init event
                // and enabled is forced to false. Otherwise both values come from the event.
                if (room.conferenceMediator.hasWebsocketDomain()) {
                    serverUrl = room.configuredInitConnectionEvent.serverUrl
                    enabled = false
                } else {
                    serverUrl = streamInfo.serverUrl
                    enabled = streamInfo.enabled
                }


                val connection =
                    room.createRemoteConnection2(serverUrl, enabled) ?: return
                if (DebugFlags.enabled) Log.d(
                    StringHelper.concat(
                        TagUtil.tagOf(
                            connection
                        ),
                        "-",
                        connection.identifier ?: System.identityHashCode(connection)
                    ), "onStreamInfo() called: {streamInfoEvent=$streamInfo}"
                )
                // StreamInfoHandler runs in the connection's own scope, but await makes the caller
                // wait for it and rethrows its failure. That caller can be the replay loop or the
                // flow collector.
                connection.coroutineScope2.async {

                        StreamInfoHandler(streamInfo, connection)

                }.await()
            }

            suspend fun observeStreamInfoEvents(): RoomEventHandler {
                val session = room
                val mediator = session.conferenceMediator
                // Websocket-domain conferences key the video room by the session id.
                val roomPrefix = if (mediator.hasWebsocketDomain()) session.sessionId else mediator.zcConfig.conference.id
                val videoRoomId = "${roomPrefix}_videoroom"
                if (DebugFlags.enabled) Log.d(
                    StringHelper.join(
                        TagUtil.tagOf(session),
                        System.identityHashCode(session),
                        "-"
                    ), "observeStreamInfoEvents() called: {videoRoomId=$videoRoomId}"
                )
                FlowBuilder3(
                    FlowUtils.observeChannel(
                        mediator.communicationChannelMediator,
                        videoRoomId
                    ),
                    1
                )
                    .onEach {
                        // Events that arrive while the session is inactive are skipped, but
                        // collection keeps running until session.coroutineScope is cancelled.
                        if (!session.isActive) {
                            return@onEach
                        }
                        handleStreamInfoEvent(it.second)
                    }
                    .launchIn(session.coroutineScope)

                // Collection is launched before the plugin is initialised, so stream info events
                // that arrive during init are already being received.
                initPlugin()
                return this
            }

            suspend fun initPlugin() {
                val session = room
                // isPublishing is set before the plugin call and is not reset on the error path.
                session.isPublishing = true
                val response = session.videoRoomPlugin.initPlugin(session.sessionId)
                if (response is PluginSuccess) {
                    val data = response.value as MessageData
                    val payload = data.payload
                    val initEvent = if (payload != null) {
                        JsonCodec.json.decodeFromString(
                            PluginInitEvent.serializer(),
                            payload
                        )
                    } else {
                        null
                    }
                    // A success response without a payload leaves initEvent null, and this line
                    // then throws NullPointerException.
                    val pluginHandleId = initEvent!!.id
                    val jsonObject = FlowUtils.mapOfPairs(*arrayOf(Pair("pluginId", pluginHandleId))).toString()

                    val config = session.conferenceMediator
                    val videoRoomListener = config.sessionListener

                    withContext(Dispatchers.Main) {
                            PluginIdHandler(
                                session
                            )
                        }

                    // Queued stream info is replayed before media events start being observed.
                    drainStreamInfoQueue()
                    observeMediaEvents(pluginHandleId)
                } else if (response is PluginError) {
                    // An error with a code keeps its code and reason. A message-only error gets
                    // code 1 and its errorMessage(). Any other PluginError subtype throws
                    // ErrorCodeException instead of closing the room.
                    val errorCause = when (response) {
                        is MediaErrorWithCode -> ErrorCause(
                            "INIT_PLUGIN" + " media event failed.",
                            response.code,
                            response.reason
                        )

                        is MediaErrorMessage -> ErrorCause(
                            "INIT_PLUGIN" + " media event failed.",
                            1,
                            response.errorMessage(),
                            null
                        )

                        else -> throw ErrorCodeException(13)
                    }
                    withContext(Dispatchers.Main) {
                            InitPluginErrorHandler(
                                session,
                                errorCause
                            )
                        }
                    // The video room is closed only after the error handler has run on the main
                    // thread. A response that is neither success nor error does nothing.
                    session.closeVideoRoom2()
                }
            }

            suspend fun observeMediaEvents(pluginHandleId: Long) {
                val session = room
                val mediator = session.conferenceMediator
                // A fresh value from generateUniqueRandom is stored as retryCount and handed to
                // onConferenceStarted2.
                session.retryCount = mediator.generateUniqueRandom()
                session.mediaChannelMediator.onConferenceStarted2(session.retryCount)
                session.activeFeedId = pluginHandleId
                // Unlike observeStreamInfoEvents, this channel id is always built from the
                // conference id, even when a websocket domain is configured.
                val videoRoomId = "${mediator.zcConfig.conference.id}_videoroom"
                if (DebugFlags.enabled) Log.d(
                    StringHelper.join(
                        TagUtil.tagOf(
                            session
                        ), System.identityHashCode(session), "-"
                    ), "observeMediaEvents() called: {videoRoomId=$videoRoomId}"
                )
                FlowUtils.observeChannel(
                    mediator.communicationChannelMediator,
                    videoRoomId
                )
                    .onEach {
                        if (!session.isActive) {
                            return@onEach
                        }
                        // Only the event name is decoded here, with JsonHolder.json.
                        // handleMediaEvent then decodes the same text again into the full event
                        // type.
                        val eventName = JsonHolder.json
                            .decodeFromString(MediaEventName.serializer(), it.second)
                            .event
                        handleMediaEvent(
                            eventName,
                            it.second
                        )
                    }
                    .launchIn(session.coroutineScope)
            }
        }
