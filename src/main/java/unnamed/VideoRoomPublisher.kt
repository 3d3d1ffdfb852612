package unnamed

import android.util.Log
import com.zoho.backstage.R
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.webrtc.PeerConnection

/**
 * Publisher member for local media. Error reporting happens once: flag 65536 blocks later reports
 * until initPlugin clears every flag.
 */
class VideoRoomPublisher(memberUserId: Long,
                         sessionId: Long,
                         val listener: VideoRoomSessionManager,
                         var sessionInfo: SessionInfo,
                         mediator: Conference,
                         val mediaSettings: RtcConfigurationClient,
                         val scope: CoroutineScope) : BaseVideoRoomMember(memberUserId, sessionId,
    MediaSourceLocal, mediator), PluginListener, KeyedMarker {

    companion object {
        const val DEFAULT_PUBLISHER_STATE = 0
    }

    var publisher: P2pPeerConnectionManager? = null

    var error: PublisherError? = null

    var publisherState = DEFAULT_PUBLISHER_STATE

    var flagCounter: Int = 0

    init {
        isPublisher = true
    }

    val streamSubscriber = StreamSubscriber(mediator, memberUserId)

    fun mapRoomToPlugin(handle: StreamInfoEnvelope) {
        // Returns at once when flag 2048 is set, before handleId is replaced or any request is
        // built.
        if (hasFlag(2048)) return
        handleId = handle.handleId
        val callback = ResponseCallback(this, PluginCallback(this, 3))
        val apiLogTag = memberUserId.toString()
        val onError = PluginActionHandler(this, 4)
        val monitor = MonitorParameters("VIDEOROOM", "MAP_ROOM_TO_PLUGIN", handleId)
        val config = mediator.zcConfig
        // The id is in the range 0 to 99999. The same value goes into JoinConfig and the outer
        // Transaction, so both parts of the request carry one id.
        val transactionId = Random.nextInt(100000)
        val session = config.session
        val payload = PluginRequestData(
            config.serverUrl,
            session.id,
            RequestEnvelope(
                null,
                MessageBody(
                    EventRef(eventLabelHolder = EventLabelHolder("MAP_ROOM_TO_PLUGIN")),
                    RequestWrapper(RequestRoute("map_room_to_plugin/join_a_room_in_plugin_for_publisher", "SERVER")),
                    AudioProperties(
                        sessionId,
                        handleId,
                        JoinConfig(true, mediaSource.getDeviceType(), session.id, null, null, null, null, transactionId)
                    ),
                    "VIDEOROOM"
                )
            ),
            Transaction(transactionId)
        )
        // The resource string is filled with the session id, then the client id. initPlugin builds
        // the same path.
        val path = String.format(
            config.getString(R.string.room_handle_user_media_connection),
            session.id,
            config.client.id
        )
        PluginRequest(
            monitor,
            path,
            RoomStringResolver.buildHeaders(config),
            payload,
            mediator.getCommunicationChannelMediator(),
            false,
            "MapRoomToPlugin-VideoRoom-Publisher-$apiLogTag",
            ResponseListener(callback, 2),
            null,
            onError
        )
    }

    /**
     * Takes streamId from the response, builds the peer connection and subscribes to events for
     * the current handleId.
     */
    fun publishVideoRoom(response: PublishResponse) {
        if (hasFlag(2048)) return
        streamId = response.streamId
        if (DebugFlags.enabled && DebugFlags.verbose) {
            Log.d("${TagUtil.tagOf(this)}-${System.identityHashCode(this)}", "videoRoomPublisherStreamId=$streamId")
        }

        // When not active, the requested audio and video are copied into both the publisher and
        // applied state. When active, the existing state is kept.
        if (!active) {
            publisherAudio = audioRequested
            publisherVideo = videoRequested
            appliedAudio = publisherAudio
            appliedVideo = publisherVideo
        }
        // Captured once so the callback and the peer config carry the same handle id.
        val currentHandleId = handleId
        val callback = PublishStreamCallback(this, currentHandleId)
        // Flag 2048 is checked again here. If it is set by now, no peer connection is built, but
        // the stream subscription below still runs.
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

        val streamHandleId = handleId
        val call = RetryableCall(
            subscriber = mediator.getCommunicationChannelMediator().subscribe(streamHandleId.toString()),
            RetryAction(27, this)
        )
        val stream = launchPluginStream(
            call,
            true,
            HandleType.HandleId,
            streamHandleId,
            PluginCallback(this, 2),
            "VideoRoom-Publisher-$memberUserId-HandleId-$streamHandleId",
            HandleEventCallback(this, streamHandleId, 2),
            PluginActionHandler(this, 2)
        )
        // Handler 3 receives the stream before it is registered with the mediator.
        PluginActionHandler(this, 3).invoke(stream)
        registerStream(stream, mediator)
    }

    /**
     * At most one argument is used, picked by the error flag. Branches 4, 32, 1073741824,
     * 67108864, 71303168 and 131072 read publisherError. Branches 33554432 and 4096 read
     * peerConnectionError. If the argument that branch reads is null, nothing is dispatched, but
     * flag 65536 is still set.
     */
    fun onPublisherError(
        publisherError: PublisherErrorInfo? = null, peerConnectionError: DataChannelEvent? = null
    ) {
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
                // Clears bit 1, which initPlugin sets.
                flags = flags and 1.inv()
                if (active) {
                    launchInScope(ResetFlagContinuation(this))
                }
                when {
                    // Branches are tested in this order and only the first matching flag
                    // dispatches. A call with several flags set reports just one of them.
                    hasFlag(4) -> {
                        if (DebugFlags.enabled) {
                            Log.e(
                                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                                "onPublisherError :: FLAG :: FLAG_INIT_PLUGIN_ERROR :: $handleId"
                            )
                        }
                        publisherError?.let {
                            dispatchEvent(ErrorCause("INIT_PLUGIN media event failed.", it.code, it.errorMessage()))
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
                            dispatchEvent(ErrorCause("MAP_ROOM_TO_PLUGIN media event failed.", it.code, it.errorMessage()))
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
                            dispatchEvent(ErrorCause("PUBLISH_STREAM media event failed.", it.code, it.errorMessage()))
                        }
                    }
                    hasFlag(67108864) -> {
                        if (DebugFlags.enabled) {
                            Log.e(
                                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                                "onPublisherError :: FLAG :: FLAG_WEBRTC_ICE_CANDIDATE_TRICKLE_ERROR :: $handleId"
                            )
                        }
                        publisherError?.let {
                            dispatchEvent(ErrorCause("TRICKLE media event failed.", it.code, it.errorMessage()))
                        }
                    }
                    // 71303168 is 67108864 plus 4194304.
                    hasFlag(71303168) -> {
                        if (DebugFlags.enabled) {
                            Log.e(
                                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                                "onPublisherError :: FLAG :: FLAG_WEBRTC_ICE_CANDIDATE_TRICKLE_ERROR :: $handleId"
                            )
                        }
                        publisherError?.let {
                            dispatchEvent(ErrorCause("TRICKLE_COMPLETED media event failed.", it.code, it.errorMessage()))
                        }
                    }
                    hasFlag(33554432) -> {
                        if (DebugFlags.enabled) {
                            Log.e(
                                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                                "onPublisherError :: FLAG :: FLAG_WEBRTC_PUBLISH_ERROR :: $handleId"
                            )
                        }
                        peerConnectionError?.let {
                            // Any other event type throws here, inside the lock, after flag 65536
                            // has already been set.
                            if (it !is ZCErrors.RoomErrorEvent && it !is ZCErrors.NotImplemented && it !is PeerConnectionError) {
                                throw NoWhenBranchMatchedException()
                            }
                            dispatchEvent(it as RoomEvent)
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
                            dispatchEvent(it as PeerConnectionError)
                        }
                    }
                    hasFlag(131072) -> {
                        if (DebugFlags.enabled) {
                            Log.e(
                                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                                "onPublisherError :: FLAG :: FLAG_DETACH_PLUGIN_ERROR :: $handleId - discarded"
                            )
                        }
                        publisherError?.let {
                            dispatchEvent(ErrorCause("DETACH_PLUGIN media event failed.", it.code, it.errorMessage()))
                        }
                    }
                }
            }
        }
    }

    override fun detach(cleanUp: Boolean) {
        if (cleanUp) {
            // The scope is cancelled even when the member is not enabled. After this, reload and
            // other launches on scope no longer run.
            scope.cancel()
        }
        if (!enabled) {
            return
        }
        // Runs on IoScope, not the cancelled scope, so detaching still goes ahead after cleanUp.
        IoScope.launch(block = PluginDetachJob(this, cleanUp))
    }

    override fun isReady(): Boolean {
        return hasFlag(65536)
    }

    override fun onRoomEvent(audioPropertyChangeEvent: AudioPropertyChangeEvent) {}

    override fun onError(throwable: Throwable) {
        if (error != null) {
            ErrorCause(
                throwable.message,
                1,
                throwable.cause?.message
            )
        }
    }

    override fun setAudioEnabled(enabled: Boolean) {
        // Does nothing while no peer connection exists.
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
        // Flag 4096 is set before the call so the ICE branch can match. An earlier branch whose
        // flag is also set (4, 32 and so on) takes precedence.
        addFlags(4096)
        onPublisherError(
            peerConnectionError =
            ErrorCodeHolder(
                PeerConnection.IceConnectionState.FAILED.ordinal
            )
        )
    }

    suspend fun unpublish() {
        // Suspends until released. Only then is the reference dropped.
        publisher?.releaseConnection()
        publisher = null
    }

    fun reload() {
        if (DebugFlags.enabled && DebugFlags.verbose) {
            Log.i(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "reload: memberUserId: $memberUserId; memberAlive: $enabled"
            )
        }
        // Runs on scope, so it is skipped once detach(true) has cancelled it.
        scope.launch(block = VideoRoomPublisherReload(this))
    }

    fun dispatchEvent(event: RoomEvent) {
        launchInScope(DispatchEventContinuation(this, event))
    }

    fun initPlugin() {
        if (!enabled) {
            return
        }
        // Wiping all flags also clears 65536, so errors from this new attempt can be reported. Bit
        // 1 is then the only flag set.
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

        val callback = ResponseCallback(this, PluginCallback(this, 1))
        val apiLogTag = memberUserId.toString()
        val onError = PluginActionHandler(this, 1)
        // Unlike mapRoomToPlugin, neither the monitor nor AudioProperties carries a handle id
        // here.
        val monitor = MonitorParameters("VIDEOROOM", "INIT_PLUGIN")
        val config = mediator.zcConfig
        val session = config.session
        // Range 0 to 99999. The same value is used in PublisherConfig and Transaction.
        val transactionId = Random.nextInt(100000)
        val payload = PluginRequestData(
            config.serverUrl,
            session.id,
            RequestEnvelope(
                null,
                MessageBody(
                    EventRef(eventLabelHolder = EventLabelHolder("INIT_PLUGIN")),
                    RequestWrapper(RequestRoute("init_videoroom_plugin_publisher", "SERVER")),
                    AudioProperties(
                        sessionId,
                        null,
                        PublisherConfig("VIDEOROOM", transactionId, null, true, null, mediaSource.getDeviceType(), null, null)
                    ),
                    "VIDEOROOM"
                )
            ),
            Transaction(transactionId)
        )
        val path = String.format(
            config.getString(R.string.room_handle_user_media_connection),
            session.id,
            config.client.id
        )
        PluginRequest(
            monitor,
            path,
            RoomStringResolver.buildHeaders(config),
            payload,
            mediator.getCommunicationChannelMediator(),
            false,
            "InitPlugin-VideoRoom-Publisher-$apiLogTag",
            ResponseListener(callback, 1),
            null,
            onError
        )
    }
}
