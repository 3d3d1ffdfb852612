package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Local side of a conference member. Its streams live in mediaStreams, and every read or change of
 * that list happens under the list's semaphore.
 */
internal class LocalMember(
    mediator: ConferenceMediator,
    val memberId: Long,
    val publisherData: String,
    val localConnection: LocalConnection,
    val localMemberListener: MemberListener,
    memberPlugin: PropertyChangeSender,
    factory: TrackFactory,
    val coroutineScope: CoroutineScope,
) : BaseMember(
    mediator = mediator,
    isLocal = true,
    memberId = memberId,
    publisherData = publisherData,
    localConnection = localConnection,
    memberPlugin = memberPlugin,
    scope = coroutineScope
) {

    /**
     * The supervisor hands each new list of connected streams to handleChangesInStream and uses
     * localMemberListener as its request handler.
     */
    val streamSupervisor = TrackRequestQueue(
        owner = memberIdTag,
        streamStarter = { streams -> handleChangesInStream(streams) },
        requestHandler = { localMemberListener }
    )

    /**
     * A list of all tracks associated with the [memberId].
     */
    val mediaStreams: LockedEntry<InputStream<out MediaTrackKind>> =
        LockedEntry("$memberIdTag: mediaStreams", arrayOf())
    /**
     * Gives the base class the same locked list, so both classes lock on one semaphore.
     */
    override val mediaStreamsLock: LockedEntry<InputStream<out MediaTrackKind>>
        get() = mediaStreams

    init {
        pendingRequest = localMemberListener
    }

    override fun toString(): String = "LocalMember(memberId=$memberId, publisherData=$publisherData)"

    suspend fun awaitStreams() {
        checkMemberStreams(this)
    }

    /**
     * Compares streams by the nodeId and mediaStreamId pair, not by instance. It returns only the
     * streams that are new. For example, a stored list {A, B} and an incoming list {B', C} leave
     * {B, C} and return [C]. The stored B is kept and B' is dropped.
     */
    private suspend fun handleChangesInStream(
        connectedStreams: List<InputStream<out MediaTrackKind>>,
    ): List<InputStream<out MediaTrackKind>> {
        if (DebugFlags.enabled) {
            Log.d(
                logTag(this, memberIdTag),
                "handleChangesInStream() called: {connectedStreams=$connectedStreams, mediaTracks=${collectMediaTracks(this)}}"
            )
        }

        val result = ArrayList<InputStream<out MediaTrackKind>>()
        val disconnectedStreams = ArrayList<InputStream<out MediaTrackKind>>()
        mediaStreams.run {
            semaphore.withLock {
                /**
                 * FIXME remove log
                 */
                if (DebugFlags.enabled) {
                    Log.d(logTag(this, owner), "withLock:: mutexList=$collection")
                }
                connectedStreams.forEach { incomingStream ->
                    /**
                     * Only add "new" tracks that were NOT found in mutexList
                     */
                    val filter = collection.none { value ->
                        value.nodeId == incomingStream.nodeId && value.mediaStreamId == incomingStream.mediaStreamId
                    }
                    // New streams are marked CONNECTED and flagged for a pin request before they
                    // are published.
                    if (filter) {
                        incomingStream.state =
                            State.CONNECTED
                        incomingStream.triggerPinRequest = true
                        result.add(incomingStream)
                    }
                }
                val removed: List<InputStream<out MediaTrackKind>> = collection
                    .filter { value ->
                        connectedStreams.none { incomingStream ->
                            incomingStream.nodeId == value.nodeId && incomingStream.mediaStreamId == value.mediaStreamId
                        }
                    }
                disconnectedStreams.addAll(removed)
                // result holds only keys that were absent before this call, so removing the
                // disconnected streams cannot drop anything that was just added.
                collection.removeAll(disconnectedStreams.toSet())
                collection.addAll(result)
            }
        }
        if (DebugFlags.enabled) {
            Log.d(
                logTag(this, memberIdTag),
                "handleChangesInStream() returned: {newConnectedStreams=$result, disconnectedStreams=$disconnectedStreams, connectedStreams=$connectedStreams, mediaTracks=${collectMediaTracks(this)}}"
            )
        }

        return result
    }

    override suspend fun syncTrackState(mid: Long?, memberId: Long, streamId: String, enabled: Boolean) {
        // Nothing to sync
    }

    fun onMediaEvent(
        feedId: Long,
        feedMId: String,
        noStream: Boolean,
        stream: List<InputStream<out MediaTrackKind>>
    ) {
        if (DebugFlags.enabled) {
            Log.d(
                logTag(this, memberIdTag),
                "onMediaEvent() called: {feedId=$feedId, feedMId=$feedMId, noStream=$noStream, stream=$stream}"
            )
        }
        // Returns at once. The stream argument is only logged, and the lookup uses feedId and
        // feedMId against the stored list.
        coroutineScope.launch {
            notifyMediaEvent(feedId, feedMId, noStream)
        }
    }

    /**
     * A feed with no stored stream is ignored. The lock is released before the listener runs.
     */
    private suspend fun notifyMediaEvent(feedId: Long, feedMId: String, noStream: Boolean) {
        if (DebugFlags.enabled) {
            Log.d(
                logTag(this, memberIdTag),
                "notifyMediaEvent() called: {feedId=$feedId, feedMId=$feedMId, noStream=$noStream}"
            )
        }

        val stream: InputStream<out MediaTrackKind>? = mediaStreams.run {
            semaphore.withLock {
                /**
                 * FIXME remove log
                 */
                if (DebugFlags.enabled) {
                    Log.d(logTag(this, owner), "withLock:: mutexList=$collection")
                }
                collection.find { value ->
                    value.nodeId == feedId && value.mediaStreamId == feedMId
                }
            }
        }
        if (stream == null) {
            return
        }

        // Any track that is not audio is reported as a video event.
        val event: MediaEventKind = when (stream.mediaTrack) {
            is AudioTrackKind -> when (noStream) {
                true -> MediaEventKind.NO_AUDIO_STREAM_FROM_CLIENT
                else -> MediaEventKind.GOT_AUDIO_STREAM_FROM_CLIENT
            }

            else -> when (noStream) {
                true -> MediaEventKind.NO_VIDEO_STREAM_FROM_CLIENT
                else -> MediaEventKind.GOT_VIDEO_STREAM_FROM_CLIENT
            }
        }
        // The listener is always called on the main thread.
        withContext(Dispatchers.Main) {
            localMemberListener.onNewMediaState(this@LocalMember, stream, event)
        }
    }

    /**
     * Resets the stored entry with the same key as localStream and removes it. Returns that stored
     * instance, not the argument, or null when no entry matches.
     */
    override suspend fun renewMediaTrack(localStream: InputStream<out MediaTrackKind>): InputStream<out MediaTrackKind>? {
        if (DebugFlags.enabled) {
            Log.d(
                logTag(this, memberIdTag),
                "processDisconnectedStream() called: {stream=$localStream}"
            )
        }

        return mediaStreams.run {
            semaphore.withLock {
                /**
                 * FIXME remove log
                 */
                if (DebugFlags.enabled) {
                    Log.d(logTag(this, owner), "withLock:: mutexList=$collection")
                }
                collection.find { value ->
                    value.nodeId == localStream.nodeId && value.mediaStreamId == localStream.mediaStreamId
                }
                    ?.apply {
                        (mediaTrack as? VideoTrackKind)?.apply {
                            /**
                             * In case stream is disconnected, reset forcePinnedMode
                             */
                            forcePinnedMode = false
                        }
                        // Resets mid back to the stream's own mediaStreamId.
                        mid = mediaStreamId
                        track = null
                        recipient = null
                        state = State.DISCONNECTED
                        triggerPinRequest = false
                        // Once removed, a later handleChangesInStream treats this key as new again
                        // and reconnects it.
                        collection.remove(this)
                    }
            }
        }
    }

    override suspend fun updateTrackState(mid: String, enable: Boolean) {
        // Does nothing when there is no publisher.
        localConnection.publisher?.let {
            val client = it as TrackPublisher
            if (DebugFlags.enabled) {
                Log.d(
                    "${loggingName(client)}-${System.identityHashCode(client)}",
                    "setMediaTrackEnabled() called: {mId=$mid, enable=$enable}"
                )
            }
            // Runs on the publisher's scope, and the caller suspends until the change is done.
            client.scope.async {
                client.setTrackEnabled(mId = mid, enable = enable)
            }.await()
        }
    }

    suspend fun renderVideo(inputStream: InputStream<VideoTrackKind>, renderer: SurfaceViewHolder) {
        if (DebugFlags.enabled) {
            Log.d(
                logTag(this, memberIdTag),
                "renderVideo() called: {mediaTrack=$inputStream, surfaceView=${renderer.view}}"
            )
        }
        // Sinks are switched only when the holder differs from the current recipient, so repeated
        // calls with the same holder never add a second sink.
        coroutineScope.async {
            /**
             * Renderer has been reused, stop showing video on old surfaceView and start on the new one
             */
            if (renderer != inputStream.recipient) {
                // The old surface is detached before the new one is attached, so the track never
                // renders into both.
                inputStream.recipient?.view?.let {
                    removeTrackSink(videoTrack = inputStream.mediaTrack, sink = it)
                }
                /**
                 * Associate mediaTrack with current surfaceView
                 */
                inputStream.recipient = renderer
                addTrackSink(
                    videoTrack = inputStream.mediaTrack,
                    sink = renderer.view
                )
            }
        }.await()
    }

    /**
     * Log tag made of the class name of [target] and [id], or the identity hash of [target] when [id] is null.
     */
    private fun logTag(target: Any, id: Any?): String =
        "${loggingName(target)}-${id ?: System.identityHashCode(target)}"
}
