/*
 * Runs one WebRTC peer connection for a conference session, either publishing local microphone and
 * camera or screen media, or subscribing to media received from the far side. startConnection
 * records the plugin type and the role, then blocks on startPeerConnection. That call builds the
 * local tracks, the RTC configuration, both observers and the PeerConnection, after which a
 * publisher starts an offer. Answers and offers from signalling come back through onAnswerReceived
 * and onOfferReceived and are applied through the one shared sdpObserver. The nullable media
 * fields are shared by setup, rendering, enable toggles and teardown, and releaseConnection
 * cancels the session scope, marks the connection closing and disposes them through
 * disposeMediaResources.
 */
package unnamed

import android.util.Log
import android.view.SurfaceView
import com.zoho.showtime.conference.view.ZcSurfaceViewRenderer
import java.io.StringReader
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.MediaConstraints
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.RTCStatsReport
import org.webrtc.RtpSender
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoCapturer
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

class P2pPeerConnectionManager(
    val mediator: Conference,
    private val rtcConfigurationClient: RtcConfigurationClient,
    var sessionConfig: AudioSourceState,
    private val mediaConfig: MediaConfig
) :
    PeerSessionHandler {
    /**============================================================*
     *                         Connection                          *
     *=============================================================*/
    private val connectionIdentifier = System.identityHashCode(this).toString()
    /**
     * The same tag is passed to both createPeerConnection and disposePeerConnection, so the
     * factory holder sees one name for the whole life of this connection.
     */
    private val connectionTagValue = "${TagUtil.tagOf(this)}-$connectionIdentifier"

    /**============================================================*
     *                   Peer Connection components                *
     *=============================================================*/
    var peerConnection: PeerConnection? = null
    /**
     * Set in startPeerConnection, replaced whenever updateIceTransportConfiguration delivers a new
     * configuration, and cleared in disposeMediaResources.
     */
    private var rtcConfiguration: PeerConnection.RTCConfiguration? = null
    /**
     * Supplies the factory, the EGL base, the Android context and the coroutine scope used
     * throughout this class.
     */
    private val peerConnectionFactoryHolder = mediator.getSessionState()
    /**
     * Assigned only in startConnection, so any path that reads it earlier, including
     * disposeMediaResources with a live connection, throws UninitializedPropertyAccessException.
     */
    private lateinit var peerConnectionIdentifier: String

    /**
     * The EGL context that both renderer types are initialised with in attachVideoRenderer.
     */
    private val eglBaseContext = peerConnectionFactoryHolder.eglBase.eglBaseContext
    /**
     * With a SupervisorJob, one failing child does not cancel its siblings; the whole scope is
     * cancelled once, in releaseConnection.
     */
    private val sessionScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Default
    )

    /**============================================================*
     *                          DebugFlags                           *
     *=============================================================*/
    private val debugEnabled = DebugFlags.verbose

    /**============================================================*
     *                         PluginType                          *
     *=============================================================*/
    private lateinit var pluginType: PluginType
    /**
     * Defaults to publishing until startConnection overwrites it with the caller's role.
     */
    private var publisher = true

    /**============================================================*
     *              Local and Remote MediaComponents               *
     *=============================================================*/

    private var trackIdRegistry: TrackStatsScope? =
        TrackStatsScope(sessionScope.coroutineContext)

    /**
     * One observer serves createOffer and both setRemoteDescription calls; it is null before
     * startPeerConnection and after disposeMediaResources.
     */
    private var sdpObserver: PeerSdpObserver? = null

    //region [Stream] Video Media Resources
    private var videoCapturer: VideoCapturer? = null
    /**
     * Created in startCapturing for the capturer to deliver frames into, and disposed after the
     * capturer is stopped.
     */
    private var surfaceTextureHelper: SurfaceTextureHelper? = null
    private var videoSource: VideoSource? = null
    private var videoTrack: VideoTrack? = null
    //endregion

    //region [Stream] Audio Media Resources
    var audioSource: AudioSource? = null
    var localAudioTrack: AudioTrack? = null
    /**
     * Filled lazily by currentRemoteAudioTrack; disposeMediaResources only drops the reference and
     * never calls dispose on it.
     */
    private var remoteAudioTrack: AudioTrack? = null
    //endregion

    var videoSettings: VideoSettings? = null

    /**
     * If set before capture starts, local video is attached to it; renderRemoteVideo sets it for a
     * subscriber, and releaseConnection releases it.
     */
    var surfaceView: SurfaceView? = null
    var audioSender: RtpSender? = null
    /**
     * Set once by releaseConnection and never reset; it makes a second release a no-op and turns
     * setTrackEnabled into a no-op.
     */
    private var closingConnection = false

    /**
     * Local tracks are built first so they exist to be added once the peer connection is created
     * at the end of this method.
     */
    suspend fun startPeerConnection() {
        if (publisher) {
            if (sessionConfig.isAudioEnabled) {
                createLocalAudioTrack()
            }
            if (sessionConfig.isVideoEnabled) {
                val mediaSource = sessionConfig.mediaSource
                if (mediaSource == MediaSourceLocal) {
                    withContext(Dispatchers.Main) {
                        val enumerator = Camera2Enumerator(peerConnectionFactoryHolder.context)
                        // When no camera faces the front, this leaves only the withContext block:
                        // no capturer or video track is made, and the connection is still built
                        // with audio alone.
                        val deviceName = enumerator.deviceNames.firstOrNull { enumerator.isFrontFacing(it) }
                            ?: return@withContext
                        logSupportedFormats(enumerator, deviceName)
                        videoCapturer = enumerator.createCapturer(deviceName, null)
                        videoCapturer?.let { startCapturing(it) }
                    }
                } else if (mediaSource is MediaSourceOther) {
                    // Thrown before any peer connection exists; through startConnection it leaves
                    // runBlocking as an exception.
                    throw UnsupportedOperationException("Video streaming is not supported for the MediaSource.Other.")
                } else if (mediaSource == MediaSourceScreen) {
                    withContext(Dispatchers.Main) {
                        videoCapturer = mediaConfig.createScreenCapturer()
                        videoCapturer?.let { startCapturing(it) }
                    }
                }
            }
        }

        // The configuration is built after capture has started and is kept so later ICE updates
        // can start from it.
        rtcConfiguration = rtcConfigurationClient.createRtcConfiguration(connectionIdentifier, pluginType)
        val peerConnectionObserver = WebRtcPeerObserver2(
            connectionIdentifier,
            pluginType,
            sessionConfig.id,
            mediaConfig,
            rtcConfigurationClient,
            this,
            sessionScope
        )
        peerConnection = peerConnectionFactoryHolder.createPeerConnection(
            connectionTagValue,
            peerConnectionIdentifier,
            rtcConfiguration!!,
            peerConnectionObserver
        )
        // The observer is handed the live peer connection, so it can only be created after
        // createPeerConnection has returned.
        sdpObserver = PeerSdpObserver(
            connectionIdentifier,
            publisher,
            mediator,
            pluginType,
            peerConnection!!,
            mediaConfig,
            sessionScope,
            null
        )

        // Tracks are added only after the connection exists; a subscriber adds none and relies on
        // receivers instead.
        if (publisher) {
            if (sessionConfig.isAudioEnabled) {
                audioSender = peerConnection?.addTrack(localAudioTrack)
            }
            if (sessionConfig.isVideoEnabled) {
                // The video track is null when no front camera was found or the video source could
                // not be created, and then no video is added.
                videoTrack?.let { peerConnection?.addTrack(it) }
            }
        }
    }

    /**
     * The helper is named after the connection id and shares the EGL context with the renderers.
     */
    private suspend fun startCapturing(capturer: VideoCapturer) {
        surfaceTextureHelper = SurfaceTextureHelper.create(
            getConnectionId(),
            peerConnectionFactoryHolder.eglBase.eglBaseContext
        )
        // The screencast flag from the capturer tells the factory which kind of source it is
        // creating.
        videoSource = peerConnectionFactoryHolder.getPeerConnectionFactory()
            .createVideoSource(capturer.isScreencast)
        // If no source was created, the capturer is left uninitialised and no video track is made.
        val source = videoSource ?: return
        capturer.initialize(
            surfaceTextureHelper,
            peerConnectionFactoryHolder.context,
            source.capturerObserver
        )

        val videoWidth: Int
        val videoHeight: Int
        val videoFps: Int
        // Screen sharing takes its size from mediaConfig with a frame rate of 0, while the camera
        // takes width, height and frame rate from the default quality resolution.
        if (sessionConfig.mediaSource == MediaSourceScreen) {
            videoWidth = mediaConfig.getScreenWidth()
            videoHeight = mediaConfig.getScreenHeight()
            videoFps = 0
        } else {
            val resolution = DefaultSettingsSource.get().quality.resolution
            videoWidth = resolution.width.toInt()
            videoHeight = resolution.height.toInt()
            videoFps = resolution.frameRate
        }
        if (DebugFlags.enabled && debugEnabled) {
            Log.e(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "${getConnectionId()}: startCapturing: videoWidth = $videoWidth; videoHeight = $videoHeight; " +
                    "videoFps = $videoFps; aspectRatio = ${getAspectRatio(videoWidth, videoHeight)}"
            )
        }
        // The videoCapturer field is assigned by the caller just before this method runs, so here
        // it is the same object as capturer.
        videoCapturer?.startCapture(videoWidth, videoHeight, videoFps)

        // The random UUID gives each local video track a distinct id.
        videoTrack = peerConnectionFactoryHolder.getPeerConnectionFactory()
            .createVideoTrack(UUID.randomUUID().toString(), source)
        val track = videoTrack
        if (track != null) {
            // Local preview is attached here only when a view was set before capture started.
            surfaceView?.let { attachVideoRenderer(publisher, it, track) }
        }
    }

    /**
     * Suspends until StatsCollectorCallback resumes the continuation; the non-null assertion
     * throws if the connection was never started or was already disposed.
     */
    override suspend fun getStats(): RTCStatsReport =
        suspendCoroutine { continuation ->
            peerConnection!!.getStats(StatsCollectorCallback(continuation))
        }

    override fun updateIceTransportConfiguration() {
        val connectionId = getConnectionId()
        val tagName = TagUtil.tagOf(this)
        if (DebugFlags.enabled) {
            TaggedLog.d(
                tagName,
                "-",
                connectionId,
                "updateIceTransportConfiguration() called"
            )
        }
        // The callback both applies the new configuration to the live connection and stores it, so
        // the next update starts from the latest configuration.
        rtcConfigurationClient.updateIceTransportConfiguration(
            rtcConfiguration
        ) { configuration: PeerConnection.RTCConfiguration ->
            peerConnection?.setConfiguration(configuration)
            rtcConfiguration = configuration
        }
    }

    /**
     * Releases media in a fixed order: audio, then the video track, then the capturer, which is
     * stopped before it is disposed, then the video source and texture helper, and finally the
     * peer connection.
     */
    suspend fun disposeMediaResources() {
        audioSource?.dispose()
        remoteAudioTrack = null
        localAudioTrack?.dispose()
        localAudioTrack = null
        audioSource = null
        videoTrack?.dispose()
        videoTrack = null

        videoCapturer?.let {
            // An InterruptedException from stopping is only logged, and dispose still runs
            // afterwards.
            try {
                it.stopCapture()
            } catch (e: InterruptedException) {
                mediaConfig.logError(e.message, e.cause?.message)
            }

            it.dispose()
        }
        videoCapturer = null

        videoSource?.dispose()
        videoSource = null

        surfaceTextureHelper?.dispose()
        surfaceTextureHelper = null

        // The connection is disposed through the factory holder with the same tag and identifier
        // it was created with, plus its native handle.
        peerConnection?.let {
            val pcIdentifier = peerConnectionIdentifier
            val pcHash = it.nativePeerConnection
            peerConnectionFactoryHolder.disposePeerConnection(
                connectionTagValue,
                pcIdentifier,
                pcHash
            )
        }
        peerConnection = null
        sdpObserver = null
        rtcConfiguration = null
    }

    /**
     * For an AUDIOBRIDGE connection the identifier ignores the role; otherwise it is local for a
     * publisher and remote for a subscriber.
     */
    fun startConnection(type: PluginType, publishedVideoAudio: Boolean) {
        pluginType = type
        publisher = publishedVideoAudio
        peerConnectionIdentifier = if (type == PluginType.AUDIOBRIDGE) "audioBridgePeerConnection"
        else when (publishedVideoAudio) {
            true -> "localPeerConnection"
            else -> "remotePeerConnection"
        }
        mediaConfig.onPeerConnectionStarting()
        // Blocks the calling thread until setup, including any camera work on the main dispatcher,
        // has finished.
        runBlocking(sessionScope.coroutineContext) {
            startPeerConnection()
        }
        // Only a publisher sends an offer: AUDIOBRIDGE uses createOffer with handler id -1 and its
        // audio constraint, while other plugin types use empty constraints.
        if (publisher) {
            when (pluginType) {
                PluginType.AUDIOBRIDGE -> {
                    createOffer(-1)
                }

                else -> {
                    peerConnection?.createOffer(sdpObserver, MediaConstraints())
                }
            }
        }

    }

    /**
     * When the session has audio disabled, the offer still asks to receive audio through the
     * OfferToReceiveAudio constraint.
     */
    fun createOffer(pluginHandlerId: Int) {
        val constraints = MediaConstraints()
        if (!sessionConfig.isAudioEnabled) {
            constraints.mandatory.add(
                MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true")
            )
        }

        // The handler id is stored on the observer before the offer starts, so it is already in
        // place when the observer's SDP callbacks run.
        sdpObserver?.pluginHandlerId = pluginHandlerId
        peerConnection?.createOffer(sdpObserver, constraints)
    }

    /**
     * The audio constraints come from PeerConnectionFactoryCoroutine, run on the factory holder's
     * scope and awaited here.
     */
    suspend fun createLocalAudioTrack() {
        val audioConstraints =
            peerConnectionFactoryHolder.coroutineScope
                .async(block = PeerConnectionFactoryCoroutine(peerConnectionFactoryHolder))
                .await()
        audioSource = peerConnectionFactoryHolder.getPeerConnectionFactory()
            .createAudioSource(audioConstraints)
        audioSource?.let {
            // The track id is the user id, and the track starts enabled or muted to match the
            // current microphone state.
            localAudioTrack = peerConnectionFactoryHolder.getPeerConnectionFactory().createAudioTrack(
                mediator.zcConfig.userId.toString(),
                it
            )
        }
        setTrackEnabled(
            localAudioTrack,
            mediaConfig.isMicrophoneEnabled(),
            "localAudioTrack"
        )
    }

    fun logSupportedFormats(enumerator: CameraEnumerator, deviceName: String) {
        // The formats are always queried, but they are only logged, and only when both debug flags
        // are on.
        val captureFormats = enumerator.getSupportedFormats(deviceName)
        if (DebugFlags.enabled && debugEnabled) {
            Log.i(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "${getConnectionId()}: displaySupportedFormats :: $deviceName, supported formats = $captureFormats"
            )
        }

        for (captureFormat in captureFormats) {
            if (DebugFlags.enabled && debugEnabled) {
                Log.e(
                    "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                    "${getConnectionId()}: displaySupportedFormats :: $deviceName, " + "supported formats = (W=${captureFormat.width}, H=${captureFormat.height}, FR=${captureFormat.framerate}, FS=${captureFormat.frameSize()}, IF=${captureFormat.imageFormat})"
                )
            }
        }
    }

    /** The width to height ratio in lowest terms, for example "16:9" for 1280x720. */
    private fun getAspectRatio(width: Int, height: Int): String {
        // Euclid's algorithm: for 1280x720 the pairs are (1280,720), (720,560), (560,160),
        // (160,80) and (80,0), so a is 80 and the result is "16:9".
        var a = width
        var b = height
        while (b != 0) {
            val rest = a % b
            a = b
            b = rest
        }
        // The value a is 0 only when both sides are 0, which returns "0:0" instead of dividing by
        // zero.
        return if (a == 0) "$width:$height" else "${width / a}:${height / a}"
    }

    fun handleVideoStateChange(videoPropertyChangeEvent: VideoPropertyChangeEvent) {
        if (DebugFlags.enabled && debugEnabled) {
            Log.e(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "${getConnectionId()}: handleVideoStateChange :: $videoPropertyChangeEvent"
            )
        }
        // Only publisher-triggered events on a publishing connection toggle the local video track;
        // subscribers ignore these events.
        if (videoPropertyChangeEvent.isPublisherAction && publisher) {
            setTrackEnabled(
                videoTrack,
                videoPropertyChangeEvent.video,
                "localVideoTrack"
            )
        }
    }

    fun attachVideoRenderer(
        isLocal: Boolean,
        videoView: SurfaceView,
        track: VideoTrack
    ) {
        // The tag names the connection and the side, and RendererErrorCallback reports render
        // errors under it.
        val type = if (isLocal) "localVideo" else "remoteVideo"
        val tag = "${getConnectionId()}: $type"
        val renderErrorCallback = RendererErrorCallback(
            this,
            videoView,
            tag
        )
        // Only the two renderer types are set up; any other SurfaceView gets no sink.
        when (videoView) {
            is SurfaceViewRenderer -> {
                with(videoView) {
                    // Releasing first lets a view that was already in use be initialised again for
                    // this track.
                    release()
                    init(eglBaseContext, renderErrorCallback)
                    setEnableHardwareScaler(false)
                    // Elvis binds tighter than &&, so mirroring needs a local view and a mirrored
                    // setting, with null settings counting as false.
                    setMirror(isLocal && videoSettings?.isVideoMirrored ?: false)
                    track.addSink(videoView)
                    track.setEnabled(true)
                }
            }

            is ZcSurfaceViewRenderer -> {
                with(videoView) {
                    release()
                    ZcSurfaceViewRenderer.init(this, eglBaseContext, renderErrorCallback)
                    setEnableHardwareScaler(false)
                    setMirror(isLocal && videoSettings?.isVideoMirrored ?: false)
                    enableZoomGesture = this.enableZoomGesture
                    // Only the local view of a screen share is marked as a screencast.
                    `setScreencast$zohoconference_release`(isLocal && sessionConfig.mediaSource == MediaSourceScreen)
                    `setErrorCallback$zohoconference_release`(RendererErrorListener(this@P2pPeerConnectionManager))
                    track.addSink(this)
                    track.setEnabled(true)
                }
            }
        }
    }

    /** A subscriber's received video is drawn in [view], which is released with this connection. */
    fun renderRemoteVideo(view: SurfaceView) {
        // Uses the first receiver that carries a video track; when none exists the view is not
        // stored or attached.
        val track = peerConnection?.receivers?.firstNotNullOfOrNull { it.track() as? VideoTrack } ?: return
        surfaceView = view
        attachVideoRenderer(false, view, track)
    }

    /**
     * Example: a subscriber on AUDIOBRIDGE with channel 42 gives "P2P-AB-S-42", and a camera
     * publisher on another plugin gives "P2P-VR-CAMERA-P-42".
     */
    fun getConnectionId(): String {
        val publisherStatus = if (publisher) "P" else "S"
        val channelId = sessionConfig.id
        return if (pluginType == PluginType.AUDIOBRIDGE) {
            "P2P-AB-$publisherStatus-$channelId"
        } else {
            val source = when (sessionConfig.mediaSource) {
                MediaSourceLocal -> "CAMERA"
                MediaSourceScreen -> "SCREEN"
                else -> "OTHER"
            }
            "P2P-VR-$source-$publisherStatus-$channelId"
        }
    }

    fun onAnswerReceived(type: String, sdp: String) {
        if (DebugFlags.enabled && debugEnabled) {
            Log.e(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "${getConnectionId()}: onAnswerReceived :: $type, $sdp"
            )
        }
        // The type is lowercased because fromCanonicalForm expects forms such as "answer".
        var sessionDescription = SessionDescription(
            SessionDescription.Type.fromCanonicalForm(type.lowercase(Locale.ROOT)),
            sdp
        )

        if (publisher) {
            when (pluginType) {
                PluginType.VIDEOROOM -> {
                    // Only a publisher's VIDEOROOM answer has the orientation extension removed;
                    // other plugin types and subscribers keep the answer as sent.
                    sessionDescription = SdpFilter.stripOrientationExtension(sessionDescription)
                }

                else -> Unit
            }
        }

        // Append " vad=on" to the first "a=extmap:1" line
        if (pluginType == PluginType.AUDIOBRIDGE) {
            // readLines drops the line endings, so the lines are joined again with CRLF plus a
            // trailing CRLF; if no line matches, the description stays unchanged.
            val lines = StringReader(sessionDescription.description).readLines().toMutableList()
            val index = lines.indexOfFirst { it.startsWith("a=extmap:1") }
            if (index != -1) {
                lines[index] = lines[index] + " vad=on"
                sessionDescription = SessionDescription(
                    sessionDescription.type,
                    lines.joinToString("\r\n", postfix = "\r\n")
                )
            }
        }

        // Append "; usedtx=1" to the first "a=fmtp:111" line
        if (pluginType == PluginType.AUDIOBRIDGE) {
            // This runs on the output of the previous edit, so both changes end up in one
            // description.
            val lines = StringReader(sessionDescription.description).readLines().toMutableList()
            val index = lines.indexOfFirst { it.startsWith("a=fmtp:111") }
            if (index != -1) {
                lines[index] = lines[index] + "; usedtx=1"
                sessionDescription = SessionDescription(
                    sessionDescription.type,
                    lines.joinToString("\r\n", postfix = "\r\n")
                )
            }
        }

        // Applied through the shared sdpObserver, which handles the outcome of setting the
        // description.
        peerConnection?.setRemoteDescription(sdpObserver, sessionDescription)
    }

    /**
     * Only re-enabling has an effect: it requests the track id from the registry, the local track
     * for a publisher and the received track for a subscriber; after release the registry is null
     * and nothing happens.
     */
    fun onAudioTrackDisabled(disabled: Boolean) {
        if (!disabled) {
            when (publisher) {
                true -> localAudioTrack?.id()
                    ?.let { audioTrackId -> trackIdRegistry?.requestTrack(audioTrackId) }

                else -> currentRemoteAudioTrack()?.id()
                    ?.let { audioTrackId -> trackIdRegistry?.requestTrack(audioTrackId) }
            }
        }
    }

    fun onNegotiationNeeded(localLeave: Boolean, audioEnabled: Boolean) {}

    /**
     * Unlike answers, offers are applied as received, with no SDP edits.
     */
    fun onOfferReceived(type: String, sdp: String) {
        if (DebugFlags.enabled && debugEnabled) {
            Log.e(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "${getConnectionId()}: onOfferReceived :: $type, $sdp"
            )
        }

        if (DebugFlags.enabled && debugEnabled) {
            Log.e(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "${getConnectionId()}: setRemoteDescription"
            )
        }

        val sessionDescription = SessionDescription(
            SessionDescription.Type.fromCanonicalForm(type.lowercase(Locale.ROOT)),
            sdp
        )
        peerConnection?.setRemoteDescription(sdpObserver, sessionDescription)
    }

    /**
     * Cancels the scope before disposing, so coroutines sharing that context stop before their
     * resources go away.
     */
    suspend fun releaseConnection(): Unit {
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "releaseConnection() called: {" + "closingConnection=" + "$closingConnection" + "}"
            )
        }

        if (!closingConnection) {
            sessionScope.cancel(null)
            closingConnection = true

            trackIdRegistry = null

            if (DebugFlags.enabled) {
                TaggedLog.d(
                    TagUtil.tagOf(this),
                    "-",
                    System.identityHashCode(this),
                    "disposeSurfaceViewResources() called"
                )
            }

            // Only the two renderer types are released; any other view is simply dropped.
            surfaceView?.let {
                when (it) {
                    is SurfaceViewRenderer -> it.release()
                    is ZcSurfaceViewRenderer -> it.release()
                    else -> Unit
                }
            }
            surfaceView = null

            disposeMediaResources()
        }
    }

    /**
     * Reports success only when both the local and the remote toggle succeed; a missing track
     * counts as success.
     */
    fun setAudioTrackEnabled(enable: Boolean): Boolean {
        if (DebugFlags.enabled) {
            Log.w(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "${getConnectionId()}: Inside setAudioTrackEnabled($enable)."
            )
        }

        val isLocalEnabled = setTrackEnabled(
            localAudioTrack,
            enable,
            "localAudioTrack"
        )
        val isRemoteEnabled = setTrackEnabled(
            currentRemoteAudioTrack(),
            enable,
            "remoteAudioTrack"
        )
        return isLocalEnabled && isRemoteEnabled
    }

    /** A subscriber's received audio track, taken from the peer connection's receivers when first needed. */
    private fun currentRemoteAudioTrack(): AudioTrack? {
        // The lookup is done only for an open subscriber and is cached once found, so a publisher
        // always gets null here.
        if (remoteAudioTrack == null && !publisher && !closingConnection) {
            remoteAudioTrack = peerConnection?.receivers?.firstNotNullOfOrNull { it.track() as? AudioTrack }
        }
        return remoteAudioTrack
    }

    /**
     * A null track, or any track once release has begun, returns true without touching the track,
     * because disposeMediaResources may already have disposed it.
     */
    fun setTrackEnabled(track: MediaStreamTrack?, enable: Boolean, trackType: String): Boolean {
        if (track == null) {
            return true
        }

        if (DebugFlags.enabled) {
            Log.w(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "${getConnectionId()}: $trackType.setEnabled($enable) called."
            )
        }
        return if (closingConnection) {
            true
        } else track.setEnabled(enable)
    }
}
