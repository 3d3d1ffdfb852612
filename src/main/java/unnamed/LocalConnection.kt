/*
 * Publishes the local member's media to a video-room plugin and keeps that publisher connection
 * running. connectSource queues a StreamConnection. If no plugin or peer connection exists yet,
 * initPublisher creates the plugin, mapRoomToPlugin returns a media server id, and
 * createLocalPeerConnection builds the peer connection; executeConnection2 then sends the queued
 * command as an offer. publishStream stores the published streams and lets SDP answers through.
 * Later stream, ICE and restart events from the base handler update per-plugin maps and are
 * reported to listener. The per-plugin renegotiation mark in renegotiationLock lets only one
 * connection or reconnection run on a plugin at a time.
 */
package unnamed

import android.content.Intent
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import org.webrtc.PeerConnection

/**
 * All plugin requests go through localPlugin, and the only peer connection is built by
 * localPeerConnectionFactory. roomId is used only when building feed requests for published
 * streams.
 */
internal class LocalConnection(
    mediator: Conference,
    initConnectionEvent: InitConnectionEvent,
    private val roomId: Long,
    sourceMediaServer: String,
    pluginType: PluginType,
    private val localPlugin: VideoRoomPlugin,
    videoRoomMemberOutput: VideoRoomSessionManager,
    private val localPeerConnectionFactory: PeerConnectionFactoryHolder,
    coroutineScope: CoroutineScope,
) : MediaServerPluginHandler(
    mediator,
    initConnectionEvent,
    sourceMediaServer,
    pluginType,
    videoRoomMemberOutput,
    localPlugin,
    coroutineScope
) {

    /**
     * Receives every error, media, fallback, reconnection and disconnection report. Each call uses
     * a safe call, so while this is null those reports are dropped.
     */
    var listener: LocalMember? = null

    /** The screen-capture permission result the app gives for a screen share; JoinIntentCoroutine waits for it. */
    val mediaProjectionIntent = MutableStateFlow<Intent?>(null)
    /**
     * A single slot: a second connectSource before execution overwrites the first.
     * executeConnection2 takes the value and puts it back when the plugin is already
     * renegotiating.
     */
    var queuedConnection: StreamConnection? = null
    /**
     * Set when a queued connection is sent. notifyError reports an error only while this is true
     * and clears it, so one executed connection yields at most one reported error.
     */
    var mediaEventPending: Boolean = false
    /**
     * Null until createLocalPeerConnection runs; destroyLocalPeerConnection and resetState set it
     * back to null. connectSource then goes through initPublisher again.
     */
    var peerConnection: WebRtcStreamManager? = null

    /**
     * key = pluginId
     * value = RTCMediaEvent.Answer
     */
    private val sdpAnswerEvents: MutexEntry<Long, SdpAnswerEventData> =
        MutexEntry("$logTag: sdpAnswerEvents")

    /**
     * key = pluginId
     * value = mIds
     */
    val bitrateChangeSentMIds: MutexEntry<Long, MutableList<String>> =
        MutexEntry("$logTag: bitrateChangeSentMIds")

    /**
     * key = pluginId
     * value = NetworkConditionWatcher
     */
    private val networkConditions: MutexEntry<Long, NetworkConditionWatcher> =
        MutexEntry("$logTag: networkConditions")

    /**
     * key = pluginId
     * value = mIds
     */
    val reconnectMIds: MutexEntry<Long, MutableList<String>> =
        MutexEntry("$logTag: reconnectMIds")

    /**
     * The request runs inline, so the caller waits for the plugin's reply. A success result is
     * ignored.
     */
    suspend fun handleBitrateChange(pluginId: Long, mId: String) {
        val result = localPlugin.bitrateChange(pluginId, mId)

        // A failed bitrate change is reported through reportMediaEventError rather than being
        // retried.
        if (result is PluginError) {
            reportMediaEventError(null, pluginId, createMediaEventError("BITRATE_CHANGE", result))
        }
    }

    /**
     * The id and flag are passed through unchanged; only a PluginError has an effect.
     */
    suspend fun handleIceRestartNotify(pluginId: Long, mediaServerId: Long, z: Boolean) {
        val result = localPlugin.iceRestartNotify(pluginId, mediaServerId, z)

        if (result is PluginError) {
            reportMediaEventError(null, pluginId, createMediaEventError("ICE_RESTART_NOTIFY", result))
        }
    }

    // The answers are read with the signalling's JSON format (JsonCodec), which skips keys a
    // model does not name (a publisher's MAP_ROOM_TO_PLUGIN answer also names its feed).
    suspend fun initPublisher() {
        // A result that is neither success nor error makes the method return without doing
        // anything.
        val result = localPlugin.initPlugin("init_videoroom_plugin_publisher")

        if (result !is PluginSuccess<*>) {
            if (result is PluginError) {
                // On failure the flag is cleared before the error goes to notifyError. notifyError
                // reports only while a connection is pending.
                removeFlags(1, -1L)
                notifyError("INIT_PLUGIN", result)
            }
            return
        }

        val payload = (result.data as MessageData).responseString
        val response = if (payload != null) {
            JsonCodec.json.decodeFromString(PluginInitEvent.serializer(), payload)
        } else {
            null
        }
        // A null payload throws here, so a success without a response string aborts the setup.
        val pluginId = response!!.id

        // The id is stored before the peer connection exists. Until createLocalPeerConnection
        // finishes, connectSource still sees no peer connection and starts initPublisher again.
        pluginIdsLock.argBuffer.withLock { pluginIdsLock.elements.add(pluginId) }

        // Runs on this handler's coroutine context. handleNoStreamFromClient2 and
        // onGotStreamFromClient2 later use it to start and stop per-mid watches.
        val networkCondition = NetworkConditionWatcher(coroutineScope.coroutineContext)
        networkConditions.withLock { put(pluginId, networkCondition) }

        // Media events are observed before the room is mapped. The mapping goes on to create the
        // peer connection and execute the queued connection.
        observeMediaEvents2(null, pluginId)
        mapRoomToPlugin(pluginId)
    }

    /**
     * Connects the local member's tracks named by [options]: the connection is queued and runs on
     * the publisher's peer connection, which is made first (initPublisher) when none is open.
     */
    suspend fun connectSource(options: TrackOptions) {
        // Stored first either way: initPublisher reaches executeConnection2 only through
        // createLocalPeerConnection, which reads this field.
        queuedConnection = StreamConnection(options)
        // Only the first recorded plugin is used for publishing.
        val pluginId = pluginIdsLock.argBuffer.withLock { pluginIdsLock.elements.firstOrNull() }
        if (pluginId == null || peerConnection == null) {
            initPublisher()
        } else {
            executeConnection2(pluginId)
        }
    }

    suspend fun publishStream(pluginId: Long, feedId: Long, sdp: String, tracks: List<Track>) {
        // Clearing flag 16 before the request makes onSdpAnswer2 buffer any answer that arrives
        // while the publish is in flight.
        removeFlags(16, pluginId)

        val result = localPlugin.publishStream(pluginId, feedId, sdp, tracks)

        // The plugin may be removed during the request, for example by onIceRestart. In that case
        // its renegotiation mark is dropped and the result is discarded.
        val isPluginActive = pluginIdsLock.argBuffer.withLock { pluginIdsLock.elements.contains(pluginId) }

        if (!isPluginActive) {
            renegotiationLock.withLock { remove(pluginId) }
            return
        }

        if (result is PluginSuccess<*>) {
            val payload = (result.data as MessageData).responseString
            val response = if (payload != null) {
                JsonCodec.json.decodeFromString(PublishResponse.serializer(), payload)
            } else {
                null
            }
            // Streams with active null are kept; only those explicitly false are skipped. A kept
            // stream without a mid throws at the map step.
            val streams = response!!.streams
                .filter { it.active != false }
                .map { ComparisonUtils.buildFeedRequest(it, it.mid!!, feedId, roomId, pluginId) }
                .onEach { stream ->
                    // The member's own streams come from its camera (or screen), with the track its transceiver sends:
                    // the manager's own track of that id, as a listing's track is disposed by the next listing.
                    stream.source = if (stream.mediaDescription == "SCREEN") MediaSourceScreen else MediaSourceLocal
                    // Example: a stream with mid "1" finds the transceiver with mid "1" and takes
                    // its sender's track id. The manager's own audio, camera or screen track with
                    // that id becomes stream.track; if none matches, the track is null.
                    val sent = peerConnection?.peerConnection?.transceivers?.firstOrNull { it.mid == stream.mid }?.sender?.track()?.id()
                    stream.track = peerConnection?.run { listOfNotNull(audioTrack, cameraVideoTrack, screenVideoTrack).firstOrNull { it.id() == sent } }
                }

            connectedStreamsLock.withLock { put(pluginId, streams.toMutableList()) }
            // Answers are let through only once the streams are stored: ICE connects on the answer,
            // and the connected streams are then handed to the member (MutexCacheCleanup).
            // Replays an answer that arrived before the publish finished; if none was buffered,
            // the answer is applied later by onSdpAnswer2. The flag is set under the answers' lock,
            // so an answer that onSdpAnswer2 found unflagged is buffered before it is looked for.
            val answer = sdpAnswerEvents.withLock {
                addFlags(16, pluginId)
                remove(pluginId)
            } ?: return

            onSdpAnswer2(pluginId, answer)
        } else if (result is PluginError) {
            notifyError("PUBLISH_STREAM", result)
        }
    }

    override suspend fun attachPlugin(mountPointId: Long?, pluginId: Long) {
        // Marks renegotiation active, so executeConnection2 and executeReconnection2 defer their
        // work for this plugin until the mark is cleared.
        renegotiationLock.withLock { put(pluginId, true) }
        peerConnection?.doIceRestart()
    }

    override suspend fun handleFallbackVideo(pluginId: Long, event: UnifiedPlanFallbackVideoOffEvent) {
        val streams = connectedStreamsLock.withLock { get(pluginId) }

        if (streams != null) {
            // Only the first stream with the event's mid is reported; the event is ignored if the
            // plugin has no streams or no match.
            val stream = streams.firstOrNull { it.mid == event.mid }

            if (stream != null) {
                listener?.onFallbackVideoOff(stream.feedId, stream.feedMId, event.reason)
            }
        }
    }

    /**
     * The local member ignores video-off events.
     */
    override suspend fun handleVideoOff(event: VideoOffEvent) {
        // no op
    }

    /**
     * Called only for streams the peer connection still reports as live and enabled.
     */
    suspend fun handleNoStreamFromClient2(pluginId: Long, stream: MappedItem) {
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "handleNoStreamFromClient() called: {pluginId=$pluginId, stream=$stream}"
            )
        }

        // Audio streams are not watched. For video, the watcher is given this stream's mid and
        // calls back with a mid, which triggers a bitrate-change request on the same plugin.
        if (stream.kind !is AudioTrackKind) {
            val networkCondition = networkConditions.withLock { get(pluginId) }

            networkCondition?.watch(stream.mid) { mId -> handleBitrateChange(pluginId, mId) }
        }

        val streams = connectedStreamsLock.withLock { get(pluginId) }

        if (streams != null) {
            // true marks the stream as missing. The listener gets a copy of the plugin's stream
            // list, not the stored list.
            listener?.onMediaEvent(stream.feedId, stream.feedMId, true, streams.toList())
        }
    }

    override suspend fun onNoStreamFromClient2(pluginId: Long, event: StreamFromClientEvent) {
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "onNoStreamFromClient() called: {pluginId=$pluginId, event=$event}"
            )
        }

        val streams = connectedStreamsLock.withLock { get(pluginId) } ?: return
        val mappedItem = streams.firstOrNull { it.mid == event.mid } ?: return
        // Returns when there is no peer connection; the missing-stream handling runs only for
        // tracks the peer connection still reports as live and enabled.
        val isMediaTrackLive = peerConnection?.isMediaTrackLiveAndEnabled(event.mid) ?: return

        if (isMediaTrackLive) {
            handleNoStreamFromClient2(pluginId, mappedItem)
        }
    }

    override suspend fun onSdpAnswer2(pluginId: Long, answer: SdpAnswerEventData) {
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "onSdpAnswer() called: {pluginId=$pluginId, event=$answer}"
            )
        }

        // Flag 16 is set only once the publish request has succeeded, so an answer that arrives
        // earlier is buffered and replayed by publishStream instead of being applied to an
        // unpublished stream.
        // The flag is read under the answers' lock, as publishStream sets it: while the publish
        // request is not finished yet, the answer is buffered and applied after it completes.
        val published = sdpAnswerEvents.withLock {
            // The check and the buffering happen in one critical section with publishStream's flag
            // set. This keeps an answer from being buffered after publishStream has already looked
            // for one.
            hasFlags(16, pluginId).also { published -> if (!published) put(pluginId, answer) }
        }
        if (published) {
            // An answer to tracks added on a connected publisher: ICE stays connected, so no
            // CONNECTED hands the new streams on (MutexCacheCleanup); that is done once it is set.
            val renegotiated = peerConnection?.peerConnection?.iceConnectionState() == PeerConnection.IceConnectionState.CONNECTED
            // join waits until the answer is set, so MutexCacheCleanup runs only afterwards.
            peerConnection?.launchSdpAnswer(answer.type, answer.sdp)?.join()
            if (renegotiated) MutexCacheCleanup(this, pluginId).run()
        }
    }

    suspend fun checkAndReportReconnection2(pluginId: Long) {
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "checkAndReportReconnection() called: {pluginId=$pluginId}"
            )
        }
        // Uses only the first ICE state entry for the plugin and re-reports it as CONNECTING with
        // that entry's stored failure. Nothing is reported when there is no entry.
        iceStates.firstOrNull { it.id == pluginId }?.let {
            onIceStateChanged(null, pluginId, IceConnectionState.CONNECTING, it.failure)
        }
    }

    override suspend fun onSdpOffer(mountPointId: Long?, pluginId: Long, offer: SdpOfferEvent) {
        // no op
    }

    override suspend fun onGotStreamFromClient2(pluginId: Long, event: StreamFromClientEvent) {
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "onGotStreamFromClient() called: {pluginId=$pluginId, event=$event}"
            )
        }

        val streams = connectedStreamsLock.withLock { get(pluginId) } ?: return
        val stream = streams.firstOrNull { it.mid == event.mid } ?: return

        // Example: the first "video" event for mid "2" adds "2" and launches a bitrate change. A
        // repeat event for "2" finds it listed and launches nothing until the plugin's list is
        // removed.
        if (event.type == "video") {
            val videoAdded = bitrateChangeSentMIds.withLock {
                val mIds = getOrPut(pluginId) { ArrayList() }

                if (!mIds.contains(event.mid)) {
                    mIds.add(event.mid)
                    true
                } else {
                    false
                }
            }

            if (videoAdded) {
                // Launched rather than awaited, so the event handling below does not wait for the
                // plugin's reply.
                coroutineScope.launch {
                    handleBitrateChange(pluginId, event.mid)
                }
            }
        }

        val networkCondition = networkConditions.withLock { get(pluginId) }

        // Stops the watch that handleNoStreamFromClient2 may have started for this mid, so no
        // bitrate change fires for a stream that is back.
        networkCondition?.cancel(event.mid)

        // Re-read after the bitrate bookkeeping; false tells the listener the stream is present.
        val currentStreams = connectedStreamsLock.withLock { get(pluginId) }

        if (currentStreams != null) {
            listener?.onMediaEvent(stream.feedId, stream.feedMId, false, currentStreams.toList())
        }
    }

    suspend fun destroyLocalPeerConnection(pluginId: Long?) {
        // The field is cleared even if there was no connection to close. The plugin id is used
        // only in the log message.
        peerConnection?.closeConnection()
        if (pluginId != null) {
            if (DebugFlags.enabled) {
                Log.d(
                    "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                    "The local peer connection for the plugin id '$pluginId' is destroyed."
                )
            }
        }
        peerConnection = null
    }

    suspend fun createLocalPeerConnection(pluginId: Long, mediaServerId: Long) {
        // A LocalConnectionDelegate bound to this plugin and media server is handed to the new
        // peer connection.
        peerConnection = localPeerConnectionFactory.create(
            PluginType.VIDEOROOM,
            pluginId,
            LocalConnectionDelegate(
                this,
                pluginId,
                mediaServerId
            ),
        )

        // Assigned (above) before executeConnection2, which launches the queued command on this
        // peer connection.

        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "The local peer connection for the plugin id '$pluginId' is created."
            )
        }
        executeConnection2(pluginId)
    }

    /**
     * Clears the listener, the peer-connection reference, the pending flag, the queued connection
     * and this class's four per-plugin maps. The peer connection is not closed here.
     */
    suspend fun resetState() {
        disposeMembers2(this)
        listener = null
        networkConditions.withLock { clear() }
        peerConnection = null
        mediaEventPending = false
        queuedConnection = null
        sdpAnswerEvents.withLock { clear() }
        bitrateChangeSentMIds.withLock { clear() }
        reconnectMIds.withLock { clear() }
    }

    override suspend fun reportMediaEventError(mountPointId: Long?, pluginId: Long, cause: ErrorCause) {
        listener?.onError2(cause)
    }

    override suspend fun onIceStateChanged(
        mountPointId: Long?,
        pluginId: Long,
        state: IceConnectionState,
        failure: IceStateFailure
    ) {
        listener?.onReconnection2(pluginId, state, failure)
    }

    override suspend fun onIceRestart(mountPointId: Long?, pluginId: Long) {
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "reportStreamDisconnected() called: {mountPointId=$mountPointId, pluginId=$pluginId}"
            )
        }

        // The peer connection is torn down first. If the plugin has no connected streams, the
        // method stops there, and the maps and plugin are left as they are.
        destroyLocalPeerConnection(pluginId)

        val streams = connectedStreamsLock.withLock { remove(pluginId) } ?: return
        // first throws if no ICE state entry exists for a plugin that still had streams.
        val failure = iceStates.first { it.id == pluginId }.failure

        bitrateChangeSentMIds.withLock { remove(pluginId) }
        reconnectMIds.withLock { remove(pluginId) }
        sdpAnswerEvents.withLock { remove(pluginId) }

        // removePlugin runs before the listener is told. A publishStream still in flight then
        // finds the plugin inactive.
        removePlugin(null, pluginId)

        listener?.onStreamDisconnected2(streams.toList(), failure)
    }

    suspend fun executeConnection2(pluginId: Long) {
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "executeConnection() called: {pluginId=$pluginId, queuedConnection=$queuedConnection}"
            )
        }

        // Taking the value and clearing the slot means a concurrent call finds nothing to send.
        // The value is restored only when renegotiation is already active.
        val queuedConnectionSnapshot = queuedConnection ?: return

        queuedConnection = null

        if (!canExecuteWithRenegotiation(pluginId)) {
            queuedConnection = queuedConnectionSnapshot

            return
        }

        // Set before the command is sent, so errors raised during this negotiation reach
        // notifyError's report.
        mediaEventPending = true
        checkAndReportReconnection2(pluginId)

        // The tracks are added and offered (handleStreamCommand ends in createOffer).
        peerConnection?.handleStreamCommand(queuedConnectionSnapshot)
    }

    /**
     * A pending track reconnection takes priority. The queued connection runs only when no
     * reconnection was started.
     */
    suspend fun executeQueuedConnection2(pluginId: Long) {
        if (DebugFlags.enabled) {
            val tag = "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}"
            val mIds = reconnectMIds.withLock { get(pluginId) }
            val queuedConnectionSnapshot = queuedConnection
            val isRenegotiationActive = renegotiationLock.withLock { get(pluginId) }

            Log.d(
                tag,
                "executeQueuedConnection() called: {pluginId=$pluginId, reconnectMIds=$mIds, " +
                    "queuedConnection=$queuedConnectionSnapshot, isRenegotiationActive=$isRenegotiationActive}"
            )
        }

        val isReconnectionStarted = executeReconnection2(pluginId)

        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "executeReconnection() returned: {isReconnectionStarted=$isReconnectionStarted, pluginId=$pluginId}"
            )
        }

        if (!isReconnectionStarted) {
            executeConnection2(pluginId)
        }
    }

    suspend fun executeReconnection2(pluginId: Long): Boolean {
        if (DebugFlags.enabled) {
            val tag = "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}"
            val currentMIds = reconnectMIds.withLock { get(pluginId) }

            Log.d(tag, "executeReconnection() called: {pluginId=$pluginId, reconnectMIds=$currentMIds")
        }

        // Removed under the lock, so two callers cannot both reconnect the same mids.
        val mIds = reconnectMIds.withLock {
            remove(pluginId)
        }

        if (mIds == null || mIds.isEmpty()) {
            return false
        }

        // Mids with no matching track are dropped. When none remain, or there is no peer
        // connection, the removed mids are not put back.
        val mediaTrackIds = peerConnection?.getMediaTrackIds(mIds)

        if (mediaTrackIds == null || mediaTrackIds.isEmpty()) {
            return false
        }

        if (canExecuteWithRenegotiation(pluginId)) {
            checkAndReportReconnection2(pluginId)

            peerConnection?.reconnectTracks(mediaTrackIds)

            return true
        } else {
            // When the plugin is busy, the mids are appended to any added meanwhile, so the next
            // executeReconnection2 retries them.
            reconnectMIds.withLock { getOrPut(pluginId) { ArrayList() }.addAll(mIds) }

            return false
        }
    }

    suspend fun mapRoomToPlugin(pluginId: Long) {
        val result = localPlugin.mapRoomToPlugin(pluginId)

        if (result is PluginSuccess<*>) {
            val payload = (result.data as MessageData).responseString
            val response = if (payload != null) {
                JsonCodec.json.decodeFromString(MapRoomResponse.serializer(), payload)
            } else {
                null
            }
            // A null payload throws here, and no peer connection is created.
            createLocalPeerConnection(pluginId, response!!.mediaServerId)
        } else if (result is PluginError) {
            notifyError("MAP_ROOM_TO_PLUGIN", result)
        }
    }

    /**
     * Example: notifyError("PUBLISH_STREAM", error) reports "PUBLISH_STREAM media event failed."
     * with the error's code and reason, or with a null code and the message for a message-only
     * error. Nothing is reported when no connection is pending.
     */
    fun notifyError(s: String, k: PluginError) {
        if (mediaEventPending) {
            mediaEventPending = false

            val error = when (k) {
                is MediaErrorWithCode -> ErrorCause(
                    message = "$s media event failed.",
                    code = k.code,
                    reason = k.reason
                )
                is MediaErrorMessage -> ErrorCause(
                    message = "$s media event failed.",
                    code = null,
                    reason = k.message()
                )
            }

            listener?.onError2(error)
        }
    }

    /**
     * Marks the renegotiation of the plugin as active, returns false if it already was.
     */
    private suspend fun canExecuteWithRenegotiation(pluginId: Long): Boolean {
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "canExecuteWithRenegotiation() called"
            )
        }

        // Test and set happen under one lock, so only one caller wins for a plugin until the mark
        // is reset to false or removed.
        val canExecute = renegotiationLock.withLock {
            if (get(pluginId) != true) {
                put(pluginId, true)
                true
            } else {
                false
            }
        }

        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "canExecuteWithRenegotiation() returned: {canExecute=$canExecute}"
            )
        }

        return canExecute
    }
}
