/*
 * Keeps the stored streams of the local conference member and reports their changes to
 * localMemberListener. mediaStreams holds the MappedItem list, and each method here that reads or
 * changes it takes argBuffer's lock first, so coroutines on coroutineScope work on one consistent
 * list. connectSource queues a request in streamSupervisor before asking localConnection to
 * connect, and handleChangesInStream later reconciles the stored list with a newly given one.
 * Media and fallback events find a stored stream by feedId and feedMId and call the listener on
 * the main thread. renderVideo and releaseVideo attach or detach video sinks on localConnection's
 * peer connection.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.webrtc.VideoTrack

internal class LocalMember(
    mediator: Conference,
    memberId: Long,
    val publisherData: String,
    val localConnection: LocalConnection,
    val localMemberListener: MemberListener,
    memberPlugin: PropertyChangeSender,
    coroutineScope: CoroutineScope,
) : MediaTrackHandler(
    mediator = mediator,
    isPublisher = true,
    memberId = memberId,
    publisherData = publisherData,
    options = localConnection,
    memberPlugin = memberPlugin,
    coroutineScope = coroutineScope
) {

    /**
     * The supervisor checks queued track requests against this member's streams and tells
     * localMemberListener what a request still waits for.
     */
    val streamSupervisor = TrackRequestQueue(
        memberIdTag,
        { snapshotTracks() },
        { event -> localMemberListener.onTrackRequestEvent(event) }
    )

    /**
     * A list of all tracks associated with the [memberId].
     */
    val mediaStreams: CallableInvocation<MappedItem> =
        CallableInvocation("$memberIdTag: mediaStreams")
    /**
     * Hands the base class mediaStreams itself, so the base class and this class work on the same
     * list.
     */
    override val lock: CallableInvocation<MappedItem>
        get() = mediaStreams

    init {
        // Registers localMemberListener as the base class's listener once, at construction.
        listener = localMemberListener
    }

    override fun toString(): String = "LocalMember(memberId=$memberId, publisherData=$publisherData)"

    /**
     * Connects the camera source's tracks named by [options]: the request waits in streamSupervisor
     * until the published streams come back from the media server (ParticipantIterator).
     */
    suspend fun connectSource(options: TrackOptions): TrackRequestResult = suspendCancellableCoroutine { continuation ->
        coroutineScope.launch {
            // The request is queued before connectSource is sent, so it is already waiting when
            // streams can come back. Nothing in this block resumes the continuation.
            streamSupervisor.enqueue2(MultiTrackRequest(options, continuation))
            localConnection.connectSource(options)
        }
    }

    suspend fun awaitStreams() {
        streamSupervisor.execute2()
    }

    /**
     * Reconciles connectedStreams with the stored list by the pair feedId and feedMId in one
     * locked step. It returns only streams not stored yet and drops stored ones that
     * connectedStreams lacks. Example: stored {A, B} and incoming {B, C} returns [C] and leaves
     * {B, C} stored. The stored B object is kept with its own flags.
     */
    suspend fun handleChangesInStream(
        connectedStreams: List<MappedItem>,
    ): List<MappedItem> {
        if (DebugFlags.enabled) {
            Log.d(
                logTag(this, memberIdTag),
                "handleChangesInStream() called: {connectedStreams=$connectedStreams, mediaTracks=${snapshotTracks()}}"
            )
        }

        val result = ArrayList<MappedItem>()
        val disconnectedStreams = ArrayList<MappedItem>()
        mediaStreams.run {
            argBuffer.withLock {
                /**
                 * FIXME remove log
                 */
                if (DebugFlags.enabled) {
                    Log.d(logTag(this, callableName), "withLock:: mutexList=$elements")
                }
                connectedStreams.forEach { incomingStream ->
                    /**
                     * Only add "new" tracks that were NOT found in mutexList
                     */
                    val filter = elements.none { value ->
                        value.feedId == incomingStream.feedId && value.feedMId == incomingStream.feedMId
                    }
                    // New streams are flagged before they join the list, so the caller gets them
                    // already marked connected and due for a pin request.
                    if (filter) {
                        incomingStream.connected = true
                        incomingStream.triggerPinRequest = true
                        result.add(incomingStream)
                    }
                }
                // Computed before result is added to elements, so a new stream can never be
                // counted as removed.
                val removed: List<MappedItem> = elements
                    .filter { value ->
                        connectedStreams.none { incomingStream ->
                            incomingStream.feedId == value.feedId && incomingStream.feedMId == value.feedMId
                        }
                    }
                disconnectedStreams.addAll(removed)
                elements.removeAll(disconnectedStreams.toSet())
                elements.addAll(result)
            }
        }
        if (DebugFlags.enabled) {
            Log.d(
                logTag(this, memberIdTag),
                "handleChangesInStream() returned: {newConnectedStreams=$result, disconnectedStreams=$disconnectedStreams, connectedStreams=$connectedStreams, mediaTracks=${snapshotTracks()}}"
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
        stream: List<MappedItem>
    ) {
        if (DebugFlags.enabled) {
            Log.d(
                logTag(this, memberIdTag),
                "onMediaEvent() called: {feedId=$feedId, feedMId=$feedMId, noStream=$noStream, stream=$stream}"
            )
        }
        // Launched so that this non-suspending caller returns before the lock is taken.
        coroutineScope.launch {
            notifyMediaEvent(feedId, feedMId, noStream)
        }
    }

    suspend fun notifyMediaEvent(feedId: Long, feedMId: String, noStream: Boolean) {
        if (DebugFlags.enabled) {
            Log.d(
                logTag(this, memberIdTag),
                "notifyMediaEvent() called: {feedId=$feedId, feedMId=$feedMId, noStream=$noStream}"
            )
        }

        val stream: MappedItem? = mediaStreams.run {
            argBuffer.withLock {
                /**
                 * FIXME remove log
                 */
                if (DebugFlags.enabled) {
                    Log.d(logTag(this, callableName), "withLock:: mutexList=$elements")
                }
                elements.find { value ->
                    value.feedId == feedId && value.feedMId == feedMId
                }
            }
        }
        // An event for a feed not stored in mediaStreams is dropped without notice.
        if (stream == null) {
            return
        }

        // Four outcomes: an AudioTrackKind stream gives an audio event, and any other kind gives a
        // video event, each NO_ when noStream is true. For example, a video stream with noStream
        // false gives GOT_VIDEO_STREAM_FROM_CLIENT.
        val event: MediaEventKind = when (stream.kind) {
            is AudioTrackKind -> when (noStream) {
                true -> MediaEventKind.NO_AUDIO_STREAM_FROM_CLIENT
                else -> MediaEventKind.GOT_AUDIO_STREAM_FROM_CLIENT
            }

            else -> when (noStream) {
                true -> MediaEventKind.NO_VIDEO_STREAM_FROM_CLIENT
                else -> MediaEventKind.GOT_VIDEO_STREAM_FROM_CLIENT
            }
        }
        // The listener runs on the main thread, after the lock has been released.
        withContext(Dispatchers.Main) {
            localMemberListener.onNewMediaState(this@LocalMember, stream, event)
        }
    }

    /**
     * The media server turned this member's video stream off to save bandwidth; a feed with no
     * stored stream is ignored, and the listener is called on the main thread.
     */
    suspend fun onFallbackVideoOff(feedId: Long, feedMId: String, reason: String) {
        if (DebugFlags.enabled) {
            Log.d(
                logTag(this, memberIdTag),
                "onFallbackVideoOff() called: {feedId=$feedId, feedMId=$feedMId, reason=$reason}"
            )
        }
        val stream = mediaStreams.argBuffer.withLock {
            mediaStreams.elements.find { value -> value.feedId == feedId && value.feedMId == feedMId }
        } ?: return
        withContext(Dispatchers.Main) {
            localMemberListener.onFallbackVideoOff(this@LocalMember, stream, reason)
        }
    }

    /**
     * Finds the stored stream with the same feedId and feedMId, resets its pin mode, mid, track,
     * renderer and connection flags, and removes it from the list. Returns that same reset object,
     * or null when nothing matched, in which case nothing changes.
     */
    suspend fun renewMediaTrack(localStream: MappedItem): MappedItem? {
        if (DebugFlags.enabled) {
            Log.d(
                logTag(this, memberIdTag),
                "processDisconnectedStream() called: {stream=$localStream}"
            )
        }

        return mediaStreams.run {
            argBuffer.withLock {
                /**
                 * FIXME remove log
                 */
                if (DebugFlags.enabled) {
                    Log.d(logTag(this, callableName), "withLock:: mutexList=$elements")
                }
                elements.find { value ->
                    value.feedId == localStream.feedId && value.feedMId == localStream.feedMId
                }
                    ?.apply {
                        (kind as? VideoTrackKind)?.apply {
                            /**
                             * In case stream is disconnected, reset forcePinnedMode
                             */
                            forcePinnedMode = false
                        }
                        // Resets mid back to the stream's own feedMId.
                        mid = feedMId
                        // Clearing track and recipient only drops this object's references. No
                        // sink is removed from the peer connection here.
                        track = null
                        recipient = null
                        connected = false
                        triggerPinRequest = false
                        // Removing inside apply is fine because find has already finished
                        // iterating when apply runs.
                        elements.remove(this)
                    }
            }
        }
    }

    /**
     * Does nothing when localConnection has no peer connection. Otherwise it runs setTrackEnabled
     * in the client's own scope and waits for it, so the caller resumes only after the change.
     */
    override suspend fun updateTrackState(mid: String?, enable: Boolean) {
        localConnection.peerConnection?.let { client ->
            if (DebugFlags.enabled) {
                Log.d(
                    "${TagUtil.tagOf(client)}-${System.identityHashCode(client)}",
                    "setMediaTrackEnabled() called: {mId=$mid, enable=$enable}"
                )
            }
            client.coroutineScope.async {
                client.setTrackEnabled(mId = mid, enable = enable)
            }.await()
        }
    }

    override suspend fun renderVideo(inputStream: MappedItem, renderer: SurfaceViewHolder) {
        if (DebugFlags.enabled) {
            Log.d(
                logTag(this, memberIdTag),
                "renderVideo() called: {mediaTrack=$inputStream, surfaceView=${renderer.view}}"
            )
        }
        // The sink swap runs on coroutineScope while the caller waits for it with await. If the
        // renderer is already attached, nothing changes.
        coroutineScope.async {
            /**
             * Renderer has been reused, stop showing video on old surfaceView and start on the new one
             */
            if (renderer != inputStream.recipient) {
                // The old renderer is detached first so that the track feeds only the new view.
                localConnection.peerConnection?.removeSink(inputStream.track as? VideoTrack, inputStream.recipient)
                /**
                 * Associate mediaTrack with current surfaceView
                 */
                inputStream.recipient = renderer
                // Screen-share video is flagged as a screencast, and local-source video is
                // mirrored.
                localConnection.peerConnection?.addSink(
                    isScreencast = inputStream.source == MediaSourceScreen,
                    mirror = inputStream.source == MediaSourceLocal,
                    track = inputStream.track as? VideoTrack,
                    renderer = renderer
                )
            }
        }.await()
    }

    /** Stops showing the video track on its view; renderVideo attaches it again. */
    suspend fun releaseVideo(mediaTrack: MappedItem) {
        checkVideoReleasable(mediaTrack)
        coroutineScope.async {
            localConnection.peerConnection?.removeSink(mediaTrack.track as? VideoTrack, mediaTrack.recipient)
            // With recipient cleared, a later renderVideo sees a different renderer and adds the
            // sink again.
            mediaTrack.recipient = null
        }.await()
    }

    /**
     * Log tag made of the class name of [target] and [id], or the identity hash of [target] when [id] is null.
     */
    private fun logTag(target: Any, id: Any?): String =
        "${TagUtil.tagOf(target)}-${id ?: System.identityHashCode(target)}"
}
