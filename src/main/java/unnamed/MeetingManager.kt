package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.zoho.backstage.activity.UnifiedSessionJoinActivity
import com.zoho.backstage.model.EventData
import com.zoho.backstage.room.entities.onair.JoinSessionDetailsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.webrtc.EglBase
import org.webrtc.SurfaceViewRenderer
import java.util.Locale
import java.util.regex.Pattern
import kotlin.coroutines.resume
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

/**
 * Singleton to handle Conference Connection and Video Stream Retrieval
 */
object MeetingManager {

    @JvmField
    var surfaceView: SurfaceViewRenderer? = null
    @JvmField
    var configListener: SessionCallbacks3? = null
    @JvmField
    var conferenceType: PluginType = PluginType.VIDEOROOM
    @JvmField
    var communicationChannel: ConferenceSession? = null
    @JvmField
    var messageListener: ChatCallback? = null
    @JvmField
    var conferenceSession: ConferenceController? = null
    // The audio bridge's own member, as the conference's audio bridge connection keeps it.
    val audioBridge: AudioMemberListener?
        get() = conferenceSession?.primaryMediaServer?.publisher
    @JvmField
    var videoConference: VideoRoomSessionManager? = null
    @JvmField
    var audioConference: AudioBridgeConnection? = null
    @JvmField
    var isReady = false
    var isMediaConnected = false
    @JvmField
    var audioPublished = false
    @JvmField
    var roomMember: KeyedMarker? = null
    @JvmField
    var isInitialized = false
    /**
     * Selects the publishing path: UNIFIED_PLAN uses localSession, PLAN_B uses roomMember.
     */
    var sdpSemantics: PlanType = PlanType.UNIFIED_PLAN
    var sessionState: SessionState? = null
    internal var localSession: LocalMember? = null
    lateinit var coroutineScope: CoroutineScope
    @JvmField
    var audioEnabled = false
    @JvmField
    var videoEnabled = false
    /**
     * Cleared by both initialize and release.
     */
    val mediaList = ArrayList<Any>()
    var mediaServerInfo: MediaServerInfo? = null
    /** The unified room, when it is the room joined (configListener): it shows the video room's remote members. */
    val activityHolder: UnifiedSessionJoinActivity?
        get() = configListener as? UnifiedSessionJoinActivity

    /**
     * The unified room's video room tells it of its remote members: a member whose stream connected
     * is kept in mediaList and her tile takes the stream; one whose last stream ended is released on
     * her connection and her tile goes.
     */
    val remoteMemberListener = object : RemoteMemberListener {
        override fun onStreamConnected(member: MediaTrackHandler, stream: MappedItem) {
            if (!mediaList.contains(member)) mediaList.add(member)
            activityHolder?.remoteMembersAdapter?.updateRemoteMember(member as RemoteMember, stream)
        }

        // A feed of hers ended: the renderer each of its streams was drawn into is released and
        // her tile follows (releaseVideoJob), started at once, before her member's scope ends.
        override fun onStreamsDisconnected(member: RemoteMember, streams: List<MappedItem>) {
            for (stream in streams) IoScope.launch(start = CoroutineStart.UNDISPATCHED) { releaseVideoJob(this, member, stream) }
        }

        // Her camera turned off or on (VIDEO_PROPERTY_CHANGE): her tile follows her video's state.
        override fun onMediaTrackStateChanged(member: MediaTrackHandler, isPublisherAction: Boolean, stream: MappedItem) {
            activityHolder?.remoteMembersAdapter?.updateRemoteMember(member as RemoteMember, stream)
        }

        override fun onMemberDisconnected(member: RemoteMember) {
            mediaList.remove(member)
            IoScope.launch {
                member.sendTrickleCompleted()
                activityHolder?.removeRemoteMember(member.memberId)
            }
        }
    }
    var pendingDisconnect = false
    var dbLessEnabled = false

    suspend fun audioOrVideoConfInitialize(audio: Boolean, video: Boolean) {
        UiUtils.requireMessage(this, "key:: audioOrVideoConfInitialize called? $audio == $video")
        val controller = conferenceSession
        // MIXED and AUDIOBRIDGE both attach the audio bridge; only MIXED goes on to the video room
        // below.
        if (conferenceType != PluginType.VIDEOROOM) {
            // Reuse the existing audio bridge connection or create one on the controller's scope
            val audioConnection = if (controller == null) {
                null
            } else {
                controller.primaryMediaServer
                    ?: controller.coroutineScope.async { controller.createAudioBridgeConnection() }.await()
            }
            if (audioConnection != null) {
                if (DebugFlags.enabled) {
                    Log.d(
                        "${TagUtil.tagOf(audioConnection)}-${System.identityHashCode(audioConnection)}",
                        "initAudioConference() called: {publishAudio=$audio}"
                    )
                }
                // The bridge's start: CoroutineLaunchAction makes the connection the audio conference
                // and connects it, with the mic only where RECORD_AUDIO is held (RecordAudioCoroutine),
                // muted there unless audioEnabled (setRemoteDescription): the mic unmutes it later.
                audioConnection.bridgeJob = BridgeJob(audioConnection, true)
                audioConnection.streamListener = AudioStreamListener(audioConnection)
                audioConnection.scope.launch(block = CoroutineLaunchAction(audioConnection, null).asBody())
            }
        }

        if (conferenceType == PluginType.AUDIOBRIDGE) return

        val videoController = conferenceSession
        val videoSession = if (videoController == null) {
            null
        } else {
            videoController.secondaryMediaServer
                ?: videoController.coroutineScope.async { videoController.createVideoConference() }.await()
        }
        // Assigned even when null, so a failed lookup clears any earlier video session.
        videoConference = videoSession
        if (videoSession != null) {
            if (activityHolder != null) videoSession.remoteMemberListener = remoteMemberListener
            val dataSaverMode = VideoOnlyOptions
            val videoConferenceStreamListener = VideoStreamListener(audio, video)
            if (DebugFlags.enabled) {
                Log.d(
                    "${TagUtil.tagOf(videoSession)}-${System.identityHashCode(videoSession)}",
                    "initVideoConference() called: {dataSaverMode=$dataSaverMode, videoConferenceStreamListener=$videoConferenceStreamListener}"
                )
            }
            videoSession.coroutineScope.launch { videoSession.attachStream(videoConferenceStreamListener) }
        }
    }

    suspend fun initLocalSession(videoSession: VideoRoomSessionManager, audio: Boolean, video: Boolean) {
        // With a session already present, only the flags and sources are updated; with both off,
        // the flags change and nothing is connected.
        if (localSession != null) {
            audioEnabled = audio
            videoEnabled = video
            if (!audio && !video) return
            connectCameraSource(audio, video)
            return
        }

        val registry = LocalMemberRegistry()
        // The member is built for the conference's own user; it carries no publisher data.
        val local = videoSession.coroutineScope.async { videoSession.createLocalMember("", registry) }.await()
        // The registry gets the member before localSession does, so the registry can see it before
        // connectCameraSource runs.
        registry.localMember = local
        localSession = local
        connectCameraSource(audio, video)
    }

    @JvmStatic
    suspend fun disconnectCameraSource(audio: Boolean, video: Boolean) {
        // Disconnects only when the caller asks for neither audio nor video.
        if (audio || video) return

        when (sdpSemantics) {
            PlanType.PLAN_B -> {
                val member = roomMember
                if (member != null) {
                    // roomMember is expected to be a VideoRoomPublisher, as startPublishing
                    // creates it; any other type throws ClassCastException.
                    val publisher = member as VideoRoomPublisher
                    publisher.scope.launch { publisher.release(true) }
                    roomMember = null
                    isReady = false
                    isMediaConnected = false
                    configListener?.pause()
                }
            }

            else -> {
                val local = localSession!!
                if (DebugFlags.enabled) {
                    Log.d(
                        "${TagUtil.tagOf(local)}-${local.memberIdTag ?: System.identityHashCode(local)}",
                        "disconnectCameraSource() called: {options=$AudioAndVideoOptions}"
                    )
                }
                // The work runs on the member's own scope; if the caller is cancelled first, that
                // job keeps running and its result is dropped, because resuming a cancelled
                // continuation has no effect.
                val result = suspendCancellableCoroutine<TrackRequestResult> { continuation ->
                    local.coroutineScope.launch { local.enqueueDisconnect(continuation) }
                }
                when (result) {
                    is RequestFailed -> {}
                    is RequestSucceeded -> {
                        audioEnabled = false
                        videoEnabled = false
                        configListener?.pause()
                    }
                }
            }
        }

        // In MIXED the bridge audio is muted as well after the camera source goes down.
        if (conferenceType == PluginType.MIXED) {
            isReady = true
            launchSimpleUpdate(false)
        }
    }

    @JvmStatic
    fun initConferences(audio: Boolean, video: Boolean) {
        coroutineScope.launch { audioOrVideoConfInitialize(audio, video) }
    }

    @JvmStatic
    fun launchSimpleUpdate(shouldConnect: Boolean) {
        coroutineScope.launch { updateAudioState(shouldConnect) }
    }

    suspend fun connectCameraSource(audio: Boolean, video: Boolean) {
        val tracksBefore = localSession?.snapshotTracks()
        UiUtils.requireMessage(this, "LocalMember:connectCameraSource :before $audio , $video $tracksBefore  $conferenceType")

        val options: TrackOptions
        // Both flags give both sources only in VIDEOROOM, as does audio alone: elsewhere the audio
        // bridge carries the mic. Video gives the camera except in AUDIOBRIDGE. Neither flag
        // returns without connecting.
        if (audio && video && conferenceType == PluginType.VIDEOROOM) {
            options = AudioAndVideoOptions
        } else if (audio && conferenceType == PluginType.VIDEOROOM) {
            options = AudioOnlyOptions
        } else {
            if (conferenceType == PluginType.AUDIOBRIDGE || !video) return
            options = VideoOnlyOptions
        }

        // Reaching here without a local session throws.
        val local = localSession!!
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(local)}-${local.memberIdTag ?: System.identityHashCode(local)}",
                "connectCameraSource() called: {options=$options}"
            )
        }
        // Same bridge as in disconnectCameraSource: connectSource runs on the member's scope, and
        // the caller suspends until it resumes.
        val result = suspendCancellableCoroutine<TrackRequestResult> { continuation ->
            local.coroutineScope.launch { continuation.resume(local.connectSource(options)) }
        }
        when (result) {
            is RequestFailed -> {
                UiUtils.requireMessage(this, "LocalMember:connectCameraSource:onFailure:: error=$")
                return
            }

            is RequestSucceeded -> {}
        }

        val tracks = localSession?.snapshotTracks()
        UiUtils.requireMessage(this, "LocalMember:connectCameraSource:onSuccess $tracks")
        if (audio || video) {
            isReady = true
            isMediaConnected = true
            val listener = configListener
            if (listener != null) {
                listener.submitItems(localSession?.snapshotTracks()!!)
            }
        }

        // Her camera tapped while this publish ran (videoEnabled since) is applied now it is answered, as her mic's is (onWebRtcUp).
        if (video != videoEnabled) return updateVideoState(videoEnabled, true)
        if (!video) return
        // The listener hears of the local video only when video was requested.
        val listener = configListener ?: return
        listener.suspendFetch(localSession)
    }

    /**
     * Closes the communication channel and clears the local session
     */
    @JvmStatic
    fun release() {
        // Acts only after initialize has set configListener; other fields keep their values until
        // the next initialize.
        if (configListener != null) {
            audioPublished = false
            // Once the conference is closed, its shutdown (on the main thread, as the lifecycle wants)
            // clears isReady and isInitialized, so the next room's join checks in and joins again.
            communicationChannel?.let { channel -> channel.scope.launch { channel.closeConferenceConnection(); withContext(Dispatchers.Main) { channel.shutdown() } } }
            configListener?.reset()
            localSession = null
            mediaList.clear()
        }
    }

    @JvmStatic
    fun getMediaTracks(member: RemoteMember?): List<MappedItem> {
        if (member == null) return emptyList()
        // Blocks the calling thread until the streams are returned; on the main thread that stalls
        // the UI.
        return runBlocking { member.snapshotTracks() }
    }

    /**
     * Builds the conference configuration and opens the communication channel
     */
    fun joinSession(
        context: Context,
        lifecycle: Lifecycle,
        zohoConfigListener: SessionCallbacks3,
        messageEventListener: ChatCallback,
        joinSessionDetailsResponse: JoinSessionDetailsResponse,
        surfaceView: SurfaceViewRenderer,
        mediaServerInfo: MediaServerInfo?,
        location: GeoPoint,
    ) {
        // The scope carries the lifecycle's coroutine context, so work started through
        // launchSimpleUpdate, launchVideoUpdate, launchCameraDisconnect and initConferences is
        // cancelled with that lifecycle; calling any of them before initialize throws
        // UninitializedPropertyAccessException.
        coroutineScope = CoroutineScope(SupervisorJob() + lifecycle.coroutineScope.coroutineContext + Dispatchers.Default)
        isInitialized = true
        configListener = zohoConfigListener
        this.surfaceView = surfaceView
        messageListener = messageEventListener
        isReady = false
        isMediaConnected = false
        pendingDisconnect = false
        roomMember = null
        audioConference = null
        videoConference = null
        conferenceSession = null
        communicationChannel = null
        audioPublished = false
        this.mediaServerInfo = mediaServerInfo
        mediaList.clear()
        // Only an RType of 1 selects MIXED; any other value, including null, gives VIDEOROOM, so
        // AUDIOBRIDGE is never chosen here.
        conferenceType = if (joinSessionDetailsResponse.rType == 1) PluginType.MIXED else PluginType.VIDEOROOM

        val builder = AppConfigurationBuilder()
        builder.domain = DomainDetails.DEFAULT
        // The field value assigned further down replaces this one, as the later domain assignment
        // replaces DEFAULT.
        builder.sdpSemantics = PlanType.PLAN_B
        builder.roomDetails = PluginConfig(conferenceType, joinSessionDetailsResponse.crId)
        // getRuId must be non-null and numeric, or this throws before any validation runs.
        val userId = joinSessionDetailsResponse.ruId!!.toLong()
        builder.userDetails = UserDetails(userId, joinSessionDetailsResponse.token!!)

        // A missing TLD counts as "com"; any unlisted TLD maps to the same name as "com".
        val tld = (EventData.getInstance().getTld() ?: "com").lowercase(Locale.getDefault())
        val serviceName = when (tld) {
            "com" -> if (BrandUtils.getBrand() == "zoho") "Z_BACKSTAGE" else "Z_BACKSTAGE_LOCAL"
            "sa" -> "Z_BACKSTAGE_SA"
            "jp" -> "Z_BACKSTAGE_JP"
            "in" -> "Z_BACKSTAGE_IN"
            "eu" -> "Z_BACKSTAGE_EU"
            "ca" -> "Z_BACKSTAGE_CA"
            "ae" -> "Z_BACKSTAGE_AE"
            "com.cn" -> "Z_BACKSTAGE_CN"
            "com.au" -> "Z_BACKSTAGE_AU"
            else -> if (BrandUtils.getBrand() == "zoho") "Z_BACKSTAGE" else "Z_BACKSTAGE_LOCAL"
        }
        builder.serviceIdentifier = ServiceIdentifier(serviceName)
        builder.domain = DomainDetails(joinSessionDetailsResponse.domain)
        builder.sdpSemantics = sdpSemantics
        builder.mediaServerInfo = location
        builder.enabled = true
        builder.isDbLessEnabled = dbLessEnabled

        val roomDetails = builder.roomDetails ?: throw IllegalStateException("roomDetails is not initialized.")
        // Room and user ids must be positive, so 0 fails.
        if (roomDetails.roomId <= 0L) {
            throw IllegalStateException("roomId set in roomDetails is invalid.")
        }
        val userDetails = builder.userDetails ?: throw IllegalStateException("userDetails is not initialized.")
        if (userDetails.userId <= 0L) {
            throw IllegalStateException("userId set in userDetails is invalid.")
        }
        // The token must be one or more hex digits only, so an empty token is rejected.
        val pattern = Pattern.compile("\\p{XDigit}+")
        if (!pattern.matcher(userDetails.userToken).matches()) {
            throw IllegalStateException("userToken set in userDetails is invalid.")
        }
        if (builder.serviceIdentifier == null) {
            throw IllegalStateException("serviceIdentifier is not initialized.")
        }
        if (builder.mediaServerInfo == null) {
            throw IllegalStateException("mediaServerInfo is not initialized.")
        }
        if (builder.isDbLessEnabled == null) {
            throw IllegalStateException("isDbLessEnabled is not initialized.")
        }
        val configuration = builder.build()

        communicationChannel = ConferenceSession(
            ConferenceBuilder(AppContextHolder.getContext(), lifecycle, configuration, SessionCallbacks3Delegate(zohoConfigListener))
        )
        UiUtils.requireMessage(this, "key:: initCommunicationChannel")
        val channel = communicationChannel ?: return
        // Connect errors are ignored here; failures reach the app only through the callbacks set on
        // the setup.
        channel.scope.launch {
            channel.startSession()
            // Once the communication channel is connected, the media channel follows and is handed
            // to the screen (the engine's MediaChannelInitCoroutine and InitMediaChannelAction).
            val states = channel.communicationChannelMediator?.eventBus ?: return@launch
            if (states.first { it != ChannelIdle && it != ConnectingChannelState } != ChannelConnected) return@launch
            mediaChannelInitSuspendLambda(channel, null, null).invoke(this)
            channel.isEnabled.first { !it }
            channel.determineMediaServer()
            val controller = channel.sessionHolder ?: return@launch
            // The media channel's peer connections share one factory holder, made for the media server's mode.
            controller.mediaChannel = PeerConnectionManager(channel, EglBase.create(), channel.connectionMode, channel.sessionListener, controller.coroutineScope)
            conferenceSession = controller
            configListener?.cancelAll()
        }
    }

    @JvmStatic
    fun launchCameraDisconnect(audio: Boolean, video: Boolean) {
        coroutineScope.launch { disconnectCameraSource(audio, video) }
    }

    @JvmStatic
    fun startPublishing(audio: Boolean, video: Boolean) {
        when (sdpSemantics) {
            PlanType.UNIFIED_PLAN -> {
                // Without a video conference yet nothing is published: the room's entry
                // (initConferences) publishes the camera as asked then (videoEnabled).
                val videoSession = videoConference ?: return
                coroutineScope.launch { initLocalSession(videoSession, audio, video) }
                return
            }

            PlanType.PLAN_B -> {
                // An existing publisher is left rather than published again; pendingDisconnect
                // records this, and a fresh publisher is built only once roomMember is null.
                val member = roomMember
                if (member != null) {
                    val publisher = member as VideoRoomPublisher
                    publisher.scope.launch { publisher.release(true) }
                    pendingDisconnect = true
                    return
                }
                pendingDisconnect = false

                val videoSession = videoConference!!
                // A sessionId of -1 or lower means the video session has no session yet.
                if (videoSession.sessionId <= -1L) {
                    throw IllegalStateException("SessionId is not set. Make sure to call VideoConference.initVideoConference.")
                }
                if (videoSession.configuredInitConnectionEvent == null) {
                    throw IllegalStateException(
                        "InitConnectionEvent is not initialized. Make sure to call \nVideoConference.initVideoConference.".replace("\n", "")
                    )
                }
                val sessionId = videoSession.sessionId
                val memberUserId = videoSession.conferenceMediator.zcConfig.userId
                val iceServerType = videoSession.iceServerType
                val mediator = videoSession.conferenceMediator
                val rtcConfigurationClient = videoSession.rtcConfigurationClient
                // Audio goes through the publisher only in VIDEOROOM with RECORD_AUDIO granted; in
                // MIXED the audio bridge carries it instead.
                val audioAllowed = ContextCompat.checkSelfPermission(AppContextHolder.getContext(), "android.permission.RECORD_AUDIO") ==
                        PackageManager.PERMISSION_GRANTED && audio && conferenceType == PluginType.VIDEOROOM
                val videoAllowed = ContextCompat.checkSelfPermission(AppContextHolder.getContext(), "android.permission.CAMERA") ==
                        PackageManager.PERMISSION_GRANTED && video
                val publisher = VideoRoomPublisher(
                    memberUserId,
                    sessionId,
                    videoSession,
                    iceServerType,
                    mediator,
                    rtcConfigurationClient,
                    CoroutineScope(SupervisorJob() + Dispatchers.Default)
                )
                publisher.audioRequested = audioAllowed
                publisher.videoRequested = videoAllowed
                // Registration is launched and not awaited, so roomMember is set and publish may
                // run before registration has completed.
                videoSession.coroutineScope.launch { videoSession.addPlugin(VideoRoomSessionManager.memberKey(publisher), publisher) }
                roomMember = publisher
                val publishListener = PublishListener(audio, video)
                // Publishes only if the publisher is already attached; otherwise no listener is
                // set and nothing is published by this call.
                if (publisher.isReady()) {
                    try {
                        if (publisher.hasFlag(1)) {
                            throw IllegalStateException("Published the media stream already.")
                        }
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                        e.message
                        e.cause?.message
                        return
                    }
                    publisher.publishListener = publishListener
                    publisher.initPlugin()
                }
            }
        }
    }

    suspend fun updateAudioState(shouldConnect: Boolean) {
        // Only a change is told to the room: its refresh (mic and camera off) mutes again here.
        val changed = audioEnabled != shouldConnect
        // The flag changes even if the change below fails or never starts.
        audioEnabled = shouldConnect
        if (sdpSemantics == PlanType.UNIFIED_PLAN) {
            if (conferenceType == PluginType.VIDEOROOM) {
                val audioTrack = localSession?.snapshotTracks()?.firstOrNull { it.kind is AudioTrackKind }
                if (audioTrack == null) {
                    // Without a microphone track, sources are connected using the requested audio
                    // and the current video flag.
                    connectCameraSource(shouldConnect, videoEnabled)
                    return
                }
                // The track is disabled when audio is turned off, otherwise it is enabled
                val result = if (!shouldConnect) {
                    localSession!!.muteTrack2(audioTrack)
                } else {
                    localSession!!.unmuteTrack2(audioTrack)
                }
                // The listener is told the track state whichever way the call ended.
                when (result) {
                    is TrackStateFailure -> configListener?.submitItems(localSession?.snapshotTracks()!!)
                    is TrackStateChanged -> configListener?.submitItems(localSession?.snapshotTracks()!!)
                }
                return
            }

            val bridge = audioBridge
            if (bridge != null && shouldConnect) {
                val onSuccess: () -> Unit = { if (changed) configListener?.releaseItem(bridge) }
                val onFailure = MultiActionLambda(15).asFailure()
                val member = bridge as AudioBridgeMember
                member.member.scope.launch { member.updateAudioProperty(true, onFailure) { onSuccess() } }
                return
            }
            val onSuccess: () -> Unit = { if (changed) configListener?.releaseItem(bridge) }
            val onFailure = MultiActionLambda(18).asFailure()
            // Reached when muting or when there is no bridge; a null audioBridge leaves the wish to the bridge's connection (onWebRtcUp).
            val member = (bridge ?: return) as AudioBridgeMember
            member.member.scope.launch { member.updateAudioProperty(false, onFailure) { onSuccess() } }
            return
        }

        if (shouldConnect) {
            if (conferenceType == PluginType.VIDEOROOM) {
                val member = roomMember
                // The publisher path is used only when its audio is off; otherwise control falls
                // through to unmuting the bridge.
                if (member != null && !(member as VideoRoomPublisher).publisherAudio) {
                    val onSuccess: () -> Unit = {}
                    val onFailure: (Throwable) -> Unit = {}
                    if (member.isReady() && member.audioRequested) {
                        BaseVideoRoomMember.sendAudioState(member, true, onFailure) { onSuccess() }
                        return
                    }
                    // The failure is reported on the main thread when the publisher is
                    // disconnected or audio is not allowed.
                    coroutineScope.launch(Dispatchers.Main) { onFailure(IllegalStateException(member.validationError)) }
                    return
                }
            }
            val bridge = audioBridge
            if (bridge != null) {
                val onSuccess: () -> Unit = { if (changed) configListener?.releaseItem(bridge) }
                val onFailure = MultiActionLambda(19).asFailure()
                val member = bridge as AudioBridgeMember
                member.member.scope.launch { member.updateAudioProperty(true, onFailure) { onSuccess() } }
            }
            return
        }

        if (conferenceType == PluginType.VIDEOROOM) {
            val member = roomMember
            // The publisher is muted when its audio is on; otherwise the bridge is muted.
            if (member != null && (member as VideoRoomPublisher).publisherAudio) {
                val onSuccess: () -> Unit = {}
                val onFailure: (Throwable) -> Unit = {}
                member.runWithAudio(onSuccess, onFailure)
                return
            }
        }
        val bridge = audioBridge
        if (bridge != null) {
            val onSuccess: () -> Unit = { if (changed) configListener?.releaseItem(bridge) }
            val onFailure = MultiActionLambda(20).asFailure()
            val member = bridge as AudioBridgeMember
            member.member.scope.launch { member.updateAudioProperty(false, onFailure) { onSuccess() } }
        }
    }

    suspend fun updateVideoState(shouldConnect: Boolean, notify: Boolean) {
        videoEnabled = shouldConnect
        if (sdpSemantics == PlanType.UNIFIED_PLAN) {
            val videoTrack = localSession?.snapshotTracks()?.firstOrNull { it.source is MediaSourceLocal && it.kind is VideoTrackKind }
            if (videoTrack == null) {
                // videoEnabled already holds shouldConnect, so a missing camera track is connected
                // only when video is being turned on.
                connectCameraSource(audioEnabled, videoEnabled)
                return
            }

            if (!shouldConnect) {
                val local = localSession
                if (local != null) {
                    if (DebugFlags.enabled) {
                        Log.d(
                            "${TagUtil.tagOf(local)}-${local.memberIdTag ?: System.identityHashCode(local)}",
                            "releaseVideo() called: {mediaTrack=$videoTrack}"
                        )
                    }
                    // The video is released and awaited before the track is disabled.
                    local.coroutineScope.async { local.releaseVideo(videoTrack) }.await()
                }
                when (localSession!!.muteTrack2(videoTrack)) {
                    is TrackStateFailure -> return
                    is TrackStateChanged -> configListener?.submitItems(localSession?.snapshotTracks()!!)
                }
                return
            }

            when (localSession!!.unmuteTrack2(videoTrack)) {
                is TrackStateFailure -> return
                is TrackStateChanged -> {
                    // Needs surfaceView from initialize; a null view throws.
                    localSession?.renderVideo(videoTrack, SurfaceViewHolder(surfaceView!!))
                    configListener?.submitItems(localSession?.snapshotTracks()!!)
                }
            }
            return
        }

        if (shouldConnect) {
            val member = roomMember
            if (member != null && !(member as VideoRoomPublisher).publisherVideo) {
                val onSuccess: () -> Unit = {}
                val onFailure: (Throwable) -> Unit = {}
                if (member.isReady() && member.videoRequested) {
                    member.sendVideoState(true, false, onFailure) { onSuccess() }
                    return
                }
                coroutineScope.launch(Dispatchers.Main) { onFailure(IllegalStateException(member.validationError)) }
                return
            }
        }
        // Requires a publisher; a null roomMember throws here.
        val member = roomMember!!
        val onSuccess: () -> Unit = {}
        val onFailure: (Throwable) -> Unit = {}
        (member as VideoRoomPublisher).runWithVideo(onSuccess, onFailure)
    }

    /** Her camera track drawn on her card's renderer (joinSession's), as her camera's on does above: the rooms' suspendFetch. */
    @JvmStatic
    suspend fun renderLocalVideo(local: MediaTrackHandler) {
        val videoTrack = local.snapshotTracks().first { it.source is MediaSourceLocal && it.kind is VideoTrackKind }
        local.renderVideo(videoTrack, SurfaceViewHolder(surfaceView!!))
    }

    @JvmStatic
    fun launchVideoUpdate(shouldConnect: Boolean) {
        coroutineScope.launch { updateVideoState(shouldConnect, true) }
    }

    /**
     * The unified room's mic and camera as its buttons now have them (SessionJoinUiTask 27, both
     * off): a mic on the bridge is muted there, as the plan-B room's mic does (ToggleClickHandler),
     * or without a bridge on her local member (updateAudioState), and the camera as its own button
     * does (updateVideoState).
     */
    @JvmStatic
    fun updatePublishState(audio: Boolean, video: Boolean) {
        // With nothing published yet, her mic off is her wish the bridge's connection takes (audioEnabled).
        if (audio != audioEnabled) if (audioPublished || conferenceType == PluginType.VIDEOROOM && localSession != null) launchSimpleUpdate(audio) else audioEnabled = audio
        if (video != videoEnabled) launchVideoUpdate(video)
    }
}

/** The video conference's listener: once its session is set up, the local media is published as it is asked now (audioEnabled, videoEnabled). */
private fun VideoStreamListener(audio: Boolean, video: Boolean) = object : VideoStreamListener {
    override fun onSessionReady() = MeetingManager.startPublishing(MeetingManager.audioEnabled, MeetingManager.videoEnabled)
}

/** A failure callback of the bridge (MultiActionLambda's String modes), as updateAudioProperty takes it. */
@Suppress("UNCHECKED_CAST")
private fun MultiActionLambda.asFailure() = this as (String) -> Unit

/** A coroutine body of the app's own (a SuspendLambda taking the scope), as launch takes it. */
@Suppress("UNCHECKED_CAST")
private fun Any.asBody() = this as suspend CoroutineScope.() -> Unit

/** The audio bridge's listener: another member who joins or leaves the bridge is handed to the room. */
private fun AudioStreamListener(connection: AudioBridgeConnection) = object : AudioConferenceStreamListener {
    override fun onParticipantJoined(member: AudioMemberListener) {
        MeetingManager.configListener?.enqueueItem(member)
    }

    override fun onParticipantLeft(member: AudioMemberListener) {
        connection.scope.launch(block = AudioStreamContinuation(connection, member, null).asBody())
    }

    // Once the bridge is up, the local audio is published on it when it connected with the mic
    // (RecordAudioCoroutine): the mic toggles it there (updateAudioState), and a wish tapped after
    // its publish (her member's audio, setRemoteDescription) is sent now; one up without the mic
    // that she tapped on while it connected connects again with it (ConferenceHelper.disconnect);
    // one up with her mic on as asked is handed to the room as her state (releaseItem). The room
    // shows nothing else of the bridge's own connection state.
    override fun onWebRtcUp() {
        MeetingManager.audioPublished = connection.publishAudioDefault
        if (connection.publishAudioDefault && connection.publisher?.audio != MeetingManager.audioEnabled) MeetingManager.launchSimpleUpdate(MeetingManager.audioEnabled)
        else if (!connection.publishAudioDefault && MeetingManager.audioEnabled) ConferenceHelper.disconnect(connection)
        else connection.publisher?.takeIf { it.audio }?.let { MeetingManager.configListener?.releaseItem(it) }
    }

    override fun onGotStream() {}

    override fun onNoStream() {}

    override fun onFallback(event: FallbackAudioOptimizationEvent) {}
}

/** The publisher's listener: a failure of the publish asked with these flags is logged. */
private fun PublishListener(audio: Boolean, video: Boolean) = object : PublishListener {
    override fun onFailure(failure: ConferenceError) {
        Log.e(TagUtil.tagOf(MeetingManager), "publish(audio=$audio, video=$video) failed: ${failure.message}")
    }
}
