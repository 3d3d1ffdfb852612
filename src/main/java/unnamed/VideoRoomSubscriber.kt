/*
 * Subscribes this device to one remote member's stream in a media server video room, as a chain of
 * requests on scope. initPlugin asks for a plugin handle; onInitPluginResponse stores it, starts
 * keeping the handle's events, and then asks to map the room to that handle.
 * onMapRoomToPluginResponse builds the peer connection and starts subscribeToStream, which hands
 * the server's SDP offer to it; connectToPeerRtc sends a session description in the subscribe
 * request, and success tells roomCallback on the main thread. Each failing step sets its own flag
 * bit before calling onSubscriberError, and the flags word is shared state that selects which
 * failure is posted.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription
import java.util.Objects
import kotlin.random.Random

/**
 * A non-publishing member whose handle, stream id and flags word come from BaseVideoRoomMember;
 * the constructor copies the member's stream and mute state from config.
 */
open class VideoRoomSubscriber(
    val config: MemberAttachEvent,
    idRef: Long,
    publisherHandleId: Long,
    initPluginType: MediaSource,
    initConnectionEvent: InitConnectionEvent,
    val sessionListener: VideoRoomSessionManager,
    var iceServerType: IceServerType,
    mediator: Conference,
    rtcConfigurationClient: RtcConfigurationClient,
    val scope: CoroutineScope
) : BaseVideoRoomMember(idRef, publisherHandleId, initPluginType, mediator), Participant {

    /**
     * The peer connection manager built by initializeBasicCallWithPeerConnection; closeSession
     * releases it and sets it to null, which turns later offer, audio and video calls into no-ops.
     */
    var basicCallback: P2pPeerConnectionManager? = null
    /**
     * While true, onMapRoomToPluginResponse keeps the current audio and video values instead of
     * taking the requested ones; onSubscriberError clears it.
     */
    var isResubscribing = false
    /**
     * Set by setSubscribeCommandListener; it receives posted failures, onError's failure and
     * onSubscribed.
     */
    var roomCallback: SubscribeCommandListener? = null
    /** The plugin handle's events, kept from before its map request until subscribeToStream takes them. */
    private var handleEvents: ReceiveChannel<Pair<EventKind, String>>? = null
    /** Set once the media server attached this subscriber's plugin handle. */
    @JvmField
    var attached = false
    /**
     * Passed to each P2pPeerConnectionManager this subscriber builds.
     */
    val rtcConfigClient: RtcConfigurationClient = rtcConfigurationClient
    /**
     * Carries the trickle, trickle-completed and detach requests for this subscriber's handle.
     */
    val inSinkHolder: VideoRoomSignaler

    init {
        isPublisher = false
        inSinkHolder = VideoRoomSignaler(idRef, mediator, PluginType.VIDEOROOM)
        updateStreamDetails(config.streamDetails)
        val audioMuted = config.isAudioMuted
        val videoMuted = config.isVideoMuted
        // The previous mute state is the inverse of publisherAudio before it is overwritten, so a
        // listener is notified only on a change: publisherAudio true with config muted true gives
        // previous false, and notifyAudioState runs.
        val previousAudioMuted = !publisherAudio
        publisherAudio = !audioMuted
        if (previousAudioMuted != audioMuted) {
            notifyAudioState()
        }
        val previousVideoMuted = !publisherVideo
        publisherVideo = !videoMuted
        if (previousVideoMuted != videoMuted) {
            notifyVideoState()
        }
        // A null participant id throws NullPointerException here, so the subscriber cannot be
        // built without one.
        config.participantId!!
    }

    /**
     * Used only inside log text, so each log line shows the whole flags word.
     */
    private fun flagState(): String = "flags=$flags"

    // Logs through Log and forwards the formatted line to the registered log listener.
    private inline fun logAndReport(isError: Boolean, message: () -> String) {
        // Because the function is inline and the message is a lambda, the text is built only when
        // debug logging is on; the identity hash in the tag tells apart instances of the same
        // class.
        if (DebugFlags.enabled) {
            val tag = "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}"
            val text = message()
            if (isError) {
                Log.e(tag, text)
            } else {
                Log.d(tag, text)
            }
            mediator.sessionListener.onLogMessage(tag, text)
        }
    }

    /**
     * Synchronized because errors arrive from several coroutines. The first call records flag
     * 65536 (the one isReady checks), and any later call returns at once, so a subscriber reports
     * at most one failure until setSubscribeCommandListener clears the flags.
     */
    @Synchronized
    fun onSubscriberError(apiError: PluginError? = null, rtcError: RtcError? = null) {
        logAndReport(false) {
            "onSubscriberError :: [isForceClosing=" + hasFlag(2048) + " / isErrorSet=" + isReady() + "] :: " +
                (apiError ?: rtcError) + " - " + flagState()
        }

        if (isReady()) {
            return
        }

        // Clearing flag 1 lets setSubscribeCommandListener's already-subscribed check pass again,
        // so the caller can retry.
        addFlags(65536)
        flags = flags and 1.inv()
        if (isResubscribing) {
            isResubscribing = false
        }

        if (apiError != null && apiError is MediaErrorWithCode) {
            val code = apiError.code
            // Codes 428 and 455 post a no-such-stream failure and release the peer connection,
            // unless force-closing (flag 2048) is set, in which case nothing is posted.
            if (code == 428 || code == 455) {
                logAndReport(true) { "onSubscriberError :: onNoSuchStreamError(" + apiError.reason + ")" }
                if (hasFlag(2048)) {
                    return
                }
                postFailure(NoSuchStreamFailure(apiError.code, apiError.reason))
                // closeSession suspends, so it runs in a coroutine on scope rather than inside
                // this synchronized call.
                scope.launch { closeSession() }
                return
            }
        }

        when {
            hasFlag(4) -> {
                logAndReport(true) { "onSubscriberError :: FLAG :: FLAG_INIT_PLUGIN_ERROR :: " + flagState() }
                if (apiError != null) {
                    postFailure(MediaServerPluginHandler.createMediaEventError("INIT_PLUGIN", apiError))
                }
            }
            hasFlag(32) -> {
                logAndReport(true) { "onSubscriberError :: FLAG :: FLAG_MAP_ROOM_TO_PLUGIN_ERROR :: " + flagState() }
                if (apiError != null) {
                    postFailure(MediaServerPluginHandler.createMediaEventError("MAP_ROOM_TO_PLUGIN", apiError))
                }
            }
            hasFlag(1073741824) -> {
                logAndReport(true) { "onSubscriberError :: FLAG :: FLAG_SUBSCRIBE_TO_STREAM_ERROR :: " + flagState() }
                if (apiError != null) {
                    postFailure(MediaServerPluginHandler.createMediaEventError("SUBSCRIBE_TO_STREAM", apiError))
                }
            }
            hasFlag(71303168) -> {
                logAndReport(true) { "onSubscriberError :: FLAG :: FLAG_WEBRTC_ICE_CANDIDATE_TRICKLE_ERROR :: " + flagState() }
                if (apiError != null) {
                    postFailure(MediaServerPluginHandler.createMediaEventError("TRICKLE_COMPLETED", apiError))
                }
            }
            hasFlag(67108864) -> {
                logAndReport(true) { "onSubscriberError :: FLAG :: FLAG_WEBRTC_ICE_CANDIDATE_TRICKLE_ERROR :: " + flagState() }
                if (apiError != null) {
                    postFailure(MediaServerPluginHandler.createMediaEventError("TRICKLE", apiError))
                }
            }
            hasFlag(32768) -> {
                logAndReport(true) { "onSubscriberError :: FLAG :: FLAG_OPTIMIZED_MOUNT_POINT_ERROR :: " + flagState() }
                if (apiError != null) {
                    postFailure(MediaServerPluginHandler.createMediaEventError("GET_OPTIMIZED_MOUNT_PT", apiError))
                }
            }
            hasFlag(16384) -> {
                logAndReport(true) { "onSubscriberError :: FLAG :: FLAG_WATCH_MOUNT_POINT_ERROR :: " + flagState() }
                if (apiError != null) {
                    postFailure(MediaServerPluginHandler.createMediaEventError("WATCH_MOUNT_PT", apiError))
                }
            }
            hasFlag(8192) -> {
                logAndReport(true) { "onSubscriberError :: FLAG :: FLAG_START_STREAM_ERROR :: " + flagState() }
                if (apiError != null) {
                    postFailure(MediaServerPluginHandler.createMediaEventError("START_STREAM", apiError))
                }
            }
            hasFlag(33554432) -> {
                logAndReport(true) { "onSubscriberError :: FLAG :: FLAG_WEBRTC_SUBSCRIBE_ERROR :: " + flagState() }
                if (rtcError != null) {
                    postFailure(if (rtcError is SdpFailure) rtcError else rtcError as PeerFailure)
                }
            }
            hasFlag(4096) -> {
                logAndReport(true) { "onSubscriberError :: FLAG :: FLAG_WEBRTC_ICE_FAILED_ERROR :: " + flagState() }
                if (rtcError != null) {
                    postFailure(rtcError as PeerFailure)
                }
            }
            hasFlag(131072) -> {
                logAndReport(true) { "onSubscriberError :: FLAG :: FLAG_DETACH_PLUGIN_ERROR :: " + flagState() + " - discarded" }
                if (apiError != null) {
                    postFailure(MediaServerPluginHandler.createMediaEventError("DETACH_PLUGIN", apiError))
                }
            }
        }
    }

    /** Takes the stream id of the stream the media server lists for this member. */
    private fun updateStreamDetails(details: StreamInfo?) {
        // A null details object or a null stream id leaves the current stream id unchanged.
        details?.streamId?.let { setStreamId(it) }
    }

    fun onInitPluginResponse(response: PluginInitEvent) {
        // While force-closing (flag 2048), the new handle is neither stored nor mapped.
        if (hasFlag(2048)) {
            return
        }
        val newHandleId = response.id
        // Stored before the map request, because that request, the peer connection and every later
        // request on this handle read handleId.
        handleId = newHandleId
        attached = true
        val mediator = mediator
        val sessionId = sessionId
        val streamId = streamId
        val mediaSource = mediaSource
        val withAudio = audioRequested
        val withVideo = videoRequested
        val isScreenShare = mediaSource == MediaSourceScreen
        val eventInfo = MonitorParameters("VIDEOROOM", "MAP_ROOM_TO_PLUGIN", newHandleId)
        val zcConfig = mediator.zcConfig
        // A transaction number from 0 to 99999, sent both in the body and as the request
        // identifier.
        val transaction = Random.nextInt(100000)
        val transactionId = RequestIdentifier(transaction)
        val url = zcConfig.appId
        val account = zcConfig
        val userId = account.userId
        val meta = EventRef(EventLabelHolder("MAP_ROOM_TO_PLUGIN"), null, 5)
        val route = RequestWrapper(DataExchange("map_room_to_plugin/join_a_room_in_plugin_for_subscriber", "SERVER"))
        val body = MapRoomToPluginBody(
            false,
            mediaSource.typeCode,
            account.userId,
            streamId,
            withAudio,
            withVideo,
            isScreenShare,
            transaction
        )
        val message = AudioProperties(sessionId, newHandleId, body)
        val request = MessageBody(meta, route, message, "VIDEOROOM")
        val payload = PluginRequest(url, zcConfig.roomId, MessageEnvelope(null, request, 3), transactionId)
        scope.launch {
            // The handle's events are kept from before the map request: the media server's offer
            // may come right after its answer, before the peer connection that takes it is built.
            val listening = CompletableDeferred<Unit>()
            // The filter's callback fires once it is listening. Awaiting it before the request is
            // sent keeps an offer that arrives right after the answer, and produceIn buffers the
            // events in a channel on scope until subscribeToStream takes them.
            handleEvents = MediaEventFilters.forPluginId(mediator.getCommunicationChannelMediator(), newHandleId.toString()) {
                listening.complete(Unit)
            }.produceIn(scope)
            listening.await()
            // On success, the response text is decoded as MapRoomResponse; a null text throws
            // here. A refusal cancels the kept channel, so its producer stops, then sets flag 32
            // and reports.
            when (val result = mediator.getCommunicationChannelMediator().sendRequestAndAwaitStream(eventInfo, payload)) {
                is PluginSuccess<*> -> onMapRoomToPluginResponse(
                    JsonCodec.json.decodeFromString(MapRoomResponse.serializer(), (result.data as MessageData).responseString!!)
                )
                is PluginError -> {
                    handleEvents?.cancel()
                    addFlags(32)
                    onSubscriberError(result)
                }
            }
        }
    }

    fun onMapRoomToPluginResponse(eventParams: MapRoomResponse) {
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "onSubscriberMapRoomToPluginEventStreamResponse ::\nstreamId=$streamId\neventParams=$eventParams"
            )
        }

        // A force-close during the map request drops the kept events and builds no peer
        // connection.
        if (hasFlag(2048)) {
            handleEvents?.cancel()
            return
        }

        updateStreamDetails(eventParams.streamDetails)

        // On a first subscribe, the requested audio and video become the current ones; a
        // resubscribe keeps the current ones.
        if (!isResubscribing) {
            audio = audioRequested
            video = videoRequested
        }

        // The peer connection must exist before events are taken, because onHandleEvent hands the
        // offer to basicCallback and would drop it while basicCallback is null.
        initializeBasicCallWithPeerConnection()

        subscribeToStream(handleId)
    }

    /**
     * Open, so subclasses can change how the chain starts; here it starts with initPlugin.
     */
    open fun startSubscribe() {
        if (DebugFlags.enabled) {
            Log.i("${TagUtil.tagOf(this)}-${System.identityHashCode(this)}", "startSubscribe :: $memberUserId")
        }
        initPlugin()
    }

    suspend fun closeSession() {
        // Release and null it together, so that every later use through basicCallback does
        // nothing.
        basicCallback?.releaseConnection()
        basicCallback = null
    }

    fun postFailure(failure: ConferenceError) {
        // The listener is called on the main thread. Because the coroutine is launched on scope, a
        // failure posted after release has cancelled scope is not delivered.
        scope.launch(Dispatchers.Main) { roomCallback?.onFailure(failure) }
    }

    fun initializeBasicCallWithPeerConnection() {
        val sessionConfig = SubscriberPeerObserver(this)

        if (hasFlag(2048)) {
            return
        }

        // The peer connection is set up for the current handle, the requested audio and video, and
        // the media source.
        val peerSessionConfig = AudioSourceState(handleId, audioRequested, videoRequested, mediaSource)

        val sessionHost = P2pPeerConnectionManager(Objects.requireNonNull(mediator), rtcConfigClient, peerSessionConfig, sessionConfig)

        if (DebugFlags.enabled) {
            Log.e(
                "${TagUtil.tagOf(sessionHost)}-${System.identityHashCode(sessionHost)}",
                "P2P-" + sessionHost.sessionConfig.id +
                    ": ################################ subscribeVideoRoom ################################ "
            )
        }

        sessionHost.startConnection(PluginType.VIDEOROOM, false)

        // Stored only after startConnection returns.
        this.basicCallback = sessionHost
    }

    /** Subscribes to the member's stream; [callback] hears how it ends (a tile draws her video). */
    fun subscribe(callback: SubscribeCommandListener) = setSubscribeCommandListener(callback)

    /**
     * A closed subscriber (enabled false) or one that already has flag 1 fails through the
     * listener and starts nothing.
     */
    fun setSubscribeCommandListener(subscribeCommandListener: SubscribeCommandListener) {
        if (!enabled) {
            subscribeCommandListener.onSubscribeFailed(
                "Unable to subscribe to the media stream.",
                "Subscriber has already been closed."
            )
            return
        }

        try {
            // check throws IllegalStateException with this message and no cause, so
            // onSubscribeFailed gets the message and a null detail.
            check(!hasFlag(1)) { "Subscribed to the media stream already." }
        } catch (error: IllegalStateException) {
            error.printStackTrace()

            val message = error.message

            subscribeCommandListener.onSubscribeFailed(message, error.cause?.message)

            return
        }

        // Every subscribe requests both audio and video.
        audioRequested = true
        videoRequested = true

        this.roomCallback = subscribeCommandListener

        // enabled (open) is checked again after the listener is stored. If the subscriber closed in
        // between, the listener is kept but no subscribe starts.
        if (!enabled) {
            return
        }
        // Resetting the whole word clears the step flags and flag 65536 from an earlier attempt,
        // so onSubscriberError reports again; flag 1 then marks a subscribe in progress.
        flags = 0
        addFlags(1)
        startSubscribe()
    }

    /**
     * On a local detach, scope is cancelled first, so coroutines already launched on it stop. The
     * close runs on IoScope instead, so that cancel does not stop it. Detach is sent only
     * after closeSession finishes.
     */
    override fun release(isLocalDetach: Boolean): Unit {
        if (isLocalDetach) {
            scope.cancel(null)
        }
        // Her stream's property events are no longer taken (setStreamId's subscription).
        videoSubscription?.dispose()

        // When enabled is false, only the property subscription is disposed; no close or detach
        // runs.
        if (!enabled) {
            return
        }
        IoScope.launch {
            closeSession()
            if (isLocalDetach) {
                detach()
            }
        }
    }

    /**
     * True once onSubscriberError has recorded an error (flag 65536), not when the stream is
     * ready.
     */
    override fun isReady(): Boolean {
        return hasFlag(65536)
    }

    /**
     * Audio property events need no action in a subscriber.
     */
    override fun onRoomEvent(audioPropertyChangeEvent: AudioPropertyChangeEvent) {
    }

    /**
     * This calls the listener directly on the calling thread. postFailure, in contrast, dispatches
     * on the main thread.
     */
    override fun onError(throwable: Throwable) {
        // The failure is built with code 1 and carries the throwable's message and its cause's
        // message, either of which may be null.
        roomCallback?.onFailure(ErrorCause(throwable.message, 1, throwable.cause?.message, null))
    }

    override fun setAudioEnabled(enabled: Boolean) {
        // Does nothing before the peer connection exists or after closeSession.
        basicCallback?.setAudioTrackEnabled(enabled)
    }

    override fun onStreamEvent(videoPropertyChangeEvent: VideoPropertyChangeEvent) {
        // Video state changes go to the peer connection; nothing happens while basicCallback is
        // null.
        basicCallback?.handleVideoStateChange(videoPropertyChangeEvent)
    }

    @Synchronized
    open fun detach() {
        // Captured before the coroutine starts, because handleId is reset to -1 below before the
        // request runs.
        val detachedHandleId = handleId
        IoScope.launch {
            val result = inSinkHolder.detachPlugin(detachedHandleId)
            if (result is PluginError) {
                // Flag 131072 selects the DETACH_PLUGIN failure; it is posted only if no error was
                // recorded earlier.
                addFlags(131072)
                onSubscriberError(result)
            } else if (DebugFlags.enabled && DebugFlags.verbose) {
                Log.i("${TagUtil.tagOf(this@VideoRoomSubscriber)}-${System.identityHashCode(this@VideoRoomSubscriber)}", "SUBSCRIBER_DETACH_PLUGIN :: done :: $result")
            }
        }
        // The detach has already taken the old handle value. Resetting to -1 makes later
        // reads see that no handle is attached.
        handleId = -1L
    }

    open fun initPlugin() {
        val preferredLayer = config.preferredLayer
        // A preferred layer of -1 means no preference, sent as null.
        val layer: Int? = if (preferredLayer != -1) preferredLayer else null
        val mediator = mediator
        val mediaSource = mediaSource
        val eventInfo = MonitorParameters("VIDEOROOM", "INIT_PLUGIN", null as Long?)
        val zcConfig = mediator.zcConfig
        val account = zcConfig
        val transaction = Random.nextInt(100000)
        val transactionId = RequestIdentifier(transaction)
        val url = zcConfig.appId
        val userId = account.userId
        val meta = EventRef(EventLabelHolder("INIT_PLUGIN"), null, 5)
        val route = RequestWrapper(DataExchange("init_videoroom_plugin_subscriber", "SERVER"))
        val body = InitPluginBody("VIDEOROOM", transaction, null, false, layer, mediaSource.typeCode, null, null)
        // No handle id is sent yet, because this request is what creates the handle.
        val message = AudioProperties(sessionId, null, body)
        val request = MessageBody(meta, route, message, "VIDEOROOM")
        val payload = PluginRequest(url, zcConfig.roomId, MessageEnvelope(null, request, 3), transactionId)
        scope.launch {
            // On success, the response text is decoded as PluginInitEvent and goes on to the map
            // step; a refusal sets flag 4.
            when (val result = mediator.getCommunicationChannelMediator().sendRequestAndAwaitStream(eventInfo, payload)) {
                is PluginSuccess<*> -> onInitPluginResponse(
                    JsonCodec.json.decodeFromString(PluginInitEvent.serializer(), (result.data as MessageData).responseString!!)
                )
                is PluginError -> {
                    addFlags(4)
                    onSubscriberError(result)
                }
            }
        }
    }

    fun subscribeToStream(pluginHandleId: Long) {
        val mediator = mediator
        // The kept channel is used when there is one; consumeAsFlow allows only one collection, so
        // this runs once per kept channel. Without one, a new filter on pluginHandleId is used,
        // with no wait for it to be listening.
        val handleEvents = handleEvents?.consumeAsFlow()
            ?: MediaEventFilters.forPluginId(mediator.getCommunicationChannelMediator(), pluginHandleId.toString())

        // Events are taken while no error is recorded (flag 65536); the collection runs on scope,
        // so stop(true) ends it. A failure of the collection goes to onError.
        handleEvents
            .takeWhile { !hasFlag(65536) }
            .onEach { (mediaEvent, response) -> onHandleEvent(mediaEvent, response) }
            .catch { onError(it) }
            .launchIn(scope)
    }

    /** The media server's offer on this handle goes to the peer connection, which answers it. */
    private fun onHandleEvent(mediaEvent: EventKind, response: String) {
        if (DebugFlags.enabled) {
            Log.d("${TagUtil.tagOf(this)}-${System.identityHashCode(this)}", "VideoRoom-Subscriber-$memberUserId-HandleId-$handleId :: $mediaEvent")
        }
        // Only the SDP offer is acted on; other event kinds are only logged.
        if (mediaEvent == SignalType.SDP_OFFER) {
            val offer = JsonCodec.json.decodeFromString(SdpOfferEventSerializer, response)
            basicCallback?.onOfferReceived(offer.type, offer.sdp)
        }
    }

    open fun connectToPeerRtc(sessionDescription: SessionDescription) {
        // The description's text is sent with the requested audio and video and the screen-share
        // flag, on the handle as it is at call time.
        val textSdp = sessionDescription.description
        val withAudio = audioRequested
        val withVideo = videoRequested
        val isScreenShare = mediaSource == MediaSourceScreen
        val currentHandleId = handleId

        val mediator = mediator
        val eventInfo = MonitorParameters("VIDEOROOM", "SUBSCRIBE_TO_STREAM", currentHandleId)
        val zcConfig = mediator.zcConfig
        val url = zcConfig.appId
        val account = zcConfig
        val userId = account.userId
        val meta = EventRef(EventLabelHolder("SUBSCRIBE_TO_STREAM"), null, 5)
        val route = RequestWrapper(DataExchange("subscribing_stream", "SERVER"))
        val body = SubscribeBody(textSdp, withAudio, withVideo, isScreenShare)
        val message = AudioProperties(sessionId, currentHandleId, body)
        val request = MessageBody(meta, route, message, "VIDEOROOM")
        val apiBody = MessageEnvelope(null, request, 3)
        val transaction = Random.nextInt(100000)
        val payload = PluginRequest(url, zcConfig.roomId, apiBody, RequestIdentifier(transaction))
        scope.launch {
            val result = mediator.getCommunicationChannelMediator().sendRequestAndAwaitStream(eventInfo, payload)
            if (result is PluginError) {
                // Flag 1073741824 selects the SUBSCRIBE_TO_STREAM failure.
                addFlags(1073741824)
                onSubscriberError(result)
            }
            // Subscribed: the stream is active, and the listener is told on the main thread.
            if (result is PluginSuccess<*>) {
                // A child of this coroutine on the main thread, so active and onSubscribed are set
                // and called there.
                launch(Dispatchers.Main) {
                    active = true
                    roomCallback?.onSubscribed(this@VideoRoomSubscriber)
                }
            }
        }
    }

    /**
     * Sends [request] on scope for the streaming form: a refusal sets [errorFlag] and goes to
     * onSubscriberError, an answer's text to [onAnswer].
     */
    fun sendRequest(monitor: MonitorParameters, request: PluginRequest, errorFlag: Int, onAnswer: (String) -> Unit) {
        scope.launch {
            when (val result = mediator.getCommunicationChannelMediator().sendRequestAndAwaitStream(monitor, request)) {
                is PluginSuccess<*> -> onAnswer((result.data as MessageData).responseString ?: "")
                is PluginError -> {
                    addFlags(errorFlag)
                    onSubscriberError(result)
                }
            }
        }
    }

    /** Trickles a gathered candidate to the subscriber's plugin handle; a refusal sets the trickle flag. */
    fun sendCandidate(candidate: IceCandidate) {
        scope.launch {
            // handleId is read when the coroutine runs, not when the candidate is passed in.
            val result = inSinkHolder.trickle(handleId, candidate)
            if (result is PluginError) {
                addFlags(67108864)
                onSubscriberError(result)
            }
        }
    }

    /** Tells the plugin handle that gathering ended; a refusal sets the trickle-completed flag. */
    fun sendTrickleCompleted() {
        scope.launch {
            val result = inSinkHolder.trickleCompleted(handleId)
            if (result is PluginError) {
                // A refusal sets flag 71303168; onSubscriberError checks that flag before
                // 67108864, and its failure is labelled TRICKLE_COMPLETED.
                addFlags(71303168)
                onSubscriberError(result)
            }
        }
    }

    fun onSubscriberIceConnectionFailed() {
        if (DebugFlags.enabled) {
            Log.e(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "PeerConnection.IceConnectionState.FAILED"
            )
        }
        // Flag 4096 makes onSubscriberError post the failure as a PeerFailure; the failure carries
        // the FAILED state's ordinal.
        addFlags(4096)
        onSubscriberError(rtcError = IceFailure(PeerConnection.IceConnectionState.FAILED.ordinal))
    }

    companion object {
        const val NO_FLAGS = 0

        @JvmStatic
        fun mediaEventFailed(operation: String): String {
            // Appends a fixed suffix: "TRICKLE" gives "TRICKLE media event failed.".
            return operation + " media event failed."
        }
    }
}
