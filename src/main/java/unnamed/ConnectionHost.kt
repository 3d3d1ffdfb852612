package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.TimeoutException

class ConnectionHost(
    private val mediator: Conference,
    initConnectionEvent: InitConnectionEvent,
    sourceMediaServer: String,
    pluginType: PluginType,
    private val remotePlugin: VideoRoomSignaler,
    videoRoomMemberOutput: VideoRoomSessionManager,
    remoteMemberFactory: ValueHolder2,
    private val remotePeerConnectionFactory: TaskRunnerFactory,
    private val coroutineScope: CoroutineScope
) : RemotePublisherMember(
    mediator,
    initConnectionEvent,
    sourceMediaServer,
    pluginType,
    videoRoomMemberOutput,
    remotePlugin,
    remoteMemberFactory,
    coroutineScope
) {

    /**
     * This holds the number of streams requested per plugin. It is used to work out how much room
     * is left on that plugin's peer connection.
     */
    private val streamCountsByPluginId = mutableMapOf<Long, Int>()
    private val connectionMutex = Mutex()
    /**
     * These are streams waiting to be connected, either deferred for lack of room or held back
     * while a plugin is starting.
     */
    private val streamsMutex = LockedEntry<RemoteStream>("$logId: subscribeStreams")

    /**
     * The configured limit falls back to 20 when absent and is raised to at least 3. For example,
     * a configured 2 gives 3, and no config gives 20.
     */
    private val maxTracksPerConnection = (mediator.remoteConfig?.maxTracksPerPc?.toInt() ?: 20).coerceAtLeast(3)


    override fun getMountPointId(mountPointId: Long): Long = throw UnsupportedOperationException("getMountPointId is only applicable for StreamingRemoteConnectionImpl.")
    override fun connectStream(streams: List<RemoteStream>) {
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${logId ?: System.identityHashCode(this)}", "connectStream() called: {streams=$streams}")
        // This runs asynchronously, so connectStream returns before the streams are validated.
        coroutineScope.launch {
            validateAndLaunchInitPlugin(streams)
        }
    }

    override suspend fun removeStreamFeed(pluginId: Long?, feedId: Long) {
        super.removeStreamFeed(pluginId, feedId)
        streamCountsByPluginId.remove(feedId)
    }

    override suspend fun sendOffer() {
        super.sendOffer()
        // After an offer is sent, the per-plugin counts and queued streams are dropped.
        streamCountsByPluginId.clear()
        streamsMutex.mutex.withLock {
            if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(streamsMutex)}-${streamsMutex.name ?: System.identityHashCode(streamsMutex)}", "withLock:: mutexList=${streamsMutex.items}")
            streamsMutex.items.clear()
        }
    }

    override fun onPublisherLeft(plugin: Long?, publisherId: Long) {
        super.onPublisherLeft(plugin, publisherId)
        // Streams of the departed publisher are removed from the queue asynchronously, after the
        // superclass has handled the departure.
        coroutineScope.launch {
            streamsMutex.mutex.withLock {
                streamsMutex.items.removeAll { it.feedId == publisherId }
            }
        }
    }

    override fun onStreamDropped(stream: RemoteStream) {
        super.onStreamDropped(stream)
        // The dropped stream is removed from the queue asynchronously, so it is not connected
        // later.
        coroutineScope.launch {
            streamsMutex.mutex.withLock {
                streamsMutex.items.remove(stream)
            }
        }
    }

    override suspend fun handleSdpOffer(
        pluginId: Long?,
        feedId: Long,
        sdpOfferEvent: SdpOfferEvent
    ) {
        // The offer is marked handled even when no peer connection exists for this id. In that
        // case it is not applied.
        sdpHandledByPluginId.mutex.withLock {
            if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(sdpHandledByPluginId)}-${sdpHandledByPluginId.name ?: System.identityHashCode(sdpHandledByPluginId)}", "withLock:: mutexMap=${sdpHandledByPluginId.items}")
            sdpHandledByPluginId.items[feedId] = true
        }
        val peerConnection = updatePeerConnections.mutex.withLock {
            if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(updatePeerConnections)}-${updatePeerConnections.name ?: System.identityHashCode(updatePeerConnections)}", "withLock:: mutexMap=${updatePeerConnections.items}")
            updatePeerConnections.items[feedId]
        }
        peerConnection?.onOffer(sdpOfferEvent.type, sdpOfferEvent.sdp)
    }

    override suspend fun onStartStreamSuccess(
        mountPointId: Long?,
        pluginId: Long
    ) {
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${logId ?: System.identityHashCode(this)}", "onStartStreamSuccess() called: {mountPointId=$mountPointId, pluginId=$pluginId}")
        checkNegotiationAndReset(256, pluginId)
        checkNegotiationAndResetForCreatingPeerConnection(1, -1L)
        val streams = streamsByPluginId.mutex.withLock {
            if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(streamsByPluginId)}-${streamsByPluginId.name ?: System.identityHashCode(streamsByPluginId)}", "withLock:: mutexMap=${streamsByPluginId.items}")
            // The needsResubscribe flag is cleared under the lock, so each pending stream is
            // resubscribed only once.
            streamsByPluginId.items[pluginId]?.let { pluginStreams ->
                val pendingStreams = pluginStreams.filter { it.needsResubscribe }
                pendingStreams.forEach { it.needsResubscribe = false }
                pendingStreams.toList()
            }
        }
        if (streams != null) {
            resubscribeStreams(streams)
        }
        // Queued streams are drained only after the resubscription, so they are tried once this
        // plugin has started.
        launchConnectStream()
    }

    override suspend fun attachPlugin(
        pluginId: Long?,
        feedId: Long
    ) {
        // The feedId is used as the plugin id for the ICE restart.
        iceRestart(feedId)
    }

    /**
     * Defers the streams while the plugin initialisation is in progress, otherwise initialises
     * a new plugin with as many streams as fit into one peer connection.
     */
    suspend fun validateAndLaunchInitPlugin(streams: List<RemoteStream>){
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${logId ?: System.identityHashCode(this)}", "validateAndLaunchInitPlugin() called: {streams=$streams}")

        // While the status checked with 1 and -1 is set, streams wait in the queue.
        // launchConnectStream later resubmits them.
        if (checkNegotiationStatus(1, -1L)) {
            streamsMutex.mutex.withLock {
                if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(streamsMutex)}-${streamsMutex.name ?: System.identityHashCode(streamsMutex)}", "withLock:: mutexList=${streamsMutex.items}")
                streamsMutex.items.addAll(streams)
            }
        } else {
            // Streams that do not fit are queued by getAccommodateStreams, and only the rest go to
            // the new plugin.
            val finalStreams = getAccommodateStreams(streams)
            initPlugin(finalStreams)
        }
    }

    suspend fun validateAndLaunchPlugin(pluginId: Long, streams: List<RemoteStream>) {
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${logId ?: System.identityHashCode(this)}", "validateAndLaunchPlugin() called: {pluginId=$pluginId, streams=$streams}")

        val offerHandled = sdpHandledByPluginId.mutex.withLock {
            if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(sdpHandledByPluginId)}-${sdpHandledByPluginId.name ?: System.identityHashCode(sdpHandledByPluginId)}", "withLock:: mutexMap=${sdpHandledByPluginId.items}")
            sdpHandledByPluginId.items[pluginId]
        }

        // Until an offer has been handled for this plugin, the streams are sent to it directly.
        // After that they only join the queue.
        if (offerHandled != true) {
            if (checkNegotiationStatus(256, pluginId)) {
                // The count is raised before the subscription is launched, so a detachment retry
                // sees these streams as already requested.
                val streamCount = streamCountsByPluginId[pluginId] ?: 0
                streamCountsByPluginId[pluginId] = streamCount + streams.size
                coroutineScope.launch {
                    subscribeToStream(pluginId, streams)
                }
            } else {
                mapRoomToPlugin(pluginId, streams)
            }
            return
        }

        streamsMutex.mutex.withLock {
            if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(streamsMutex)}-${streamsMutex.name ?: System.identityHashCode(streamsMutex)}", "withLock:: mutexList=${streamsMutex.items}")
            streamsMutex.items.addAll(streams)
        }
    }


    /**
     * Initialises a videoroom subscriber plugin, creates its peer connection and maps the
     * room streams to it.
     */
    suspend fun initPlugin(streams: List<RemoteStream>) {
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${logId ?: System.identityHashCode(this)}", "initPlugin() called: {streams=$streams}")

        // This status is reset before the init request. On failure it is reset again below.
        checkNegotiationAndReset(1, -1L)
        val initPluginResponse = remotePlugin.initPlugin("init_videoroom_plugin_subscriber")
        when (initPluginResponse) {
            is CommandSuccess -> {
                val pluginObject = initPluginResponse.data!! as MessageData
                val decodedStreamInfo = pluginObject.responseString?.let { JsonCodec.json.decodeFromString(StreamInfoEnvelope.serializer(), it) }
                val pluginId = decodedStreamInfo!!.id

                // The plugin is marked active before anything else, because iceRestart ignores
                // responses for plugins not in activePluginIds.
                activePluginIds.mutex.withLock {
                    if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(activePluginIds)}-${activePluginIds.name ?: System.identityHashCode(activePluginIds)}", "withLock:: mutexList=${activePluginIds.items}")
                    activePluginIds.items.add(pluginId)
                }

                onPluginCreated(null, pluginId)

                // The peer connection must be registered before mapping, because handleSdpOffer
                // looks it up in updatePeerConnections and drops the offer when none is found.
                createPeerConnection(pluginId)
                // The count is set before mapping so that a feed-detachment retry can work out how
                // many streams stay on this plugin.
                streamCountsByPluginId[pluginId] = streams.size
                mapRoomToPlugin(pluginId = pluginId, streams = streams)
            }
            is CommandFailure -> {
                checkNegotiationAndResetForCreatingPeerConnection(1, -1L)
                sendStreamCommandError(
                    streams,
                    streamCommandMethod = "INIT_PLUGIN",
                    error = initPluginResponse
                )

            }
        }
    }


    private suspend fun mapRoomToPlugin(pluginId: Long, streams: List<RemoteStream>) {
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${logId ?: System.identityHashCode(this)}", "mapRoomToPlugin() called: {pluginId=$pluginId, streams=$streams}")
        // An empty list ends the detachment retries and hands any queued streams on for
        // connection.
        if (streams.isEmpty()) {
            launchConnectStream()
            return
        }
        val joinPublishersResponse = remotePlugin.mapRoomToPlugin(pluginId, streams)
        when (joinPublishersResponse) {
            is CommandSuccess -> {
                val mapRoomResponse = (joinPublishersResponse.data!! as MessageData).responseString?.let { JsonCodec.json.decodeFromString(MapRoomResponse.serializer(), it) }
                registerPluginStreams(pluginId, mapRoomResponse!!.payload.streams)
                val sdpOffer = JsonCodec.json.decodeFromString(SdpOfferEvent.serializer(), mapRoomResponse.jsep)
                handleSdpOffer(null, pluginId, sdpOffer)
            }

            is CommandError -> {
                // Code 428 reports a detached feed. Only this case is retried, with that feed's
                // streams removed. Every other error is reported for all streams.
                if (joinPublishersResponse.code != 428) {
                    sendStreamCommandError(
                        streams,
                        streamCommandMethod = "MAP_ROOM_TO_PLUGIN",
                        error = joinPublishersResponse
                    )
                    return
                }
                // The id of the detached feed is given in parentheses in the error message.
                val detachedFeedId = joinPublishersResponse.reason?.let { it.substringAfter("(").substringBefore(")").toLongOrNull() }
                notifyFeedDetached(
                    eventName = "MAP_ROOM_TO_PLUGIN",
                    errorMessage = joinPublishersResponse.reason,
                    detachedFeedId = detachedFeedId
                )
                val remainingStreams = getConnectStreamsAfterFeedDetachment(pluginId, streams, detachedFeedId)
                mapRoomToPlugin(pluginId, remainingStreams)
            }

            is CommandException -> {
                sendStreamCommandError(
                    streams,
                    streamCommandMethod = "MAP_ROOM_TO_PLUGIN",
                    error = joinPublishersResponse
                )
            }
        }

    }

    private suspend fun subscribeToStream(pluginId: Long, subscribePublishers: List<RemoteStream>) {
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${logId ?: System.identityHashCode(this)}", "subscribeToStream() called: {pluginId=$pluginId, streams=$subscribePublishers}")

        // An empty list ends the detachment retries and hands any queued streams on for
        // connection.
        if (subscribePublishers.isEmpty()) {
            launchConnectStream()
            return
        }
        val subscribePublishersResponse = remotePlugin.subscribeToStream(pluginId, subscribePublishers)
        when (subscribePublishersResponse) {
            is CommandSuccess -> {
                val subscribeResponse = (subscribePublishersResponse.data!! as MessageData).responseString?.let { JsonCodec.json.decodeFromString(SubscribeResponse.serializer(), it) }
                registerPluginStreams(pluginId, subscribeResponse!!.payload.streams)
                val sdpOffer = JsonCodec.json.decodeFromString(SdpOfferEvent.serializer(), subscribeResponse.jsep)
                handleSdpOffer(null, pluginId, sdpOffer)
            }

            is CommandError -> {
                if (subscribePublishersResponse.code != 428) {
                    sendStreamCommandError(
                        subscribePublishers,
                        streamCommandMethod = "SUBSCRIBE_TO_STREAM",
                        error = subscribePublishersResponse
                    )
                    return
                }
                // The id of the detached feed is given in parentheses in the error message.
                val detachedFeedId = subscribePublishersResponse.reason?.let { it.substringAfter("(").substringBefore(")").toLongOrNull() }
                notifyFeedDetached(
                    eventName = "SUBSCRIBE_TO_STREAM",
                    errorMessage = subscribePublishersResponse.reason,
                    detachedFeedId = detachedFeedId
                )
                val remainingStreams = getConnectStreamsAfterFeedDetachment(pluginId, subscribePublishers, detachedFeedId)
                subscribeToStream(pluginId, remainingStreams)
            }

            is CommandException -> {
                // Timeouts are not reported as stream errors.
                if (subscribePublishersResponse.throwable !is TimeoutException) {
                    sendStreamCommandError(
                        subscribePublishers,
                        streamCommandMethod = "SUBSCRIBE_TO_STREAM",
                        error = subscribePublishersResponse
                    )
                }
            }
        }

    }

    /**
     * Requests an ICE restart for the plugin and, if the plugin is still active, handles the
     * returned SDP offer or reports the failure.
     * @param pluginId The ID of the plugin.
     */
    suspend fun iceRestart(pluginId: Long) {
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${logId ?: System.identityHashCode(this)}", "iceRestart() called: {pluginId=$pluginId}")

        val subscribePublishersResponse = remotePlugin.restartIce(pluginId)

        // Activity is checked after the restart response arrives, so a plugin removed while the
        // request was pending has its result discarded.
        val isActivePlugin = activePluginIds.mutex.withLock {
            if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(activePluginIds)}-${activePluginIds.name ?: System.identityHashCode(activePluginIds)}", "withLock:: mutexList=${activePluginIds.items}")
            activePluginIds.items.contains(pluginId)
        }
        if (isActivePlugin) {
            when (subscribePublishersResponse) {
                is CommandSuccess -> {
                    val iceRestartResponse = (subscribePublishersResponse.data!! as MessageData).responseString?.let { JsonCodec.json.decodeFromString(IceRestartResponse.serializer(), it) }
                    val sdpOffer = JsonCodec.json.decodeFromString(SdpOfferEvent.serializer(), iceRestartResponse!!.jsep)
                    handleSdpOffer(null, pluginId, sdpOffer)
                }
                is CommandError -> {
                    handlePluginError(null, pluginId, StreamErrors.fromFailure("ICE_RESTART", subscribePublishersResponse))
                }
                is CommandException -> {
                    // Timeouts are not reported as plugin errors.
                    if (subscribePublishersResponse.throwable !is TimeoutException) {
                        handlePluginError(null, pluginId, StreamErrors.fromFailure("ICE_RESTART", subscribePublishersResponse))
                    }
                }
            }
        }
    }

    private suspend fun launchConnectStream() {
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${logId ?: System.identityHashCode(this)}", "launchConnectStream() called")

        val streams = streamsMutex.mutex.withLock {
            if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(streamsMutex)}-${streamsMutex.name ?: System.identityHashCode(streamsMutex)}", "withLock:: mutexList=${streamsMutex.items}")
            // This non-local return leaves launchConnectStream and releases the lock, without
            // calling connectStream.
            if (streamsMutex.items.isEmpty()) return
            streamsMutex.items.toList().also { streamsMutex.items.clear() }
        }
        // The drained streams go through connectStream again, so they either join the queue or
        // start a new plugin.
        connectStream(streams)
    }

    /**
     * Returns the streams that fit into the remaining tracks of a peer connection. Whole groups
     * of streams, taken from the end of the list, are deferred until the rest fits.
     */
    suspend fun getAccommodateStreams(newStreams: List<RemoteStream>, connectedStreamSize: Int = 0): List<RemoteStream> {
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${logId ?: System.identityHashCode(this)}", "getAccommodateStreams() called: {streams=$newStreams, connectedTracksSize=$connectedStreamSize, maxNoOfTracksPerPc=$maxTracksPerConnection}")
        val newTracks = mutableListOf<RemoteStream>()
        val streamsToBeDeferred = mutableListOf<RemoteStream>()

        // With no room left, nothing is returned and newStreams are not queued.
        if ((maxTracksPerConnection - connectedStreamSize) == 0) {
            if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${logId ?: System.identityHashCode(this)}", "getAccommodateStreams() returned: {accommodateStreams=$newTracks}")
            return newTracks
        }
        newTracks.addAll(newStreams)
        if ((maxTracksPerConnection - connectedStreamSize) >= newTracks.size) {
            if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${logId ?: System.identityHashCode(this)}", "getAccommodateStreams() returned: {accommodateStreams=$newTracks}")
            return newTracks
        } else {
            // This loop always ends, because the room is positive here and an empty list fits.
            do {
                // Every stream sharing the last stream's groupId is deferred, wherever it sits in
                // the list, so a group is never split across connections. For example, with room
                // for 2 and groups [g1,g1,g2,g2,g3], g3 and then g2 are removed, and g1,g1 is
                // returned.
                val matchingCodecs = newTracks.filter { it.groupId == newTracks[newTracks.size - 1].groupId }
                streamsToBeDeferred.addAll(matchingCodecs)
                newTracks.removeAll(matchingCodecs)

            } while ((maxTracksPerConnection - connectedStreamSize) < newTracks.size)
        }
        // Deferred streams are queued only when some streams remain to be connected.
        if (newTracks.isNotEmpty()) {
            streamsMutex.mutex.withLock {
                if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(streamsMutex)}-${streamsMutex.name ?: System.identityHashCode(streamsMutex)}", "withLock:: mutexList=${streamsMutex.items}")
                streamsMutex.items.addAll(streamsToBeDeferred)
            }
        }
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${logId ?: System.identityHashCode(this)}", "getAccommodateStreams() returned: {accommodateStreams=$newTracks}")
        return newTracks
    }

    suspend fun getConnectStreams(): List<RemoteStream> {
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${System.identityHashCode(this)}", "getConnectStreams() called")

        val streams = streamsMutex.mutex.withLock {
            if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(streamsMutex)}-${streamsMutex.name ?: System.identityHashCode(streamsMutex)}", "withLock:: mutexList=${streamsMutex.items}")
            if (streamsMutex.items.isEmpty()) {
                emptyList()
            } else {
                streamsMutex.items.toList().also {
                    streamsMutex.items.clear()
                }
            }
        }
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${System.identityHashCode(this)}", "getConnectStreams() returned: {streams=$streams}")
        return streams
    }





    suspend fun getConnectStreamsAfterFeedDetachment(
        pluginId: Long,
        streams: List<RemoteStream>,
        detachedFeedId: Long?
    ): List<RemoteStream> {
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${logId ?: System.identityHashCode(this)}", "getConnectStreamsAfterFeedDetachment() called: {pluginId=$pluginId, streams=$streams, detachedFeedId=$detachedFeedId}")

        // The queued streams are drained and retried together with the failed ones, so nothing is
        // left waiting behind the detached feed.
        val allStreams = streams + getConnectStreams()
        val newStreams = allStreams.filterNot { it.feedId == detachedFeedId }

        val currentStreamCount = streamCountsByPluginId[pluginId] ?: 0
        // Streams from the failed request were already counted for this plugin, so they are taken
        // off first. For example, a count of 10 with 4 streams in the failed request leaves 6
        // connected, and the retry may use maxTracksPerConnection minus 6.
        val remainingStreamCount = currentStreamCount - streams.size
        val finalStreams = getAccommodateStreams(newStreams, remainingStreamCount)
        val newStreamCount = finalStreams.size + remainingStreamCount
        // The stored count becomes what stays connected plus what is about to be requested.
        streamCountsByPluginId[pluginId] = newStreamCount
        return finalStreams
    }

    fun notifyFeedDetached(eventName: String, errorMessage: String?, detachedFeedId: Long?) {
        val payload = listOf("eventName" to eventName, "errorMessage" to errorMessage.toString(), "detachedFeedId" to detachedFeedId.toString())
        // Null values are logged as the string "null".
        mediator.onLogMessage("Feed detached message received.", JsonObjects.of(*payload.toTypedArray()).toString())
    }

    private suspend fun createPeerConnection(pluginId: Long) {
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${logId ?: System.identityHashCode(this)}", "createPeerConnection() called: {pluginId=$pluginId}")

        val pcObserver = PeerConnectionObserverFactory(this, pluginId)

        val peerConnection = remotePeerConnectionFactory.create(
            PluginType.VIDEOROOM,
            pluginId,
            pcObserver
        )
        // The connection is initialised before it is published in updatePeerConnections, so offers
        // never reach an uninitialised one.
        peerConnection.initialize()
        updatePeerConnections.mutex.withLock {
            if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(updatePeerConnections)}-${updatePeerConnections.name ?: System.identityHashCode(updatePeerConnections)}", "withLock:: mutexMap=${updatePeerConnections.items}")
            updatePeerConnections.items[pluginId] = peerConnection
            if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${logId ?: System.identityHashCode(this)}", "The remote peer connection for the plugin id '${pluginId}' is created.")
        }

    }
}
