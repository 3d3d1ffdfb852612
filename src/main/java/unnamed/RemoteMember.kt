/*
 * Keeps the list of a remote conference member's media streams and reports every change to a
 * RemoteMemberListener, mostly on the main thread. Stream descriptions become MappedItem entries
 * through createMediaStreams. addStreams, removeStream and disconnectStream take mutex first and
 * the stream list's own lock second, while connectStream, processDisconnectedStream and
 * onIceConnectionStateChanged take only the list lock. A media event collector runs for each
 * observed feed and is kept in feedSubscriptions until it is disposed. Once disconnectStream
 * empties the list, onMemberDisconnected cancels coroutineScope and reports the member gone on
 * IoScope.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class RemoteMember internal constructor(
    mediator: Conference,
    memberId: Long,
    val publisherData: String,
    initialStreams: List<RemoteStream>,
    val mediaHandler: RemotePublisherMember,
    memberPlugin: PropertyChangeSender,
    coroutineScope: CoroutineScope,
) : MediaTrackHandler(mediator, false, memberId, publisherData, mediaHandler, memberPlugin, coroutineScope) {

    /**
     * Computed on each access, with the identity hash as a fallback when memberIdTag is null, so
     * log lines from two members with no tag still differ.
     */
    private val logTag: String
        get() = "${TagUtil.tagOf(this)}-${memberIdTag ?: System.identityHashCode(this)}"

    /**
     * Keeps each list change together with its listener call, so listeners see added and removed
     * streams in the order they happened; it is always taken before the list lock, never inside
     * it.
     */
    val mutex: Mutex = Mutex()
    /**
     * Maps a feed id to the handle that cancels that feed's event collector, with at most one
     * entry per feed because observeMediaEvents returns early for known ids.
     */
    val feedSubscriptions: LinkedHashMap<Long, Disposable2> = linkedMapOf()
    val feedMutex: Mutex = Mutex()
    val renderMutex: Mutex = Mutex()
    /**
     * Filled from initialStreams while the object is being built, so these streams never cause an
     * onStreamsAdded call.
     */
    val mediaStreams = CallableInvocation(
        "$memberIdTag: mediaStreams",
        *createMediaStreams(initialStreams).toTypedArray(),
    )

    /**
     * Hands the base class this same list and lock, so its track updates and this class's edits go
     * through one mutex.
     */
    override val lock: CallableInvocation<MappedItem> get() = mediaStreams

    /**
     * Null when the listener is of another type; the calls made through this property are then
     * skipped.
     */
    val remoteMemberListener: RemoteMemberListener?
        get() = listener as? RemoteMemberListener

    // Runs the block on the stream list while holding the list's own mutex.
    private suspend inline fun <R> withStreamsLock(block: (ArrayList<MappedItem>) -> R): R =
        mediaStreams.argBuffer.withLock {
            val name = mediaStreams.callableName
            val items = mediaStreams.elements
            if (DebugFlags.enabled) {
                Log.d(
                    "${TagUtil.tagOf(mediaStreams)}-${name ?: System.identityHashCode(mediaStreams)}",
                    "withLock:: mutexList=$items"
                )
            }
            // The block only reads or edits the list, and each caller sends its listener calls
            // after the block returns, so listener code never runs under the list lock.
            block(items)
        }

    fun observeMediaEvents(feedId: Long) {
        // Calling twice with the same feed id leaves the first collector running and does not
        // start a second one.
        val isAlreadyObserved = feedSubscriptions.containsKey(feedId)
        if (DebugFlags.enabled) {
            Log.d(logTag, "observeMediaEvents() called: {feedId=$feedId, isAlreadyObserved=$isAlreadyObserved}")
        }
        if (isAlreadyObserved) return

        // Collection runs in coroutineScope, so it ends when disconnectStream disposes its
        // subscription or onMemberDisconnected cancels that scope.
        val job = MediaEventFilters.forPluginId(mediator.getCommunicationChannelMediator(), feedId.toString())
            .onEach { event ->
                onMediaEvent(feedId, event)
            }
            .launchIn(coroutineScope)
        // Storing only the cancel action lets disconnectStream and clearSubscriptions stop one
        // feed's collector without holding the job itself.
        feedSubscriptions[feedId] = Disposable2 { job.cancel() }
    }

    suspend fun removeStream(stream: RemoteStream): MappedItem? {
        if (DebugFlags.enabled) {
            Log.d(logTag, "onStreamDropped() called: {stream=$stream, mediaTracks=${snapshotTracks()}}")
        }
        return mutex.withLock {
            // The stream's mid is compared with the item's feedMId: a stream with feed 7 and mid
            // "1" removes the item with feedId 7 and feedMId "1". With no match the method returns
            // null and the listener is not called.
            val dropped = withStreamsLock { streams ->
                streams.find {
                    it.feedId == stream.feedId && it.feedMId == stream.mid
                }?.also { streams.remove(it) }
            } ?: return@withLock null
            // Still inside mutex, so a concurrent addStreams waits until onStreamDropped has
            // returned.
            withContext(Dispatchers.Main) {
                remoteMemberListener?.onStreamDropped(this@RemoteMember, dropped)
            }
            dropped
        }
    }

    suspend fun addStreams(newStreams: List<RemoteStream>) {
        if (DebugFlags.enabled) {
            Log.d(logTag, "addStreams() called: {streams=$newStreams}")
        }
        // Built before either lock is taken; an empty input adds nothing and sends no
        // onStreamsAdded.
        val newMediaStreams = createMediaStreams(newStreams)
        mutex.withLock {
            withStreamsLock { streams ->
                streams.addAll(newMediaStreams)
            }
            if (newMediaStreams.isNotEmpty()) {
                withContext(Dispatchers.Main) {
                    remoteMemberListener?.onStreamsAdded(this@RemoteMember, newMediaStreams)
                }
            }
        }
    }

    suspend fun connectStream(stream: MappedItem): MappedItem? {
        if (DebugFlags.enabled) {
            Log.d(logTag, "onStreamConnected() called: {stream=$stream}")
        }
        // Only an item that is not yet connected matches, so a second connect for the same feed
        // and mid returns null and does not notify again. The matched item takes its transport
        // fields from the argument.
        val streamConnected = withStreamsLock { streams ->
            streams.find {
                it.feedId == stream.feedId && it.feedMId == stream.feedMId && !it.connected
            }?.apply {
                mid = stream.mid
                pluginId = stream.pluginId
                mediaTrackKey = stream.mediaTrackKey
                fallbackMediaTrackKey = stream.fallbackMediaTrackKey
                connected = true
            }
        }

        // Audio is synced as on only when it is both enabled and available, so an unavailable
        // track is synced off even if it is enabled. The key falls back to fallbackMediaTrackKey
        // when mediaTrackKey is null.
        streamConnected?.let { mediaTrack ->
            val trackKind: TrackKind = mediaTrack.kind
            if (trackKind is AudioTrackKind) {
                val trackKey = mediaTrack.mediaTrackKey ?: mediaTrack.fallbackMediaTrackKey
                this.syncTrackState(
                    trackKey,
                    mediaTrack.feedId,
                    mediaTrack.feedMId,
                    trackKind.isEnabled && trackKind.isAvailable
                )
            }
            // The listener hears of the newly connected stream on the main thread.
            withContext(Dispatchers.Main) { listener?.onStreamConnected(this@RemoteMember, mediaTrack) }
        }

        return streamConnected
    }

    suspend fun onIceConnectionStateChanged(feedId: Long, payload: String) {
        // A payload that fails to decode throws here, before any stream is changed.
        val event = JsonCodec.json.decodeFromString(IceRestartNotifyEvent.Companion.serializer(), payload) as IceRestartNotifyEvent
        val affected = withStreamsLock { streams ->
            val matching = ArrayList<MappedItem>()
            for (stream in streams) {
                // Streams of this feed whose state differs from the event's change state.
                if (stream.feedId == feedId && stream.connected != event.isConnected) {
                    matching.add(stream)
                }
            }
            // The flags are flipped only after the scan, and only items whose state differs are
            // collected, so a repeated event with the same state yields an empty list and no
            // callback.
            for (stream in matching) {
                stream.connected = event.isConnected
            }
            matching
        }
        if (affected.isEmpty()) return

        // For example, a connected event that flips two streams of the feed sends CONNECTED with
        // both items. The exception object is passed for both states.
        val feedState = if (event.isConnected) FeedConnectionState.CONNECTED else FeedConnectionState.DISCONNECTED
        val error = MediaConnectionException("IceConnectionState failed.")
        withContext(Dispatchers.Main) {
            remoteMemberListener?.onFeedConnectionStateChanged(this@RemoteMember, feedState, affected, error)
        }
    }

    suspend fun onStreamUpdateEvent(payload: String) {
        val event = JsonCodec.json.decodeFromString(UnifiedPlanAudioPropertyChangeEvent.Companion.serializer(), payload) as UnifiedPlanAudioPropertyChangeEvent
        val address = JsonCodec.json.decodeFromString(UnifiedPlanAudioPropertyChangeEventParams.serializer(), event.msInfo)
        // A null isPublisherAction counts as false, so the event is dropped unless it is a
        // publisher action or addresses a publisher.
        if (event.isPublisherAction != true && !address.isPublisher) return
        // The mid lookup argument is left null here. If the base-class update yields null, nothing
        // is notified.
        val mediaTrack = updateAudioTrackState2(address.feedId, address.mid, null, event.publisherAudio == true) ?: return
        notifyMediaTrackStateChanged2(event.isPublisherAction == true, mediaTrack)
    }

    suspend fun onStreamStateEvent(payload: String) {
        val event = JsonCodec.json.decodeFromString(UnifiedPlanVideoPropertyChangeEvent.serializer(), payload)
        val address = JsonCodec.json.decodeFromString(UnifiedPlanAudioPropertyChangeEventParams.serializer(), event.msInfo)
        if (event.isPublisherAction != true && !address.isPublisher) return
        // Same filter and flow as onStreamUpdateEvent, but it updates video state from
        // publisherVideo.
        val mediaTrack = updateVideoTrackState2(address.feedId, address.mid, null, event.publisherVideo == true) ?: return
        notifyMediaTrackStateChanged2(event.isPublisherAction == true, mediaTrack)
    }

    fun onConnectStreamFailure(streams: List<MappedItem>, cause: ErrorCause) {
        if (DebugFlags.enabled) {
            Log.e(logTag, "onConnectStreamFailure() called: {streams=$streams, cause=$cause}")
        }
        // The caller does not wait; the callback runs on coroutineScope, and after
        // onMemberDisconnected has cancelled that scope it no longer runs.
        coroutineScope.launch {
            remoteMemberListener?.onConnectStreamFailure(this@RemoteMember, streams, cause)
        }
    }

    suspend fun disconnectStream(feedId: Long) {
        if (DebugFlags.enabled) {
            Log.d(logTag, "onFeedDisconnected() called: {feedId=$feedId}")
        }
        // Disposing before removing stops the feed's collector. An unknown feed id makes both
        // steps do nothing.
        feedSubscriptions[feedId]?.dispose()
        feedSubscriptions.remove(feedId)
        mutex.withLock {
            val mediaTracksDisconnected = withStreamsLock { streams ->
                val matching = streams.filter { it.feedId == feedId }
                streams.removeAll(matching.toSet())
                matching
            }
            if (mediaTracksDisconnected.isNotEmpty()) {
                withContext(Dispatchers.Main) {
                    remoteMemberListener?.onStreamsDisconnected(this@RemoteMember, mediaTracksDisconnected)
                }
            }
        }
        // Checked after mutex is released; removing the last feed's streams turns into a full
        // member disconnect.
        val isEmpty = withStreamsLock { streams -> streams.isEmpty() }
        if (isEmpty) {
            onMemberDisconnected()
        }
    }

    /**
     * A remote member's track state is not changed by mid, so this override does nothing.
     */
    override suspend fun updateTrackState(mid: String?, isEnabled: Boolean) {
        /* noop */
    }

    override suspend fun syncTrackState(mediaTrackKey: Long?, feedId: Long, mid: String, isEnabled: Boolean) {
        // A remote track is turned on or off on the peer connection its track key names.
        mediaHandler.measureAudioLevel2(mediaTrackKey, feedId, mid, isEnabled)
    }

    /**
     * Resets the matched item to its state before connecting: mid goes back to feedMId, both keys
     * are cleared and connected is false, so connectStream can match it again. The item stays in
     * the list, and a video item is also marked not rendered.
     */
    suspend fun processDisconnectedStream(stream: MappedItem): MappedItem? {
        if (DebugFlags.enabled) {
            Log.d(logTag, "processDisconnectedStream() called: {stream=$stream}")
        }
        return withStreamsLock { streams ->
            val mediaTrack = streams.find {
                it.feedId == stream.feedId && it.feedMId == stream.feedMId
            }
            if (mediaTrack != null) {
                val trackKind = mediaTrack.kind
                if (trackKind is VideoTrackKind) {
                    trackKind.isRendered = false
                }
                mediaTrack.apply {
                    mid = feedMId
                    mediaTrackKey = null
                    fallbackMediaTrackKey = null
                    connected = false
                }
            } else {
                null
            }
        }
    }

    override fun toString(): String = "RemoteMember(memberId=$memberId, publisherData=$publisherData)"

    /**
     * async followed by await makes the caller suspend until the listener returns, while the
     * callback itself runs in coroutineScope; once that scope is cancelled, await throws
     * CancellationException.
     */
    override suspend fun renderVideo(mediaTrack: MappedItem, holder: SurfaceViewHolder) {
        if (DebugFlags.enabled) {
            Log.d(logTag, "renderVideo() called: {mediaTrack=$mediaTrack, surfaceView=${holder.view}}")
        }
        coroutineScope.async {
            remoteMemberListener?.onRenderVideo(this@RemoteMember, holder, mediaTrack)
        }.await()
    }

    /**
     * Calls the base class's clearMutexList first, then disposes every feed collector and empties
     * the map.
     */
    suspend fun clearSubscriptions() {
        clearMutexList()
        feedSubscriptions.values.forEach { it.dispose() }
        feedSubscriptions.clear()
    }

    /**
     * Returns a copy, so callers can iterate it after the list lock is released.
     */
    suspend fun getStreams(): List<MappedItem> {
        return withStreamsLock { streams -> streams.toList() }
    }

    fun onFirstFrameRendered(feedId: Long, feedMId: String) {
        if (DebugFlags.enabled) {
            Log.d(logTag, "onFirstFrameRendered() called: {feedId=$feedId, feedMId=$feedMId}")
        }
        // Fire-and-forget on coroutineScope, like the other frame and device callbacks below.
        coroutineScope.launch {
            remoteMemberListener?.onFirstFrameRendered(this@RemoteMember, feedId, feedMId)
        }
    }

    fun onFrameResolutionChanged(feedId: Long, feedMId: String, width: Int, height: Int, rotation: Int) {
        if (DebugFlags.enabled) {
            Log.d(
                logTag,
                "onFrameResolutionChanged() called: {feedId=$feedId, feedMId=$feedMId, videoWidth=$width, " +
                    "videoHeight=$height, rotation=$rotation}"
            )
        }
        coroutineScope.launch {
            remoteMemberListener?.onFrameResolutionChanged(this@RemoteMember, feedId, feedMId, width, height, rotation)
        }
    }

    fun onVideoDeviceError(feedId: Long, feedMId: String, error: VideoDeviceError) {
        if (DebugFlags.enabled) {
            Log.e(logTag, "onVideoDeviceError() called: {feedId=$feedId, feedMId=$feedMId, error=$error}")
        }
        coroutineScope.launch {
            remoteMemberListener?.onVideoDeviceError(this@RemoteMember, feedId, feedMId, error)
        }
    }

    fun onMemberDisconnected() {
        if (DebugFlags.enabled) {
            Log.d(logTag, "onMemberDisconnected() called")
        }
        // Cancelling first stops all feed collectors and pending launched callbacks. The final
        // notice goes through IoScope because this member's own scope is already cancelled.
        coroutineScope.cancel()
        IoScope.launch {
            remoteMemberListener?.onMemberDisconnected(this@RemoteMember)
        }
    }

    fun createMediaStreams(userList: List<RemoteStream>): List<MappedItem> {
        if (DebugFlags.enabled) {
            Log.d(logTag, "createMediaStream() called: {streams=$userList}")
        }
        return buildList {
            for (stream in userList) {
                val trackKind: TrackKind = when (stream.type) {
                    StreamType.AUDIO -> {
                        AudioTrackKind().apply {
                            // Only an explicit false makes audio unavailable: a null
                            // isAudioEnabled gives a track that is available and enabled.
                            isAvailable = stream.isAudioEnabled != false
                            isEnabled = isAvailable
                        }
                    }
                    StreamType.VIDEO -> {
                        VideoTrackKind().apply {
                            // Likewise, a null isVideoEnabled counts as available.
                            isAvailable = stream.isVideoEnabled != false
                            // Her camera's state is isAvailable (VIDEO_PROPERTY_CHANGE turns only that): a track
                            // announced with her camera off is enabled, so her tile shows her video once it is on.
                            isEnabled = true
                        }
                    }
                }
                // Each input stream must carry a non-null feedId, or building the list throws.
                add(
                    MappedItem(stream.mid, stream.feedId!!, memberId, trackKind, stream.mediaDescription)
                )
            }
        }.toList()
    }
}
