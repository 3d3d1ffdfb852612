/*
 * Runs one audio-bridge session against a media server and keeps the bridge's member list. connect
 * checks the microphone permission, then initSessionConnection, onInitConnectionResponse (via
 * AudioConferenceConnector and initPlugin2), initPlugin, onInitPluginResponse, mapRoomToPlugin and
 * startAudioBridgeP2PConnection run in that order, each step needing the session id, plugin id or
 * RTC configuration stored by the one before. Any signaling failure goes through reportError,
 * which ends the conference at most once per attempt through errorReported. Remote members live in
 * publishers, each with a one-shot left observer on publisherLeftFlow. A conference entering
 * stopping or stopped, or detachPlugin, leads to onAudioBridgeClosed.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import org.webrtc.IceCandidate
import kotlin.coroutines.CoroutineContext
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The constructor arguments are stored in the fields below; every flow collector started here is
 * launched in coroutineScope, so it lives until that scope is cancelled.
 */
class AudioBridgeConnection(
    conferenceMediator: Conference,
    mediaChannelMediator: ConferenceController,
    audioBridgePlugin: AudioBridgeSignaling,
    audioBridgeMemberPlugin: AudioPropertyRelay,
    coroutineScope: CoroutineScope,
    dispatcher: CoroutineDispatcher
) {
    private var sessionJob: MediaDispatcher? = null
    private val mediator = conferenceMediator

    private val mediaChannelMediator: ConferenceController = mediaChannelMediator
    internal val audioBridgePlugin: AudioBridgeSignaling = audioBridgePlugin
    private val memberPlugin: AudioPropertyRelay = audioBridgeMemberPlugin
    internal val scope: CoroutineScope = coroutineScope
    private val dispatcher: CoroutineDispatcher = dispatcher
    /**
     * Remote members keyed by their id, with the map created on first access. getOrCreatePublisher
     * and clearAudioBridgeStates hold the instance lock while they use it. The local member is
     * kept in publisher instead.
     */
    private val publishers: Lazy<MutableMap<Long, AudioBridgeMember>> =
        lazy { mutableMapOf() }
    /**
     * One left-observer job per member created by getOrCreatePublisher; clearAudioBridgeStates
     * cancels and drops them all.
     */
    private val publisherLeftJobs: MutableList<Job> = mutableListOf()
    /**
     * When true, mapRoomToPlugin keeps the existing local publisher and only gives it new ids, and
     * startAudioBridgeP2PConnection takes that publisher's publisherAudio flag. reportError resets
     * it to false through reportReloadResult.
     */
    var reloadInProgress: Boolean = false
    private var mediaJob: Job? = null
    internal val audioBridgeInitialized = AtomicBoolean(false)
    /**
     * Guarded with compareAndSet in reportError, so only the first error of an attempt ends the
     * conference; clearAudioBridgeStates resets it for the next attempt.
     */
    internal val errorReported = AtomicBoolean(false)
    /**
     * Neither flow has replay or buffer: an emit with no collectors is lost, and with collectors
     * it suspends until each has taken the value.
     */
    internal val publisherJoinedFlow: MutableSharedFlow<NewParticipantEvent> = MutableSharedFlow()
    internal val publisherLeftFlow: MutableSharedFlow<Long> = MutableSharedFlow()
    internal var initConnectionEvent: InitConnectionEvent? = null
    internal var publisher: AudioBridgeMember? = null

    /**
     * -1 until onInitConnectionResponse stores the server's session id.
     */
    internal var sessionId = -1L
    /**
     * Only detachPlugin(memberExtinct = true) clears this; after that detachPlugin returns at
     * once, and onAudioBridgeClosed also cancels mediaJob and closes sessionJob.
     */
    internal var attached = true
    /**
     * Set by onInitPluginResponse and used as the handle id; detachPlugin only detaches when it is
     * above zero, then resets it to -1 so a later call skips the detach.
     */
    internal var pluginId: Long = -1L
    internal var mediaServerId: Int = -1
    val trickleEnabled = true
    internal var mode: AudioMode = AudioMode.ALL

    /**
     * Built by startAudioBridgeP2PConnection; releaseConnection releases it and sets it back to
     * null.
     */
    internal var p2pPeerConnectionManager: P2pPeerConnectionManager? = null
    private var peerConnectionScope: CoroutineScope? = null
    /**
     * Assigned in onInitConnectionResponse, which always runs before startAudioBridgeP2PConnection
     * reads it on the connection path.
     */
    private lateinit var rtcConfigurationClient: RtcConfigurationClient

    /**
     * Invoked on the first SDP answer and then cleared, so it fires at most once per assignment.
     */
    var connectCallback: ConnectCallback? = null

    /** Told of the bridge's state and of the other members who join it (MeetingManager sets it). */
    var streamListener: AudioConferenceStreamListener? = null

    /** The bridge's start, as MeetingManager asked for it (null until then). */
    @JvmField
    var bridgeJob: BridgeJob? = null

    /** Set once the bridge's WebRTC connection is up; the connector resets it on connect. */
    internal var audioBridgeActive: Boolean = false

    internal val tag: String
        get() = TagUtil.tagOf(this)

    /** The local member's id on the bridge: its publisher is created with the conference's user id. */
    internal val localUserId: Long
        get() = mediator.zcConfig.userId

    internal var audioBridgeEnabled: Boolean = true
    internal var publishAudioDefault: Boolean = false

    /**
     * Unlike tag, it appends the identity hash so log lines of separate instances can be told
     * apart.
     */
    private val TAG: String
        get() = "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}"

    init {
        if (DebugFlags.enabled) Log.d(TAG, "observeConferenceState() called")
        // distinctUntilChanged plus the true filter runs onAudioBridgeClosed once per transition
        // into stopping or stopped. After catch handles an
        // error, the flow completes and no later transitions are observed.
        conferenceMediator.conferenceState
            .map { it is ConferenceState.Stopping || it is ConferenceState.Stopped }
            .distinctUntilChanged()
            .filter { it == true }
            .onEach { onAudioBridgeClosed() }
            .catch { if (DebugFlags.enabled) Log.e(TAG, it.message.orEmpty()) }
            .launchIn(coroutineScope)
    }

    /**
     * Builds the error that reportError passes on: the step name is prefixed, e.g. "Session
     * creation" gives "Session creation media event failed.". Only MediaErrorWithCode carries a
     * code; for MediaErrorMessage the code is null and the reason comes from message(). The when
     * has no else, so both subtypes must be covered.
     */
    fun PluginError.toMediaErrorEvent(message: String): ErrorCause {
        return when (this) {
            is MediaErrorWithCode -> ErrorCause(
                "$message media event failed.",
                code,
                reason
            )

            is MediaErrorMessage ->
                ErrorCause("$message media event failed.", null, reason = message())
        }
    }

    /**
     * Listening alone needs no permission; only publishAudio = true without RECORD_AUDIO throws.
     * Inside connect the throw happens in the async block and await rethrows it to the caller.
     */
    fun validateAudioPermission(publishAudio: Boolean) {
        if (DebugFlags.enabled) Log.d(TAG, "validateAudioPermission() called: {publishAudio=$publishAudio}")
        val context: Context = mediator.context
        val permissionGranted = ContextCompat.checkSelfPermission(
            context, Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
        if (publishAudio && !permissionGranted)
            throw SecurityException("${Manifest.permission.RECORD_AUDIO} is required to record audio.")
    }

    fun isEnabled(): Boolean {
        if (DebugFlags.enabled) Log.d(TAG, "isEnabled() returned: {audioBridgeEnabled=$audioBridgeEnabled}")
        return audioBridgeEnabled
    }

    /**
     * Synchronized with clearAudioBridgeStates. For a known id the existing member is returned as
     * is and the flag arguments are ignored. A new member gets its ids and flags, with
     * videoEnabled stored as publisherAudio, and reports its audio state before it is returned.
     */
    @Synchronized
    internal fun getOrCreatePublisher(
        id: Long,
        feedId: Long,
        audioEnabled: Boolean,
        videoEnabled: Boolean
    ): AudioBridgeMember {
        // The new member's left observer takes only the first publisherLeftFlow value equal to its
        // userId. It removes the member from publishers before onPublisherLeft and the listener
        // call, so a rejoin of that id makes a new member.
        return publishers.value.getOrPut(id) {
            AudioBridgeMember(
                mediator,
                this,
                memberPlugin,
                scope
            ).apply {
                setIds(id, feedId)
                audio = audioEnabled
                publisherAudio = videoEnabled
                notifyAudioState()
            }.also { created ->
                publisherLeftJobs += publisherLeftFlow
                    .filter { publisherId -> publisherId == created.userId }
                    // One-shot, as the video room's left observers: the member that left is dropped
                    // from publishers, so a rejoin of the same id is a new participant again.
                    .take(1)
                    .onEach { publishers.value.remove(created.userId) }
                    .onEach { created.onPublisherLeft() }
                    .onEach { runOnContext(DispatcherHolder.dispatcher) { onParticipantLeft(created) } }
                    .launchIn(scope)
            }
        }
    }

    /**
     * Resets the connection flags and, under the instance lock, stops every left observer and
     * empties publishers. The local publisher field is not touched, so a reload can reuse it.
     */
    fun clearAudioBridgeStates() {
        if (DebugFlags.enabled) Log.d(TAG, "clearAudioBridgeStates() called")
        audioBridgeInitialized.set(false)
        errorReported.set(false)
        synchronized(this) {
            publisherLeftJobs.forEach { it.cancel() }
            publisherLeftJobs.clear()
            publishers.value.clear()
        }
    }

    /**
     * Joined carries the member object and is therefore internal; Left carries only the ids.
     */
    sealed class PublisherEvent {

        abstract val publisherId: Long
        abstract val feedId: Long

        internal data class Joined(
            override val publisherId: Long,
            override val feedId: Long,
            val publisher: AudioBridgeMember
        ) : PublisherEvent()

        data class Left(
            override val publisherId: Long,
            override val feedId: Long
        ) : PublisherEvent()
    }

    /**
     * The steps run in scope through async and the caller waits for them. The permission check
     * comes first, so a refused check leaves publishAudioDefault and the session untouched.
     */
    suspend fun connect(publishAudio: Boolean) {
        if (DebugFlags.enabled) Log.d(TAG, "connect() called: {publishAudio=$publishAudio}")
        scope.async {
            validateAudioPermission(publishAudio)
            publishAudioDefault = publishAudio
            initSessionConnection()
        }.await()
    }

    /**
     * success is not read; the call only ends the reload state.
     */
    fun reportReloadResult(success: Boolean) {
        if (DebugFlags.enabled) Log.d(TAG, "reportReloadResult() called: {success=$success}")
        reloadInProgress = false
    }

    /**
     * The error is built only when it is actually reported. For example, if two steps fail in one
     * attempt, the second sees errorReported already true and returns without calling
     * endWithError. The conference is ended on the Main dispatcher.
     */
    private suspend fun reportError(error: suspend () -> ErrorCause) {
        if (DebugFlags.enabled) Log.e(TAG, "reportError() called: {reloadInProgress=$reloadInProgress}")
        // Only the first error of a connection attempt is reported
        if (!errorReported.compareAndSet(false, true)) {
            if (DebugFlags.enabled) Log.e(
                TAG,
                "reportError() returned: {wasErrorAlreadySet=true, reloadInProgress=$reloadInProgress}"
            )
            return
        }
        if (reloadInProgress) reportReloadResult(false)
        withContext(Dispatchers.Main) {
            mediator.endWithError(error())
        }
    }

    suspend fun reportIceConnectionFailure() {
        if (DebugFlags.enabled) Log.d(TAG, "reportIceConnectionFailure() called")
        reportError { AudioBridgeConstants.ICE_CONNECTION_FAILURE_ERROR }
    }

    /**
     * On success the response string is decoded as InitConnectionEvent, and the !! makes a success
     * without a body throw. A coded error with reason MEDIA_SERVER_DOWN goes to
     * onSecondaryMediaServerDown with the current sessionId (-1 before any session) instead of
     * ending the conference.
     */
    private suspend fun initSessionConnection() {
        if (DebugFlags.enabled) Log.d(TAG, "initSessionConnection() called")
        when (val result = audioBridgePlugin.initConnection()) {
            is PluginSuccess<*> -> {
                val event = (result.data as MessageData).responseString?.let {
                    JsonCodec.json.decodeFromString(InitConnectionEvent.serializer(), it)
                }
                onInitConnectionResponse(event!!)
            }

            is PluginError -> when (result) {
                is MediaErrorWithCode -> {
                    if (result.reason == "MEDIA_SERVER_DOWN") {
                        mediaChannelMediator.onSecondaryMediaServerDown(sessionId)
                    } else {
                        reportError { result.toMediaErrorEvent("Session creation") }
                    }
                }

                is MediaErrorMessage ->
                    reportError { result.toMediaErrorEvent("Session creation") }
            }
        }
    }

    /**
     * Needs sessionId from onInitConnectionResponse; success continues in onInitPluginResponse
     * with the decoded PluginInitEvent.
     */
    private suspend fun initPlugin() {
        if (DebugFlags.enabled) Log.d(TAG, "initPlugin() called")
        when (val result = audioBridgePlugin.initPlugin(sessionId)) {
            is PluginSuccess<*> -> {
                val event = (result.data as MessageData).responseString?.let {
                    JsonCodec.json.decodeFromString(PluginInitEvent.serializer(), it)
                }
                onInitPluginResponse(event!!)
            }

            is PluginError ->
                reportError { result.toMediaErrorEvent("Plugin creation") }
        }
    }

    /**
     * The local publisher is made by mapRoomToPlugin; without it the offer is not sent and
     * PUBLISH_AUDIO_URI_ERROR is reported.
     */
    internal suspend fun publishAudioStreamOfferSdp(sdp: String, audioOn: Boolean) {
        if (DebugFlags.enabled) Log.d(
            TAG, "publishAudioStreamOfferSdp() called: {" +
                    "sdp=$sdp, " +
                    "publishAudio=$audioOn" +
                    "}"
        )
        if (publisher == null) {
            reportError { AudioBridgeConstants.PUBLISH_AUDIO_URI_ERROR }
            return
        }
        when (val result = audioBridgePlugin.publishStream(
            sessionId,
            pluginId,
            sdp,
            audioOn
        )) {
            is PluginSuccess<*> -> {
                val event = (result.data as MessageData).responseString?.let {
                    // The shared serializer instance is cast to KSerializer<PublishStreamEvent> to
                    // decode the reply.
                    JsonCodec.json.decodeFromString(PublishStreamEventSerializer.instance as KSerializer<PublishStreamEvent>, it)
                }
                // The decoded event is only checked for presence and logged; a success without a
                // body throws here, and nothing from it is stored.
                event!!
                if (DebugFlags.enabled) Log.d(
                    TAG,
                    "publishAudioStreamOfferSdp() completed: {event=$event}"
                )
            }

            is PluginError ->
                reportError { result.toMediaErrorEvent("Publish audio stream") }
        }
    }

    /**
     * Uses the ids passed in, which shadow the fields; only a failed trickle is acted on, through
     * reportError.
     */
    suspend fun addIceCandidate(
        sessionId: Long,
        pluginId: Long,
        candidate: IceCandidate
    ) {
        val result = audioBridgePlugin.trickleCandidate(sessionId, pluginId, candidate)
        if (result is PluginError) {
            reportError { result.toMediaErrorEvent("Trickle candidate") }
        }
    }

    /**
     * Sends trickleCompleted for the given ids, with a failure reported like the other steps.
     */
    internal suspend fun subscribeAudioStream(sessionId: Long, pluginId: Long) {
        val result = audioBridgePlugin.trickleCompleted(sessionId, pluginId)
        if (result is PluginError) {
            reportError { result.toMediaErrorEvent("Subscribe audio stream") }
        }
    }

    internal suspend fun releaseConnection() {
        if (DebugFlags.enabled) Log.d(TAG, "releaseConnection() called")
        p2pPeerConnectionManager?.releaseConnection()
        p2pPeerConnectionManager = null
    }

    /**
     * handleId is the plugin id from onInitPluginResponse. The reply's feedId becomes the local
     * publisher's stream id, and the P2P connection starts only after the publisher exists.
     */
    suspend fun mapRoomToPlugin(handleId: Long) {
        if (DebugFlags.enabled) Log.d(TAG, "mapRoomToPlugin() called: {handleId=$handleId}")
        when (val result = audioBridgePlugin.mapRoomToPlugin(sessionId, handleId)) {
            is PluginSuccess<*> -> {
                val event = (result.data as MessageData).responseString?.let {
                    JsonCodec.json.decodeFromString(AudioBridgeEventPayload.serializer(), it)
                }!!
                if (DebugFlags.enabled) Log.d(TAG, "onMapRoomToPluginResponse() called: {event=$event}")
                // Outside a reload, or when no publisher exists yet, a new local publisher
                // replaces any previous one.
                if (reloadInProgress) {
                    // While reloading, the existing publisher keeps its state and only gets new ids
                    publisher?.let {
                        it.userId = mediator.zcConfig.userId
                        it.streamId = event.feedId
                    } ?: createAudioBridgePublisher(event)
                } else {
                    createAudioBridgePublisher(event)
                }
                startAudioBridgeP2PConnection()
            }

            is PluginError ->
                reportError { result.toMediaErrorEvent("Map room to plugin") }
        }
    }

    /**
     * The child SupervisorJob is cancelled with scope, while cancelling this peer scope leaves
     * scope running. The audio flag is publishAudioDefault, except during a reload with a
     * publisher: e.g. publisher.publisherAudio = false and a default of true start the connection
     * with false.
     */
    private fun startAudioBridgeP2PConnection() {
        if (DebugFlags.enabled) Log.d(TAG, "startAudioBridgeP2PConnection() called")
        val parentJob = scope.coroutineContext[Job]
        peerConnectionScope = CoroutineScope(SupervisorJob(parentJob) + dispatcher)

        val p2pParticipantInfo = AudioSourceState(
            pluginId,
            if (reloadInProgress) publisher?.publisherAudio ?: publishAudioDefault else publishAudioDefault,
            false,
            MediaSourceLocal
        )
        val peerConnectionObserver = PeerSessionObserver(this@AudioBridgeConnection)
        p2pPeerConnectionManager = P2pPeerConnectionManager(
            mediator,
            rtcConfigurationClient,
            p2pParticipantInfo,
            peerConnectionObserver
        ).also { p2pPeerConnectionManager = it }.apply {
            if (DebugFlags.enabled && DebugFlags.verbose) {
                Log.e(
                    "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                    "P2P-${p2pParticipantInfo.id}" +
                            ": ################################ publishAudioBridge ################################ "
                )
            }
            startConnection(PluginType.AUDIOBRIDGE, true)
        }
    }

    /**
     * The mediator is told on Main first. The RTC configuration and sessionId are stored before
     * the media-server-down watcher starts and the connector takes over. The watcher captures
     * newSessionId, so later changes to sessionId do not change what it reports.
     */
    private suspend fun onInitConnectionResponse(event: InitConnectionEvent) {
        if (DebugFlags.enabled) Log.d(TAG, "onInitConnectionResponse() called: {event=$event}")
        withContext(Dispatchers.Main) {
            mediator.onInitConnectionEvent(event)
        }
        rtcConfigurationClient = RtcConfigurationClient(mediator, event)
        initConnectionEvent = event
        val newSessionId = event.id
        sessionId = newSessionId
        if (DebugFlags.enabled) Log.d(TAG, "observeMediaServerDownEvents() called: {sessionId=$newSessionId}")
        mediaChannelMediator.secondaryServerSessionId = newSessionId
        MediaEventFilters.forPluginId(mediator.getCommunicationChannelMediator(), newSessionId.toString())
            .filter { (kind, _) -> kind == EventType.MEDIA_SERVER_DOWN }
            .onEach { mediaChannelMediator.onSecondaryMediaServerDown(newSessionId) }
            .launchIn(scope)
        AudioConferenceConnector(this, publishAudioDefault).validateConnection()
    }

    /** The plugin step of the connection, on Main (AudioConferenceConnector runs it once the member joins are observed). */
    internal suspend fun initPlugin2() {
        withContext(Dispatchers.Main) {
            initPlugin()
        }
    }

    /**
     * The random mediaServerId given to onConferenceStarted is the same value onAudioBridgeClosed
     * passes to onConferenceEnded. pluginId is stored before the media events for that id are
     * routed to handleMediaEvent and before mapRoomToPlugin uses it.
     */
    private suspend fun onInitPluginResponse(event: PluginInitEvent) {
        if (DebugFlags.enabled) Log.d(TAG, "onInitPluginResponse() called: {event=$event}")
        mediaServerId = mediator.generateUniqueRandom()
        mediaChannelMediator.onConferenceStarted(mediaServerId)
        val newPluginId = event.id
        pluginId = newPluginId
        if (DebugFlags.enabled) Log.d(TAG, "observeMediaEvents() called: {pluginId=$newPluginId}")
        MediaEventFilters.forPluginId(mediator.getCommunicationChannelMediator(), newPluginId.toString())
            .onEach { (kind, payload) -> handleMediaEvent(kind as Enum<*>, payload) }
            .launchIn(scope)
        mapRoomToPlugin(pluginId)
    }

    /**
     * Runs from the conference-state observer and from detachPlugin. onConferenceEnded is called
     * every time, but the media and session jobs are only shut down once attached is false.
     */
    private suspend fun onAudioBridgeClosed() {
        if (DebugFlags.enabled) Log.d(TAG, "onAudioBridgeClosed() called")
        if (!attached) {
            mediaJob?.cancel(null)
            sessionJob?.let { job ->
                withContext(Dispatchers.Main) {
                    job.close()
                }
            }
            sessionJob = null
        }
        mediaChannelMediator.onConferenceEnded(mediaServerId)
    }

    private fun disposePeerConnectionScope() {
        if (DebugFlags.enabled) Log.d(TAG, "disposePeerConnectionScope() called")
        peerConnectionScope?.cancel(null)
        peerConnectionScope = null
    }

    /**
     * With memberExtinct = false, attached stays true, so a later call tears down again; with
     * true, later calls return at once.
     */
    @OptIn(DelicateCoroutinesApi::class)
    internal suspend fun detachPlugin(memberExtinct: Boolean) {
        if (DebugFlags.enabled) Log.d(
            TAG,
            "detachPlugin() called: {" +
                    "memberExtinct=$memberExtinct, " +
                    "memberAlive=$attached" +
                    "}"
        )
        if (!attached) return
        attached = !memberExtinct
        val handleId = pluginId
        if (handleId > 0) {
            // Detaching must outlive this connection's scope
            GlobalScope.launch { audioBridgePlugin.detachPlugin(sessionId, handleId) }
            pluginId = -1L
        }
        // Teardown order: the peer scope, then the P2P connection, then members and flags, then
        // the closed handling.
        disposePeerConnectionScope()
        releaseConnection()
        clearAudioBridgeStates()
        onAudioBridgeClosed()
    }

    /**
     * Payloads are JSON decoded per event kind; unknown kinds are ignored.
     */
    suspend fun onPeerConnectionEvent(event: EventKind, payload: String?) {
        when (event) {
            SignalType.SDP_ANSWER -> {
                payload?.let {
                    JsonCodec.json.decodeFromString(SdpAnswerEventData.serializer(), it)
                }?.let {
                    p2pPeerConnectionManager?.onAnswerReceived(it.type, it.sdp)
                }
                // The callback runs even when the payload is null or no P2P manager exists.
                connectCallback?.invoke()
                connectCallback = null
            }

            SignalType.SDP_OFFER -> {
                payload?.let {
                    JsonCodec.json.decodeFromString(SdpOfferEventSerializer, it)
                }?.let {
                    p2pPeerConnectionManager?.onOfferReceived(it.type, it.sdp)
                }
            }

            // Only the P2P connection is released; the plugin and session ids stay as they are.
            EventType.DETACH_PLUGIN -> {
                releaseConnection()
            }

            EventType.AUDIO_PROPERTY_CHANGE -> {
                payload?.let {
                    JsonCodec.json.decodeFromString(AudioPropertyChangeEvent.serializer(), it)
                }
            }

            EventType.VIDEO_PROPERTY_CHANGE -> {
                payload?.let {
                    JsonCodec.json.decodeFromString(VideoPropertyChangeEventSerializer, it)
                }?.let {
                    p2pPeerConnectionManager?.handleVideoStateChange(it)
                }
            }

            else -> {}
        }
    }

    /** Runs block on the stream listener, if one is set, in context. */
    internal suspend fun runOnContext(context: CoroutineContext, block: AudioConferenceStreamListener.() -> Unit) {
        // Does nothing when no listener is set; otherwise the block runs on the listener in the
        // given context.
        val listener = streamListener ?: return
        withContext(context) { listener.block() }
    }

    /** A member not yet known on the bridge (the local one is never emitted). */
    internal fun isNewParticipant(event: NewParticipantEvent): Boolean =
        !publishers.value.containsKey(event.publisherId())

    /** Another member joined the bridge: it is kept with the publishers and the listener is told. */
    internal suspend fun participantJoinCollector(event: NewParticipantEvent) {
        // The publisher id is used both as id and feed id, and muted sets both flags: muted = true
        // creates a member with audio and publisherAudio false. A member that is already known is
        // returned unchanged, and the listener is still told.
        val member = getOrCreatePublisher(event.publisherId(), event.publisherId(), !event.muted, !event.muted)
        runOnContext(DispatcherHolder.dispatcher) { onParticipantJoined(member) }
    }

    /**
     * A member's audio changed on the bridge: the local publisher, or the other member's (created
     * with the event's flags if not yet known), takes the new audio flag; the caller sets the rest.
     */
    internal fun publisherAudioChange(publisherId: Long, audio: Boolean, publisherRoomMuted: Boolean, publisherAudio: Boolean): AudioBridgeMember {
        val local = publisher
        // The local member is matched by its userId; any other id goes through
        // getOrCreatePublisher.
        val member = if (local != null && publisherId == local.userId) local
        else getOrCreatePublisher(publisherId, publisherId, audio && !publisherRoomMuted, publisherAudio)
        // Set after creation, so for a new member the creation flag (audio && !publisherRoomMuted)
        // only affects the audio state it reported when it was made. E.g. audio = true and
        // room-muted create it with false, and it then holds true.
        member.audio = audio
        return member
    }

    /**
     * The local member is not added to publishers; it gets the conference user id and the reply's
     * feedId, and both audio flags start from publishAudioDefault. Unlike getOrCreatePublisher, it
     * does not call notifyAudioState here.
     */
    private fun createAudioBridgePublisher(event: AudioBridgeEventPayload) {
        if (DebugFlags.enabled) Log.d(
            TAG, "createAudioBridgePublisher() called: {" +
                    "event=$event" +
                    "}"
        )
        AudioBridgeMember(
            mediator,
            this,
            memberPlugin,
            scope
        ).apply {
            trickleEnabled = this@AudioBridgeConnection.trickleEnabled
            setIds(this@AudioBridgeConnection.mediator.zcConfig.userId, event.feedId)
            audio = publishAudioDefault
            publisherAudio = publishAudioDefault
            publisher = this
        }
    }
}
