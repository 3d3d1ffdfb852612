/*
 * Subscribes this member to remote publishers' streams through videoroom subscriber plugins. Each
 * plugin has its own peer connection, capped at maxTracksPerConnection streams. A request enters
 * at connectStream and passes through validateAndLaunchInitPlugin and getAccommodateStreams into
 * initPlugin, which creates the peer connection and maps the streams, so the returned SDP offer
 * reaches that connection through onSdpOffer. Streams that do not fit, or that arrive while a
 * plugin is being set up, wait in the list held by streamsMutex; onStartStreamSuccess later drains
 * that list through launchConnectStream back into connectStream. Per-plugin stream totals live in
 * streamCountsByPluginId and are recomputed when a feed-detached error (code 428) makes a request
 * retry without that feed.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.TimeoutException
import org.json.JSONObject

/**
 * renegotiationLock, remotePeerConnectionsLock, connectedStreamsLock, pluginIdsLock and the flag
 * helpers are not declared here; this class adds only the pending-stream queue and the per-plugin
 * counts. remotePlugin is also handed to the superclass, so both send requests through the same
 * signaler.
 */
class ConnectionHost internal constructor(
    mediator: Conference,
    initConnectionEvent: InitConnectionEvent,
    sourceMediaServer: String,
    pluginType: PluginType,
    private val remotePlugin: VideoRoomSignaler,
    videoRoomMemberOutput: VideoRoomSessionManager,
    remoteMemberFactory: RemoteStatsFactory,
    private val remotePeerConnectionFactory: TaskRunnerFactory,
    coroutineScope: CoroutineScope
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
     * Streams assigned to each plugin, keyed by plugin id. It is set to the batch size in
     * initPlugin, raised by each subscribe in validateAndLaunchPlugin, recomputed after a feed
     * detachment and emptied in sendOffer.
     */
    private val streamCountsByPluginId = mutableMapOf<Long, Int>()
    private val connectionMutex = Mutex()
    /**
     * Queue of streams waiting for a plugin or for room in a peer connection. Its elements are
     * read and changed only while argBuffer is held, because several coroutines fill and drain it.
     */
    private val streamsMutex = CallableInvocation<MappedItem>("$logTag: subscribeStreams")

    /**
     * The server's maxNoOfTracksPerPc when it is known, else 20, and never below 3: a reported 2
     * gives 3, a reported 30 stays 30.
     */
    private val maxTracksPerConnection = (mediator.mediaServerInfo?.maxNoOfTracksPerPc?.toInt() ?: 20).coerceAtLeast(3)


    /**
     * Streams here are addressed by feed id directly, so this lookup always throws.
     */
    override fun resolveFeedId(mountPointId: Long): Long = throw UnsupportedOperationException("getMountPointId is only applicable for StreamingRemoteConnectionImpl.")
    /**
     * Returns at once. The work runs in a new coroutine, so the caller does not wait for plugin
     * setup or mapping, and results reach it only through the success and error callbacks.
     */
    override fun connectStream(streams: List<MappedItem>) {
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${logTag ?: System.identityHashCode(this)}", "connectStream() called: {streams=$streams}")
        coroutineScope.launch {
            validateAndLaunchInitPlugin(streams)
        }
    }

    override suspend fun removeStreamFeed(pluginId: Long?, feedId: Long) {
        super.removeStreamFeed(pluginId, feedId)
        streamCountsByPluginId.remove(feedId)
    }

    /**
     * Drops peer connections, stream counts and queued streams together. Later connectStream calls
     * therefore start with no remembered totals and an empty queue.
     */
    override suspend fun sendOffer() {
        clearPeerConnections()
        streamCountsByPluginId.clear()
        streamsMutex.argBuffer.withLock {
            if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(streamsMutex)}-${streamsMutex.callableName ?: System.identityHashCode(streamsMutex)}", "withLock:: mutexList=${streamsMutex.elements}")
            streamsMutex.elements.clear()
        }
    }

    override fun onPublisherLeft2(plugin: Long, publisherId: Long) {
        super.onPublisherLeft2(plugin, publisherId)
        // Streams of the departed publisher are removed from the queue asynchronously, after the
        // superclass has handled the departure.
        // It starts at once (undispatched), so the lock is taken before a later publication of the
        // same feed queues its streams, which then stay.
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            streamsMutex.argBuffer.withLock {
                streamsMutex.elements.removeAll { it.feedId == publisherId }
            }
        }
    }

    /**
     * Removal runs in a normally dispatched coroutine, so a drain that runs first can still take
     * the dropped stream. Matching uses MappedItem equality.
     */
    override fun onStreamDropped2(stream: MappedItem) {
        super.onStreamDropped2(stream)
        coroutineScope.launch {
            streamsMutex.argBuffer.withLock {
                streamsMutex.elements.remove(stream)
            }
        }
    }

    /**
     * Every call in this class passes a plugin id as feedId. Marking renegotiationLock true for it
     * makes validateAndLaunchPlugin queue later streams for that plugin instead of sending a
     * request.
     */
    override suspend fun onSdpOffer(
        pluginId: Long?,
        feedId: Long,
        sdpOfferEvent: SdpOfferEvent
    ) {
        renegotiationLock.mutex.withLock {
            if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(renegotiationLock)}-${renegotiationLock.name ?: System.identityHashCode(renegotiationLock)}", "withLock:: mutexMap=${renegotiationLock.map}")
            renegotiationLock.map[feedId] = true
        }
        val peerConnection = remotePeerConnectionsLock.mutex.withLock {
            if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(remotePeerConnectionsLock)}-${remotePeerConnectionsLock.name ?: System.identityHashCode(remotePeerConnectionsLock)}", "withLock:: mutexMap=${remotePeerConnectionsLock.map}")
            remotePeerConnectionsLock.map[feedId]
        }
        // When no peer connection is registered under this id, the offer is ignored.
        peerConnection?.onOffer2(sdpOfferEvent.type, sdpOfferEvent.sdp)
    }

    override suspend fun onStartStreamSuccess(
        mountPointId: Long?,
        pluginId: Long
    ) {
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${logTag ?: System.identityHashCode(this)}", "onStartStreamSuccess() called: {mountPointId=$mountPointId, pluginId=$pluginId}")
        // Flag 256 on this plugin makes validateAndLaunchPlugin send further streams through
        // subscribeToStream instead of mapRoomToPlugin.
        addFlags(256, pluginId)
        // Flag 1 is kept under -1L rather than per plugin. Clearing it ends the queuing in
        // validateAndLaunchInitPlugin, so the next connectStream may set up another plugin.
        removeFlags(1, -1L)
        val streams = connectedStreamsLock.mutex.withLock {
            if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(connectedStreamsLock)}-${connectedStreamsLock.name ?: System.identityHashCode(connectedStreamsLock)}", "withLock:: mutexMap=${connectedStreamsLock.map}")
            // Only streams marked needsResubscribe are taken, and the mark is cleared inside the
            // lock, so a second call cannot pick the same streams again. The result is null when
            // the plugin has no entry, which skips validateAndLaunchPlugin.
            connectedStreamsLock.map[pluginId]?.let { pluginStreams ->
                val pendingStreams = pluginStreams.filter { it.needsResubscribe }
                pendingStreams.forEach { it.needsResubscribe = false }
                pendingStreams.toList()
            }
        }
        if (streams != null) {
            validateAndLaunchPlugin(pluginId, streams)
        }
        // The plugin's streams flow now: each one's track is taken from the offer's transceivers (as
        // onStreamConnected2 does), then its member hears that it connected.
        val connected = connectedStreamsLock.withLock { get(pluginId)?.toList() }.orEmpty()
        remotePeerConnectionsLock.withLock { get(pluginId) }?.let { peer -> connected.forEach { peer.removeRetainedTransceiver(it.mid) } }
        // Every connected stream of the plugin is reported, not only the resubscribed ones.
        // launchConnectStream then hands the queued streams to connectStream, which may open
        // another plugin.
        onConnectStreamsSuccess(connected)
        launchConnectStream()
    }

    override suspend fun attachPlugin(
        pluginId: Long?,
        feedId: Long
    ) {
        // The feedId argument is used as the plugin id for the restart.
        iceRestart(feedId)
    }

    // The ICE restart's wait ended: the plugin's peer connection and streams are reported disconnected.
    override suspend fun onIceRestart(mountPointId: Long?, pluginId: Long) = reportStreamDisconnected2(mountPointId, pluginId)

    /**
     * Defers the streams while the plugin initialisation is in progress, otherwise initialises
     * a new plugin with as many streams as fit into one peer connection.
     */
    suspend fun validateAndLaunchInitPlugin(streams: List<MappedItem>){
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${logTag ?: System.identityHashCode(this)}", "validateAndLaunchInitPlugin() called: {streams=$streams}")

        // Flag 1 is set by initPlugin and cleared on its failure or in onStartStreamSuccess. While
        // one plugin is being set up, every new stream waits in the queue instead of starting a
        // second plugin.
        if (hasFlags(1, -1L)) {
            streamsMutex.argBuffer.withLock {
                if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(streamsMutex)}-${streamsMutex.callableName ?: System.identityHashCode(streamsMutex)}", "withLock:: mutexList=${streamsMutex.elements}")
                streamsMutex.elements.addAll(streams)
            }
        } else {
            // Streams that do not fit are queued by getAccommodateStreams, and only the rest go to
            // the new plugin. No plugin is started when none of the streams fit.
            val finalStreams = getAccommodateStreams(streams)
            if (finalStreams.isNotEmpty()) initPlugin(finalStreams)
        }
    }

    /**
     * Sends streams to an existing plugin when no SDP offer has been recorded for it in
     * renegotiationLock. Otherwise the streams wait in the queue for the next drain.
     */
    suspend fun validateAndLaunchPlugin(pluginId: Long, streams: List<MappedItem>) {
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${logTag ?: System.identityHashCode(this)}", "validateAndLaunchPlugin() called: {pluginId=$pluginId, streams=$streams}")

        val offerHandled = renegotiationLock.mutex.withLock {
            if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(renegotiationLock)}-${renegotiationLock.name ?: System.identityHashCode(renegotiationLock)}", "withLock:: mutexMap=${renegotiationLock.map}")
            renegotiationLock.map[pluginId]
        }

        // A null entry counts as not handled, so a plugin that onSdpOffer never saw also takes
        // this branch.
        if (offerHandled != true) {
            if (hasFlags(256, pluginId)) {
                // The count is raised before the request is sent, so
                // getConnectStreamsAfterFeedDetachment can subtract this batch if it is refused
                // with code 428. For example, 6 counted streams plus 3 new ones gives 9.
                val streamCount = streamCountsByPluginId[pluginId] ?: 0
                streamCountsByPluginId[pluginId] = streamCount + streams.size
                // subscribeToStream runs in its own coroutine, so this method returns before the
                // server answers.
                coroutineScope.launch {
                    subscribeToStream(pluginId, streams)
                }
            } else {
                // Without flag 256 the streams are mapped again, and this call waits for the
                // answer. The count is not changed on this path.
                mapRoomToPlugin(pluginId, streams)
            }
            return
        }

        streamsMutex.argBuffer.withLock {
            if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(streamsMutex)}-${streamsMutex.callableName ?: System.identityHashCode(streamsMutex)}", "withLock:: mutexList=${streamsMutex.elements}")
            streamsMutex.elements.addAll(streams)
        }
    }


    /**
     * Initialises a videoroom subscriber plugin, creates its peer connection and maps the
     * room streams to it.
     */
    suspend fun initPlugin(streams: List<MappedItem>) {
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${logTag ?: System.identityHashCode(this)}", "initPlugin() called: {streams=$streams}")

        // Set before the request, so streams that arrive while the server answers are queued by
        // validateAndLaunchInitPlugin.
        addFlags(1, -1L)
        val initPluginResponse = remotePlugin.initPlugin("init_videoroom_plugin_subscriber")
        when (initPluginResponse) {
            is PluginSuccess<*> -> {
                // The success data must be a MessageData whose responseString decodes to
                // PluginInitEvent. The non-null assertions throw when the data or the string is
                // missing.
                val pluginObject = initPluginResponse.data!! as MessageData
                val decodedStreamInfo = pluginObject.responseString?.let { JsonCodec.json.decodeFromString(PluginInitEvent.serializer(), it) }
                val pluginId = decodedStreamInfo!!.id

                // Registering the id lets iceRestart act on this plugin. Restart responses for ids
                // not in this list are ignored.
                pluginIdsLock.argBuffer.withLock {
                    if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(pluginIdsLock)}-${pluginIdsLock.callableName ?: System.identityHashCode(pluginIdsLock)}", "withLock:: mutexList=${pluginIdsLock.elements}")
                    pluginIdsLock.elements.add(pluginId)
                }

                // Media events are observed with no mount point, before the peer connection
                // exists.
                observeMediaEvents2(null, pluginId)

                // The peer connection must be registered before mapping, because handleSdpOffer
                // looks it up in remotePeerConnectionsLock and drops the offer when none is found.
                createPeerConnection(pluginId)
                // The batch size replaces any earlier count for this id. Later detachments
                // subtract from it.
                streamCountsByPluginId[pluginId] = streams.size
                mapRoomToPlugin(pluginId = pluginId, streams = streams)
            }
            is PluginError -> {
                // Clearing flag 1 lets the next connectStream try a new plugin. Only this batch is
                // reported as failed; streams queued meanwhile stay in the queue.
                removeFlags(1, -1L)
                onConnectStreamsError(
                    streams,
                    info = "INIT_PLUGIN",
                    error = initPluginResponse
                )

            }
        }
    }


    /**
     * Maps the streams to the plugin in one request and applies the returned SDP offer. An empty
     * list skips the request and drains the queue instead, which happens when a detachment leaves
     * nothing to send.
     */
    private suspend fun mapRoomToPlugin(pluginId: Long, streams: List<MappedItem>) {
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${logTag ?: System.identityHashCode(this)}", "mapRoomToPlugin() called: {pluginId=$pluginId, streams=$streams}")
        if (streams.isEmpty()) {
            launchConnectStream()
            return
        }
        val joinPublishersResponse = remotePlugin.mapRoomToPlugin(pluginId, streams)
        when (joinPublishersResponse) {
            is PluginSuccess<*> -> {
                val mapRoomResponse = (joinPublishersResponse.data!! as MessageData).responseString?.let { JsonCodec.json.decodeFromString(UnifiedPlanSubscribeToStreamEventSerializer, it) }
                // The plugin's connected streams are replaced by the list the server returned, not
                // by the list that was requested.
                replaceConnectedStreams2(pluginId, mapRoomResponse!!.streamData.streams)
                // The response's jsep string is decoded as the offer and handed to onSdpOffer
                // under the plugin id. That marks the plugin as renegotiated and passes the offer
                // to its peer connection.
                val sdpOffer = JsonCodec.json.decodeFromString(SdpOfferEventSerializer, mapRoomResponse.jsep)
                onSdpOffer(null, pluginId, sdpOffer)
            }

            is MediaErrorWithCode -> {
                // Only code 428 is retried. Any other code fails the whole batch.
                if (joinPublishersResponse.code != 428) {
                    onConnectStreamsError(
                        streams,
                        info = "MAP_ROOM_TO_PLUGIN",
                        error = joinPublishersResponse
                    )
                    return
                }
                // The id of the detached feed is given in parentheses in the error message.
                val detachedFeedId = joinPublishersResponse.reason?.let { it.substringAfter("(").substringBefore(")").toLongOrNull() }
                // The detachment is only logged to the session listener. For a reason such as
                // "feed (42) gone" the id is 42; without a parenthesised number it is null, and
                // the filter then removes nothing.
                notifyFeedDetached(
                    eventName = "MAP_ROOM_TO_PLUGIN",
                    errorMessage = joinPublishersResponse.reason,
                    detachedFeedId = detachedFeedId
                )
                // Queued streams are merged in and the detached feed is filtered out, so the retry
                // may carry streams that were not in this batch. The recursion ends on success, on
                // another error, or when nothing is left to send.
                val remainingStreams = getConnectStreamsAfterFeedDetachment(pluginId, streams, detachedFeedId)
                mapRoomToPlugin(pluginId, remainingStreams)
            }

            is MediaErrorMessage -> {
                // A message-only error fails the batch here even when it is a timeout, unlike in
                // subscribeToStream.
                onConnectStreamsError(
                    streams,
                    info = "MAP_ROOM_TO_PLUGIN",
                    error = joinPublishersResponse
                )
            }
        }

    }

    /**
     * Adds streams to a plugin that has already started streaming. It uses the same steps as
     * mapRoomToPlugin, but a timeout is not reported.
     */
    private suspend fun subscribeToStream(pluginId: Long, subscribePublishers: List<MappedItem>) {
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${logTag ?: System.identityHashCode(this)}", "subscribeToStream() called: {pluginId=$pluginId, streams=$subscribePublishers}")

        if (subscribePublishers.isEmpty()) {
            launchConnectStream()
            return
        }
        val subscribePublishersResponse = remotePlugin.subscribeToStream(pluginId, subscribePublishers)
        when (subscribePublishersResponse) {
            is PluginSuccess<*> -> {
                val subscribeResponse = (subscribePublishersResponse.data!! as MessageData).responseString?.let { JsonCodec.json.decodeFromString(UnifiedPlanSubscribeToStreamEventSerializer, it) }
                replaceConnectedStreams2(pluginId, subscribeResponse!!.streamData.streams)
                val sdpOffer = JsonCodec.json.decodeFromString(SdpOfferEventSerializer, subscribeResponse.jsep)
                onSdpOffer(null, pluginId, sdpOffer)
            }

            is MediaErrorWithCode -> {
                if (subscribePublishersResponse.code != 428) {
                    onConnectStreamsError(
                        subscribePublishers,
                        info = "SUBSCRIBE_TO_STREAM",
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

            is MediaErrorMessage -> {
                // On a TimeoutException nothing further is done: the streams are neither reported
                // nor queued.
                if (subscribePublishersResponse.exception !is TimeoutException) {
                    onConnectStreamsError(
                        subscribePublishers,
                        info = "SUBSCRIBE_TO_STREAM",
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
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${logTag ?: System.identityHashCode(this)}", "iceRestart() called: {pluginId=$pluginId}")

        // The restart is requested before the membership check. For an id missing from
        // pluginIdsLock the response is discarded without any report.
        val subscribePublishersResponse = remotePlugin.restartIce(pluginId)

        val isActivePlugin = pluginIdsLock.argBuffer.withLock {
            if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(pluginIdsLock)}-${pluginIdsLock.callableName ?: System.identityHashCode(pluginIdsLock)}", "withLock:: mutexList=${pluginIdsLock.elements}")
            pluginIdsLock.elements.contains(pluginId)
        }
        if (isActivePlugin) {
            when (subscribePublishersResponse) {
                is PluginSuccess<*> -> {
                    // The new offer follows the same path as a mapping response, so it also marks
                    // the plugin in renegotiationLock.
                    val iceRestartResponse = (subscribePublishersResponse.data!! as MessageData).responseString?.let { JsonCodec.json.decodeFromString(IceRestartEventSerializer, it) }
                    val sdpOffer = JsonCodec.json.decodeFromString(SdpOfferEventSerializer, iceRestartResponse!!.jsep)
                    onSdpOffer(null, pluginId, sdpOffer)
                }
                is MediaErrorWithCode -> {
                    reportMediaEventError(null, pluginId, createMediaEventError("ICE_RESTART", subscribePublishersResponse))
                }
                is MediaErrorMessage -> {
                    // As in subscribeToStream, a timeout is not reported.
                    if (subscribePublishersResponse.exception !is TimeoutException) {
                        reportMediaEventError(null, pluginId, createMediaEventError("ICE_RESTART", subscribePublishersResponse))
                    }
                }
            }
        }
    }

    /**
     * Turns the queue into a new connectStream round. The return inside withLock leaves the whole
     * method, so nothing is launched when the queue is empty, and the chain of drains stops.
     */
    private suspend fun launchConnectStream() {
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${logTag ?: System.identityHashCode(this)}", "launchConnectStream() called")

        val streams = streamsMutex.argBuffer.withLock {
            if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(streamsMutex)}-${streamsMutex.callableName ?: System.identityHashCode(streamsMutex)}", "withLock:: mutexList=${streamsMutex.elements}")
            if (streamsMutex.elements.isEmpty()) return
            // The queue is copied and cleared under one lock, so streams queued after this point
            // wait for the next drain.
            streamsMutex.elements.toList().also { streamsMutex.elements.clear() }
        }
        connectStream(streams)
    }

    /**
     * Returns the streams that fit into the remaining tracks of a peer connection. Whole groups
     * of streams, taken from the end of the list, are deferred until the rest fits.
     */
    suspend fun getAccommodateStreams(newStreams: List<MappedItem>, connectedStreamSize: Int = 0): List<MappedItem> {
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${logTag ?: System.identityHashCode(this)}", "getAccommodateStreams() called: {streams=$newStreams, connectedTracksSize=$connectedStreamSize, maxNoOfTracksPerPc=$maxTracksPerConnection}")
        val newTracks = mutableListOf<MappedItem>()
        val streamsToBeDeferred = mutableListOf<MappedItem>()

        // With no room left, the result is empty and the new streams are not put into the queue.
        if ((maxTracksPerConnection - connectedStreamSize) == 0) {
            if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${logTag ?: System.identityHashCode(this)}", "getAccommodateStreams() returned: {accommodateStreams=$newTracks}")
            return newTracks
        }
        newTracks.addAll(newStreams)
        // Example: with a limit of 20 and 18 connected streams there is room for 2. Three new
        // streams do not fit, so groups are removed until at most 2 remain.
        if ((maxTracksPerConnection - connectedStreamSize) >= newTracks.size) {
            if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${logTag ?: System.identityHashCode(this)}", "getAccommodateStreams() returned: {accommodateStreams=$newTracks}")
            return newTracks
        } else {
            do {
                // Every stream sharing the last stream's feed is deferred, wherever it sits in
                // the list, so a group is never split across connections. For example, with room
                // for 2 and groups [g1,g1,g2,g2,g3], g3 and then g2 are removed, and g1,g1 is
                // returned.
                val matchingCodecs = newTracks.filter { it.feedId == newTracks[newTracks.size - 1].feedId }
                streamsToBeDeferred.addAll(matchingCodecs)
                newTracks.removeAll(matchingCodecs)

            } while ((maxTracksPerConnection - connectedStreamSize) < newTracks.size)
        }
        // Deferred streams are queued, even when no streams remain to be connected.
        if (streamsToBeDeferred.isNotEmpty()) {
            streamsMutex.argBuffer.withLock {
                if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(streamsMutex)}-${streamsMutex.callableName ?: System.identityHashCode(streamsMutex)}", "withLock:: mutexList=${streamsMutex.elements}")
                // Deferred streams are added to the end of the queue, after any that were already
                // waiting.
                streamsMutex.elements.addAll(streamsToBeDeferred)
            }
        }
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${logTag ?: System.identityHashCode(this)}", "getAccommodateStreams() returned: {accommodateStreams=$newTracks}")
        return newTracks
    }

    /**
     * Drains the queue the way launchConnectStream does, but returns the streams instead of
     * connecting them. The caller becomes responsible for them, since they are no longer queued.
     */
    suspend fun getConnectStreams(): List<MappedItem> {
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${System.identityHashCode(this)}", "getConnectStreams() called")

        val streams = streamsMutex.argBuffer.withLock {
            if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(streamsMutex)}-${streamsMutex.callableName ?: System.identityHashCode(streamsMutex)}", "withLock:: mutexList=${streamsMutex.elements}")
            if (streamsMutex.elements.isEmpty()) {
                emptyList()
            } else {
                streamsMutex.elements.toList().also {
                    streamsMutex.elements.clear()
                }
            }
        }
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${System.identityHashCode(this)}", "getConnectStreams() returned: {streams=$streams}")
        return streams
    }





    /**
     * Rebuilds a refused request without the detached feed. Example: the count is 10 and a batch
     * of 4 was refused, leaving 6. With 3 queued streams and 2 of the 7 belonging to the detached
     * feed, 5 remain; with a limit of 20 all 5 fit, and the count becomes 11.
     */
    suspend fun getConnectStreamsAfterFeedDetachment(
        pluginId: Long,
        streams: List<MappedItem>,
        detachedFeedId: Long?
    ): List<MappedItem> {
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${logTag ?: System.identityHashCode(this)}", "getConnectStreamsAfterFeedDetachment() called: {pluginId=$pluginId, streams=$streams, detachedFeedId=$detachedFeedId}")

        // Every queued stream is pulled in, so whatever getAccommodateStreams cannot fit goes back
        // into the queue.
        val allStreams = streams + getConnectStreams()
        val newStreams = allStreams.filterNot { it.feedId == detachedFeedId }

        val currentStreamCount = streamCountsByPluginId[pluginId] ?: 0
        // The refused batch was already counted in initPlugin or validateAndLaunchPlugin, so it is
        // subtracted to get the streams the plugin holds without it.
        val remainingStreamCount = currentStreamCount - streams.size
        val finalStreams = getAccommodateStreams(newStreams, remainingStreamCount)
        val newStreamCount = finalStreams.size + remainingStreamCount
        streamCountsByPluginId[pluginId] = newStreamCount
        return finalStreams
    }

    fun notifyFeedDetached(eventName: String, errorMessage: String?, detachedFeedId: Long?) {
        // All three values are sent as strings; a null message or id becomes the text "null".
        val payload = listOf("eventName" to eventName, "errorMessage" to errorMessage.toString(), "detachedFeedId" to detachedFeedId.toString())
        mediator.sessionListener.onLogMessage("Feed detached message received.", JSONObject(payload.toMap()).toString())
    }

    private suspend fun createPeerConnection(pluginId: Long) {
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${logTag ?: System.identityHashCode(this)}", "createPeerConnection() called: {pluginId=$pluginId}")

        // The observer is bound to this instance and this plugin id, so one observer exists per
        // plugin connection.
        val pcObserver = WebRtcPeerObserver(this, pluginId)

        val peerConnection = remotePeerConnectionFactory.create(
            PluginType.VIDEOROOM,
            pluginId,
            pcObserver
        )
        // The connection is initialised before it is published in remotePeerConnectionsLock, so offers
        // never reach an uninitialised one.
        peerConnection.createPeerConnection2()
        remotePeerConnectionsLock.mutex.withLock {
            if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(remotePeerConnectionsLock)}-${remotePeerConnectionsLock.name ?: System.identityHashCode(remotePeerConnectionsLock)}", "withLock:: mutexMap=${remotePeerConnectionsLock.map}")
            // A second call for the same id replaces the earlier connection in the map; that
            // connection is not closed here.
            remotePeerConnectionsLock.map[pluginId] = peerConnection
            if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-${logTag ?: System.identityHashCode(this)}", "The remote peer connection for the plugin id '${pluginId}' is created.")
        }

    }
}
