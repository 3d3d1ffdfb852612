/*
 * Publishes a member's local media into a video room through a media-server plugin handle, in a
 * chain of requests. initPlugin sends INIT_PLUGIN. Its answer gives the handle id to
 * mapRoomToPlugin, which sends MAP_ROOM_TO_PLUGIN. That answer reaches publishVideoRoom, which
 * builds the peer connection and feeds it SDP answers that arrive for the handle. Candidates and
 * end of gathering are trickled to the same handle. Each failing step adds its own value to the
 * shared flags before calling onPublisherError, which reports only the first error and picks the
 * event from the first matching flag. release unpublishes and detaches.
 */
package unnamed

import android.util.Log
import com.zoho.backstage.R
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection

/**
 * The passed scope carries the requests, the event flow and the failure callbacks, and is
 * cancelled by release(true).
 */
class VideoRoomPublisher(memberUserId: Long,
                         sessionId: Long,
                         val listener: VideoRoomSessionManager,
                         var iceServerType: IceServerType,
                         mediator: Conference,
                         val mediaSettings: RtcConfigurationClient,
                         val scope: CoroutineScope) : BaseVideoRoomMember(sessionId, memberUserId,
    MediaSourceLocal, mediator), Participant, KeyedMarker {

    companion object {
        const val DEFAULT_PUBLISHER_STATE = 0
    }

    /**
     * Stays null until publishVideoRoom builds it and again after unpublish, so every use goes
     * through a safe call and does nothing while it is null.
     */
    var publisher: P2pPeerConnectionManager? = null

    var error: PluginError? = null

    var publisherState = DEFAULT_PUBLISHER_STATE

    var flagCounter: Int = 0

    /** Told of a failure of the publish (set by MeetingManager before initPlugin). */
    var publishListener: PublishListener? = null

    init {
        isPublisher = true
    }

    /**
     * Used for trickle, trickle-completed and detach requests, always with the current or captured
     * handleId.
     */
    val streamSubscriber = VideoRoomSignaler(sessionId, mediator, PluginType.VIDEOROOM)

    fun mapRoomToPlugin(handle: PluginInitEvent) {
        // While flag 2048 is set, no room mapping request is sent.
        if (hasFlag(2048)) return
        handleId = handle.id
        val monitor = MonitorParameters("VIDEOROOM", "MAP_ROOM_TO_PLUGIN", handleId)
        val config = mediator.zcConfig
        // The id is in the range 0 to 99999. The same value goes into the body and the outer
        // RequestIdentifier, so both parts of the request carry one id.
        val transactionId = Random.nextInt(100000)
        val payload = PluginRequest(
            config.appId,
            config.roomId,
            MessageEnvelope(
                null,
                MessageBody(
                    EventRef(EventLabelHolder("MAP_ROOM_TO_PLUGIN"), null, 5),
                    RequestWrapper(DataExchange("map_room_to_plugin/join_a_room_in_plugin_for_publisher", "SERVER")),
                    AudioProperties(
                        sessionId,
                        handleId,
                        MapRoomToPluginBody(true, mediaSource.typeCode, config.userId, memberUserId, audioRequested, videoRequested,
                            mediaSource == MediaSourceScreen, transactionId)
                    ),
                    "VIDEOROOM"
                ),
                3
            ),
            RequestIdentifier(transactionId)
        )
        // A refusal adds 32, the value the MAP_ROOM_TO_PLUGIN branch of onPublisherError checks.
        sendRequest(monitor, payload, 32) {
            publishVideoRoom(JsonCodec.json.decodeFromString(MapRoomResponse.serializer(), it))
        }
    }

    /**
     * Sends [request] on scope: a refusal sets [errorFlag] and goes to onPublisherError, an
     * answer's text to [onAnswer].
     */
    fun sendRequest(monitor: MonitorParameters, request: PluginRequest, errorFlag: Int, onAnswer: (String) -> Unit) {
        // Runs asynchronously, so the caller returns at once and onAnswer runs later on scope. A
        // null response text is passed on as an empty string.
        scope.launch {
            // Result types other than PluginSuccess and PluginError match no branch and are
            // ignored.
            when (val result = mediator.getCommunicationChannelMediator().sendRequestAndAwaitStream(monitor, request)) {
                is PluginSuccess<*> -> onAnswer((result.data as MessageData).responseString ?: "")
                is PluginError -> {
                    addFlags(errorFlag)
                    onPublisherError(result)
                }
            }
        }
    }

    fun publishVideoRoom(response: MapRoomResponse) {
        if (hasFlag(2048)) return
        // The stream id is set only when the response has stream details with an id; otherwise the
        // earlier value is kept.
        response.streamDetails?.streamId?.let { setStreamId(it) }
        if (DebugFlags.enabled && DebugFlags.verbose) {
            Log.d("${TagUtil.tagOf(this)}-${System.identityHashCode(this)}", "videoRoomPublisherStreamId=$streamId")
        }

        // Before the member is active, the requested audio and video choices become both the
        // publisher's and the current state.
        if (!active) {
            publisherAudio = audioRequested
            publisherVideo = videoRequested
            audio = publisherAudio
            video = publisherVideo
        }
        // The handle id is captured here so the callback and session config keep this value even
        // if detach later sets handleId to -1.
        val currentHandleId = handleId
        val callback = PublishStreamCallback(this, currentHandleId)
        // Flag 2048 is checked again just before the connection is built. If it is set by then, no
        // publisher is made, but the listener below still starts and its answers are dropped
        // through the null publisher.
        if (!hasFlag(2048)) {
            publisher = P2pPeerConnectionManager(
                mediator = mediator,
                rtcConfigurationClient = mediaSettings,
                sessionConfig = AudioSourceState(
                    currentHandleId,
                    audioRequested,
                    videoRequested,
                    mediaSource
                ),
                mediaConfig = callback
            ).apply {
                if (DebugFlags.enabled && DebugFlags.verbose) {
                    Log.e(
                        "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                        "P2P-${sessionConfig.id}: ################################ publishVideoRoom ################################ "
                    )
                }
                startConnection(
                    type = PluginType.VIDEOROOM,
                    publishedVideoAudio = true
                )
            }
        }

        // Only events for this plugin handle are observed, while no error is recorded (flag
        // 65536); the media server's answer goes to the peer connection.
        val streamHandleId = handleId
        // Collection ends at the first event that arrives after flag 65536 is set. Events other
        // than SDP_ANSWER are only consumed.
        MediaEventFilters.forPluginId(mediator.getCommunicationChannelMediator(), streamHandleId.toString())
            .takeWhile { !hasFlag(65536) }
            .onEach { (mediaEvent, response) ->
                if (mediaEvent == SignalType.SDP_ANSWER) {
                    val answer = JsonCodec.json.decodeFromString(SdpOfferEventSerializer, response)
                    publisher?.onAnswerReceived(answer.type, answer.sdp)
                }
            }
            .catch { onError(it) }
            .launchIn(scope)
    }

    /** Trickles a gathered candidate to the publisher's plugin handle; a refusal sets the trickle flag. */
    fun sendCandidate(candidate: IceCandidate) {
        scope.launch {
            val result = streamSubscriber.trickle(handleId, candidate)
            if (result is PluginError) {
                // This value is what the TRICKLE branch of onPublisherError checks, unless 4194304
                // is also set.
                addFlags(67108864)
                onPublisherError(result)
            }
        }
    }

    /** Tells the plugin handle that gathering ended; a refusal sets the trickle-completed flag. */
    fun sendTrickleCompleted() {
        scope.launch {
            val result = streamSubscriber.trickleCompleted(handleId)
            if (result is PluginError) {
                // 71303168 is 67108864 plus 4194304. Because a when takes its first matching
                // branch, the TRICKLE branch above excludes 4194304 so this case can be reached.
                addFlags(71303168)
                onPublisherError(result)
            }
        }
    }

    fun onPublisherError(
        publisherError: PluginError? = null, peerConnectionError: RtcError? = null
    ) {
        // Locking on the instance makes concurrent failures from coroutines check and set flag
        // 65536 one at a time, so only one of them is reported.
        synchronized(this) {
            if (DebugFlags.enabled && DebugFlags.verbose) {
                Log.d(
                    "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                    "onPublisherError :: [ErrorSet ? ${hasFlag(65536)}] :: ${publisherError ?: peerConnectionError} - $handleId"
                )
            }
            // 65536 marks that an error has already been reported
            if (!hasFlag(65536)) {
                addFlags(65536)
                // Clears the lowest bit, which is the value initPlugin adds with addFlags(1).
                flags = flags and 1.inv()
                if (active) {
                    // active is cleared later on IoScope, so code that reads it right after this
                    // call may still see true.
                    IoScope.launch { active = false }
                }
                when {
                    // Branch order is priority. If several step flags are set, only the first
                    // match in this list is reported, and only if its matching error argument is
                    // non-null.
                    hasFlag(4) -> {
                        if (DebugFlags.enabled) {
                            Log.e(
                                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                                "onPublisherError :: FLAG :: FLAG_INIT_PLUGIN_ERROR :: $handleId"
                            )
                        }
                        publisherError?.let {
                            dispatchEvent(MediaServerPluginHandler.createMediaEventError("INIT_PLUGIN", it))
                        }
                    }
                    hasFlag(32) -> {
                        if (DebugFlags.enabled) {
                            Log.e(
                                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                                "onPublisherError :: FLAG :: FLAG_MAP_ROOM_TO_PLUGIN_ERROR :: $handleId"
                            )
                        }
                        publisherError?.let {
                            dispatchEvent(MediaServerPluginHandler.createMediaEventError("MAP_ROOM_TO_PLUGIN", it))
                        }
                    }
                    hasFlag(1073741824) -> {
                        if (DebugFlags.enabled) {
                            Log.e(
                                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                                "onPublisherError :: FLAG :: FLAG_PUBLISH_STREAM_ERROR :: $handleId"
                            )
                        }
                        publisherError?.let {
                            dispatchEvent(MediaServerPluginHandler.createMediaEventError("PUBLISH_STREAM", it))
                        }
                    }
                    hasFlag(67108864) && !hasFlag(4194304) -> {
                        if (DebugFlags.enabled) {
                            Log.e(
                                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                                "onPublisherError :: FLAG :: FLAG_WEBRTC_ICE_CANDIDATE_TRICKLE_ERROR :: $handleId"
                            )
                        }
                        publisherError?.let {
                            dispatchEvent(MediaServerPluginHandler.createMediaEventError("TRICKLE", it))
                        }
                    }
                    hasFlag(71303168) -> {
                        if (DebugFlags.enabled) {
                            Log.e(
                                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                                "onPublisherError :: FLAG :: FLAG_WEBRTC_ICE_CANDIDATE_TRICKLE_ERROR :: $handleId"
                            )
                        }
                        publisherError?.let {
                            dispatchEvent(MediaServerPluginHandler.createMediaEventError("TRICKLE_COMPLETED", it))
                        }
                    }
                    hasFlag(33554432) -> {
                        if (DebugFlags.enabled) {
                            Log.e(
                                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                                "onPublisherError :: FLAG :: FLAG_WEBRTC_PUBLISH_ERROR :: $handleId"
                            )
                        }
                        // Only peer-connection errors are dispatched here. A call that passes only
                        // a plugin error after flag 33554432 sends nothing but still sets 65536.
                        peerConnectionError?.let {
                            // Any other error type throws here, inside the lock, after flag 65536
                            // has already been set.
                            dispatchEvent(if (it is SdpFailure) it else it as PeerFailure)
                        }
                    }
                    hasFlag(4096) -> {
                        if (DebugFlags.enabled) {
                            Log.e(
                                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                                "onPublisherError :: FLAG :: FLAG_WEBRTC_ICE_FAILED_ERROR :: $handleId"
                            )
                        }
                        peerConnectionError?.let {
                            dispatchEvent(it as PeerFailure)
                        }
                    }
                    // A detach failure is reported only if no earlier error was reported, since
                    // 65536 blocks everything after the first.
                    hasFlag(131072) -> {
                        if (DebugFlags.enabled) {
                            Log.e(
                                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                                "onPublisherError :: FLAG :: FLAG_DETACH_PLUGIN_ERROR :: $handleId - discarded"
                            )
                        }
                        publisherError?.let {
                            dispatchEvent(MediaServerPluginHandler.createMediaEventError("DETACH_PLUGIN", it))
                        }
                    }
                }
            }
        }
    }

    override fun release(cleanUp: Boolean) {
        if (cleanUp) {
            // The scope is cancelled even when the member is not enabled. After this, other
            // launches on scope no longer run.
            scope.cancel()
        }
        if (!enabled) {
            return
        }
        // Unpublish and detach run on IoScope rather than the cancelled scope, so they still run
        // after cleanup.
        IoScope.launch {
            unpublish()
            if (cleanUp) {
                detach()
            }
        }
    }

    @Synchronized
    fun detach() {
        // The id is captured before handleId is reset to -1 below, which runs before the launched
        // detach request does.
        val detachedHandleId = handleId
        IoScope.launch {
            val result = streamSubscriber.detachPlugin(detachedHandleId)
            if (result is PluginError) {
                // The detach branch of onPublisherError checks this value.
                addFlags(131072)
                onPublisherError(result)
            } else if (DebugFlags.enabled && DebugFlags.verbose) {
                Log.i("${TagUtil.tagOf(this@VideoRoomPublisher)}-${System.identityHashCode(this@VideoRoomPublisher)}", "PUBLISHER_DETACH_PLUGIN :: done :: $result")
            }
        }
        handleId = -1L
    }

    override fun isReady(): Boolean {
        // True once flag 65536 is set, which onPublisherError does on the first reported error.
        return hasFlag(65536)
    }

    override fun onRoomEvent(audioPropertyChangeEvent: AudioPropertyChangeEvent) {}

    /**
     * The error is passed as code 1 with the throwable's message and its cause's message, with no
     * listener call when publishListener is null.
     */
    override fun onError(throwable: Throwable) {
        publishListener?.onFailure(
            ErrorCause(
                throwable.message,
                1,
                throwable.cause?.message,
                null
            )
        )
    }

    override fun setAudioEnabled(enabled: Boolean) {
        // Does nothing before publishVideoRoom or after unpublish, when publisher is null.
        publisher?.setAudioTrackEnabled(enabled)
    }

    override fun onStreamEvent(videoPropertyChangeEvent: VideoPropertyChangeEvent) {
        publisher?.handleVideoStateChange(videoPropertyChangeEvent)
    }

    fun onIceFailed() {
        if (DebugFlags.enabled) {
            Log.e(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "PeerConnection.IceConnectionState.FAILED"
            )
        }
        // Adding 4096 before the call lets the ICE-failed branch pick this up, as long as none of
        // the earlier flags in that list are set.
        addFlags(4096)
        onPublisherError(
            peerConnectionError =
            IceFailure(
                PeerConnection.IceConnectionState.FAILED.ordinal
            )
        )
    }

    suspend fun unpublish() {
        // Setting publisher to null afterward makes later audio and video state calls do nothing.
        publisher?.releaseConnection()
        publisher = null
    }

    fun dispatchEvent(event: ConferenceError) {
        // Switches to the main dispatcher for the listener call. Once scope is cancelled, no event
        // is delivered.
        scope.launch(Dispatchers.Main) { publishListener?.onFailure(event) }
    }

    fun initPlugin() {
        // A member that is not enabled sends no request and keeps its flags.
        if (!enabled) {
            return
        }
        // Resetting flags to 0 drops any earlier error marker, including 65536, so a new run can
        // report its own first error.
        flags = 0
        addFlags(1)

        if (DebugFlags.enabled && DebugFlags.verbose) {
            Log.i(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "startPublishing :: $memberUserId"
            )
        }
        if (DebugFlags.enabled && DebugFlags.verbose) {
            Log.i(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "initPlugin :: $memberUserId"
            )
        }

        // No handle exists yet, so the monitor and the AudioProperties handle are null. The handle
        // id comes from this request's answer.
        val monitor = MonitorParameters("VIDEOROOM", "INIT_PLUGIN", null as Long?)
        val config = mediator.zcConfig
        // Range 0 to 99999. The same value is used in the body and the RequestIdentifier.
        val transactionId = Random.nextInt(100000)
        val payload = PluginRequest(
            config.appId,
            config.roomId,
            MessageEnvelope(
                null,
                MessageBody(
                    EventRef(EventLabelHolder("INIT_PLUGIN"), null, 5),
                    RequestWrapper(DataExchange("init_videoroom_plugin_publisher", "SERVER")),
                    AudioProperties(
                        sessionId,
                        null,
                        InitPluginBody("VIDEOROOM", transactionId, null, true, null, mediaSource.typeCode, null, null)
                    ),
                    "VIDEOROOM"
                ),
                3
            ),
            RequestIdentifier(transactionId)
        )
        // A refusal adds 4, the value the INIT_PLUGIN branch of onPublisherError checks first.
        sendRequest(monitor, payload, 4) {
            mapRoomToPlugin(JsonCodec.json.decodeFromString(PluginInitEvent.serializer(), it))
        }
    }
}
