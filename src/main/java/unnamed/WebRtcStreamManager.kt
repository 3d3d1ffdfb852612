/*
 * Publishes local media to a media server over one WebRTC peer connection. openPeerConnection must
 * run first so that peerConnection and sdpObserver exist; connectStream then adds audio and camera
 * tracks as send-only transceivers, and createOffer, launchSdpAnswer and doIceRestart drive the
 * offer/answer exchange through the shared sdpObserver. Each track owns a chain of native objects
 * (surface texture helper, source, capturer, track) held in nullable fields, which the dispose and
 * remove methods release and null so a later add can rebuild them. Screen sharing follows the same
 * pattern with its own fields and a state flow of the display size, and keepTracks decides whether
 * renderers and the projection intent survive disposal.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.SurfaceView
import android.view.WindowManager
import java.util.Locale
import com.zoho.showtime.conference.view.ZcSurfaceViewRenderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.EglBase
import org.webrtc.MediaConstraints
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.RTCStatsReport
import org.webrtc.RtpParameters
import org.webrtc.RtpTransceiver
import org.webrtc.ScreenCapturerAndroid
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoSink
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

/**
 * One publisher session: the constructor values stay fixed for its lifetime, while the var fields
 * below hold native WebRTC objects that are created on demand and released by the dispose methods.
 */
class WebRtcStreamManager(
    val mediator: Conference,
    val eglBase: EglBase,
    val rtcConfigurationClient: RtcConfigurationClient,
    val pluginType: PluginType,
    val sessionId: Long,
    val dependencies: StreamDependencies,
    val sdpObserverFactory: SdpObserverFactory,
    val videoSinkFactory: VideoSinkFactory,
    val videoConfiguration: VideoConfiguration,
    val coroutineScope: CoroutineScope,
) : PeerSessionHandler {
    /**
     * Identity hash of this instance, passed to collaborators and to the peer connection factory
     * so their output can be matched to this manager.
     */
    val logId: String = System.identityHashCode(this).toString()

    /**
     * Also passed as the owner tag when the peer connection is created and when it is disposed.
     */
    val logTag: String = "${TagUtil.tagOf(this)}-$logId"

    val context: Context = mediator.context

    /**
     * The !! makes construction throw when the mediator has no media server info.
     */
    val sessionConfig: MediaServerInfo = MediaServerInfo.of(mediator.mediaServerInfo!!)

    /**
     * Supplies the PeerConnectionFactory, the context and the scope used for the peer connection
     * and for every track.
     */
    val factoryProvider = mediator.getSessionState()

    /**
     * Display size for screen capture, null while no screen share runs. addScreenVideoTrack sets
     * it before capture starts, and startVideoCapture reads it with !!, so it must be non-null by
     * then; disposeScreen clears it.
     */
    val screenFormatState: MutableStateFlow<ScreenSize?> = MutableStateFlow(null)

    val statsScope = TrackStatsScope(coroutineScope.coroutineContext)

    /**
     * The view the camera track is drawn into. It is read when the camera track is created, so it
     * must be set before addCameraVideoTrack for a local preview to appear.
     */
    var localRenderer: SurfaceViewHolder? = null

    var screenSurfaceHelper: SurfaceTextureHelper? = null

    var screenCapturer: ScreenCapturerAndroid? = null

    var screenVideoSource: VideoSource? = null

    var screenVideoTrack: VideoTrack? = null

    var screenRenderer: SurfaceViewHolder? = null

    /**
     * Collector that hands each non-null screen size to a CamerasListNotifier; disposeScreen
     * cancels it.
     */
    var screenMetricsJob: Job? = null

    /**
     * Registered only below API 34, and disposeScreen unregisters it under the same check.
     */
    var componentCallbacks: ComponentCallbacksImpl? = null

    /**
     * The size last passed to the screen capturer's startCapture.
     */
    var screenCaptureFormat: ScreenSize? = null

    /**
     * When true, disposal keeps localRenderer, screenRenderer and mediaProjectionIntent, and
     * createScreenCapturerAndroid reuses the stored intent instead of asking the room again.
     * disposePeerConnection resets it to false.
     */
    var keepTracks: Boolean = false

    var peerConnection: PeerConnection? = null

    /**
     * Stored so updateIceTransportConfiguration can hand it back to the configuration client.
     */
    var rtcConfiguration: PeerConnection.RTCConfiguration? = null

    /**
     * Receives the results of createOffer and setRemoteDescription; null before openPeerConnection
     * and after disposePeerConnection.
     */
    var sdpObserver: PeerSdpObserver? = null

    /**
     * The chosen camera device and whether it faces front, which decides preview mirroring.
     */
    var cameraInfo: CameraInfo? = null

    var mediaProjectionIntent: Intent? = null

    /**
     * The audio source is created before its track and disposed separately from it.
     */
    var audioSource: AudioSource? = null

    var audioTrack: AudioTrack? = null

    var cameraSurfaceHelper: SurfaceTextureHelper? = null

    var cameraCapturer: CameraVideoCapturer? = null

    var cameraVideoSource: VideoSource? = null

    var cameraVideoTrack: VideoTrack? = null

    /**
     * Opens the publisher's peer connection; its offers and answers go through [delegate] (the
     * plugin's connection), so tracks added by connectStream are offered on the next createOffer.
     */
    internal suspend fun openPeerConnection(delegate: LocalConnectionDelegate) {
        val configuration = rtcConfigurationClient.createRtcConfiguration(logId, pluginType)
        rtcConfiguration = configuration
        // The observer is built before the connection because the factory takes it at creation.
        val observer = WebRtcPeerObserver2(logId, pluginType, sessionId, delegate, rtcConfigurationClient, this, coroutineScope)
        val connection = factoryProvider.createPeerConnection(logTag, "localPeerConnection", configuration, observer)
        peerConnection = connection
        // If the factory returned null, peerConnection is already null and connection!! throws
        // before any sdpObserver is set. This one observer is later passed to every createOffer
        // and setRemoteDescription.
        sdpObserver = PeerSdpObserver(logId, true, mediator, pluginType, connection!!, delegate, coroutineScope, null)
    }

    suspend fun connectStream(connect: StreamConnection) {
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "connectStream() called: {connect=$connect}",
            )
        }
        val mediaTypes = connect.mediaTypes
        // Streams are always connected from the local camera source.
        val mediaSource: MediaSource = MediaSourceLocal
        when (mediaSource) {
            MediaSourceLocal -> {
                // A non-null field means the track already exists, so each kind is added at most
                // once. Example: on a fresh manager, media types with audio and video add both
                // tracks; a second identical call adds neither.
                if (mediaTypes.includesAudio() && audioTrack == null) {
                    addAudioTrack()
                }
                if (connect.mediaTypes.includesVideo() && cameraVideoTrack == null) {
                    addCameraVideoTrack()
                }
            }

            MediaSourceScreen -> {
                if (mediaTypes.includesVideo() && screenVideoTrack == null) {
                    addScreenVideoTrack()
                }
            }

            else -> Unit
        }
    }

    fun createOffer() {
        if (DebugFlags.enabled) {
            Log.d("${TagUtil.tagOf(this)}-${System.identityHashCode(this)}", "createOffer() called")
        }
        // Both safe calls make this a no-op before openPeerConnection or after
        // disposePeerConnection.
        val constraints = sdpObserver?.createConstraints(false, false)
        peerConnection?.createOffer(sdpObserver, constraints)
    }

    /** Restarts ICE and offers again, so the media server gets the new credentials. */
    fun doIceRestart() {
        if (DebugFlags.enabled) {
            Log.d("${TagUtil.tagOf(this)}-${System.identityHashCode(this)}", "doIceRestart() called")
        }
        // restartIce only flags the connection; the new ICE credentials show up in the next offer,
        // so createOffer has to follow.
        peerConnection?.restartIce()
        createOffer()
    }

    /** Sets the media server's answer as the remote description, in coroutineScope. */
    fun launchSdpAnswer(type: String, sdp: String): Job {
        // The type is lowercased with Locale.ROOT so any capitalisation of the type string maps
        // the same way on every device language. This parsing runs on the caller's thread, before
        // the coroutine is launched.
        val answer = SessionDescription(SessionDescription.Type.fromCanonicalForm(type.lowercase(Locale.ROOT)), sdp)
        return coroutineScope.launch {
            // If the connection was disposed before the coroutine runs, nothing is set.
            peerConnection?.setRemoteDescription(sdpObserver, answer)
        }
    }

    /**
     * Sends the tracks with the given ids again: their transceivers that were made inactive go
     * back to sending, then a new offer goes out.
     */
    fun reconnectTracks(trackIds: List<String>) {
        if (DebugFlags.enabled) {
            Log.d("${TagUtil.tagOf(this)}-${System.identityHashCode(this)}", "reconnectTracks() called: {trackIds=$trackIds}")
        }
        // Without a connection the method returns and no offer is made.
        val connection = peerConnection ?: return
        for (transceiver in connection.transceivers) {
            // Only transceivers whose sent track id is listed and whose direction is INACTIVE
            // change; ones already sending or without a track stay as they are. Example: ids
            // [ARDAMSc0] with that transceiver INACTIVE turns it SEND_ONLY.
            if (transceiver.sender.track()?.id() in trackIds &&
                transceiver.direction == RtpTransceiver.RtpTransceiverDirection.INACTIVE
            ) {
                transceiver.setDirection(RtpTransceiver.RtpTransceiverDirection.SEND_ONLY)
            }
        }
        // The offer is created even when no transceiver changed.
        createOffer()
    }

    fun removeSink(track: VideoTrack?, renderer: SurfaceViewHolder?) {
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "removeSink() called: {videoTrack=$track, surfaceView=${renderer?.view}}",
            )
        }
        // Nothing happens without a view; with one, the view is released even when the track is
        // null. The cast throws if the view does not implement VideoSink.
        renderer?.view?.let { surfaceView ->
            track?.removeSink(surfaceView as VideoSink)
            releaseView(surfaceView)
        }
    }

    /**
     * Turns the callback-based getStats into a suspend call: the continuation goes to
     * StatsCollectorCallback, and the call suspends until that callback resumes it.
     * peerConnection!! throws before openPeerConnection or after disposal.
     */
    override suspend fun getStats(): RTCStatsReport = suspendCancellableCoroutine { continuation ->
        val connection = peerConnection!!
        connection.getStats(StatsCollectorCallback(continuation))
    }

    override fun updateIceTransportConfiguration() {
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "updateIceTransportConfiguration() called",
            )
        }
        // The stored configuration is null before openPeerConnection and after disposal; the
        // callback holds this manager to receive the result.
        val configuration = rtcConfiguration
        val callback = IceConfigCallback(this)
        rtcConfigurationClient.updateIceTransportConfiguration(configuration, callback)
    }

    suspend fun addAudioTrack() {
        if (DebugFlags.enabled) {
            Log.d("${TagUtil.tagOf(this)}-${System.identityHashCode(this)}", "addAudioTrack() called")
        }
        // Replaces audioTrack unconditionally; connectStream is what guards against a second
        // track.
        audioTrack = createAudioTrack()

        // SEND_ONLY because this connection only publishes; the track is grouped under
        // AUDIO_STREAM_IDS.
        val init = RtpTransceiver.RtpTransceiverInit(
            RtpTransceiver.RtpTransceiverDirection.SEND_ONLY,
            AUDIO_STREAM_IDS,
        )
        // With no peer connection the track is still created and kept, but not added.
        peerConnection?.addTransceiver(audioTrack, init)

        // The new track's id, which createAudioTrack sets to ARDAMSa0.
        val trackId = audioTrack!!.id()
        getWebRtcStats(trackId)
    }

    suspend fun addCameraVideoTrack() {
        if (DebugFlags.enabled) {
            Log.d("${TagUtil.tagOf(this)}-${System.identityHashCode(this)}", "addCameraVideoTrack() called")
        }
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "createCameraVideoCapturer() called",
            )
        }
        val provider = factoryProvider
        // Camera2 when the device supports it, otherwise Camera1 with captureToTexture false.
        val cameraEnumerator: CameraEnumerator = if (Camera2Enumerator.isSupported(provider.context)) {
            Camera2Enumerator(provider.context)
        } else {
            Camera1Enumerator(false)
        }

        // Prefer a front facing camera, fall back to a back facing one.
        var isFrontFacing = false
        // Example: devices [back0, front1] give front1 with isFrontFacing true; [back0] gives
        // back0 with false; a device reporting neither facing is never chosen.
        var deviceName: String? = cameraEnumerator.deviceNames.firstOrNull { cameraEnumerator.isFrontFacing(it) }
        if (deviceName == null) {
            deviceName = cameraEnumerator.deviceNames.firstOrNull { cameraEnumerator.isBackFacing(it) }
        } else {
            isFrontFacing = true
        }

        // cameraInfo is set only when a device was found; the capturer gets no events handler.
        val capturer: CameraVideoCapturer? = if (deviceName != null) {
            cameraInfo = CameraInfo(deviceName, isFrontFacing)
            cameraEnumerator.createCapturer(deviceName, null)
        } else {
            null
        }
        cameraCapturer = capturer

        // Without a camera the error is reported in the room's scope and no track or transceiver
        // is added; cameraVideoTrack stays null, so a later connectStream tries again.
        if (capturer == null) {
            val error = ErrorHolder()
            val roomHandle = dependencies.roomHandle
            roomHandle.coroutineScope.launch { CapturerErrorReporter(roomHandle, error, null).invokeSuspend(Unit) }
            return
        }

        cameraVideoTrack = createCameraVideoTrack(capturer)

        val setDirection = RtpTransceiver.RtpTransceiverDirection.SEND_ONLY

        // Three simulcast layers l, m and h, all active. The third argument is
        // scaleResolutionDownBy, so l is sent at half width and height (1280x720 becomes 640x360)
        // while m and h are full size, differing only by their caps of 180 kbps, 700 kbps and 1.2
        // Mbps.
        val lowEncoding = RtpParameters.Encoding("l", true, 2.0)
        lowEncoding.maxBitrateBps = 180_000
        val mediumEncoding = RtpParameters.Encoding("m", true, 1.0)
        mediumEncoding.maxBitrateBps = 700_000
        val highEncoding = RtpParameters.Encoding("h", true, 1.0)
        highEncoding.maxBitrateBps = 1_200_000
        val encodings = ArrayList<RtpParameters.Encoding>()
        encodings.add(lowEncoding)
        encodings.add(mediumEncoding)
        encodings.add(highEncoding)

        // Encodings are fixed when the transceiver is created.
        val init = RtpTransceiver.RtpTransceiverInit(setDirection, VIDEO_STREAM_IDS, encodings)
        peerConnection?.addTransceiver(cameraVideoTrack, init)
    }

    suspend fun addScreenVideoTrack() {
        if (DebugFlags.enabled) {
            Log.d("${TagUtil.tagOf(this)}-${System.identityHashCode(this)}", "addScreenVideoTrack() called")
        }

        // Below API 34 component callbacks are registered so configuration changes reach this
        // manager.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (DebugFlags.enabled) {
                Log.d(
                    "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                    "registerComponentCallbacks() called",
                )
            }
            val callbacks = ComponentCallbacksImpl(this)
            componentCallbacks = callbacks
            context.registerComponentCallbacks(callbacks)
        }
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "computeScreenCaptureDisplayMetrics() called",
            )
        }

        val windowManager = context.getSystemService(WindowManager::class.java)!!
        // API 30 and later read the current window bounds; older versions read the display's real
        // metrics.
        val (width, height) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            Pair(windowMetrics.bounds.width(), windowMetrics.bounds.height())
        } else {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getRealMetrics(metrics)
            Pair(metrics.widthPixels, metrics.heightPixels)
        }

        val orientation = context.resources.configuration.orientation
        val size = ScreenSize(width, height, orientation)
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "computeScreenCaptureDisplayMetrics() returned: {size=$size}",
            )
        }
        // Setting the value before launching the collector makes this size its first item. It must
        // also precede createScreenVideoTrack, whose startVideoCapture reads it with !!.
        screenFormatState.value = size
        screenMetricsJob = screenFormatState
            .filterNotNull()
            .onEach(CamerasListNotifier(this))
            .launchIn(coroutineScope)

        // May suspend while the room supplies the projection intent.
        screenCapturer = createScreenCapturerAndroid()

        screenVideoTrack = createScreenVideoTrack(screenCapturer!!)

        val settings = sessionConfig.settings

        // Server settings give the frame rate as text: "30" yields 30, while a missing or
        // non-numeric value yields 25.
        val frameRate = settings.media.video.frameRate.toIntOrNull() ?: 25

        // Parsed the same way, defaulting to 500,000 bps.
        val minBitrate = settings.minBitrate?.toIntOrNull() ?: 500_000

        val setDirection = RtpTransceiver.RtpTransceiverDirection.SEND_ONLY
        // One layer at full resolution, unlike the three camera layers.
        val encoding = RtpParameters.Encoding("l", true, 1.0)
        encoding.maxFramerate = frameRate
        encoding.minBitrateBps = minBitrate
        val encodings = listOf(encoding)

        val init = RtpTransceiver.RtpTransceiverInit(setDirection, SCREEN_STREAM_IDS, encodings)
        peerConnection?.addTransceiver(screenVideoTrack, init)
    }

    suspend fun addSink(
        isScreencast: Boolean,
        mirror: Boolean,
        track: VideoTrack?,
        renderer: SurfaceViewHolder?,
    ) {
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "addSink() called: {isScreencast=$isScreencast, mirror=$mirror, videoTrack=$track, " +
                    "surfaceView=${renderer?.view}}",
            )
        }
        // Attaches only when both track and renderer exist. The EGL base comes from
        // videoSinkFactory, not from this manager's eglBase.
        if (track != null && renderer != null) {
            val sinkEglBase = videoSinkFactory.eglBaseProvider.get()
            SinkAttacher(
                logId,
                sinkEglBase,
                true,
                isScreencast,
                mirror,
                track,
                renderer,
                dependencies,
            ).attach(null)
        }
    }

    suspend fun closeConnection() {
        if (DebugFlags.enabled) {
            Log.d("${TagUtil.tagOf(this)}-${System.identityHashCode(this)}", "closeConnection() called")
        }
        // Cancelling the scope first stops coroutines launched on it, such as pending
        // launchSdpAnswer jobs and the screen-size collector.
        coroutineScope.cancel(null)
        // Teardown order: audio source, audio track, camera chain, screen chain, and the peer
        // connection last.
        audioSource?.let {
            it.dispose()
            audioSource = null
        }
        audioTrack?.dispose()
        audioTrack = null

        disposeCamera()

        disposeScreen()

        disposePeerConnection()
    }

    suspend fun createAudioTrack(): AudioTrack {
        if (DebugFlags.enabled) {
            Log.d("${TagUtil.tagOf(this)}-${System.identityHashCode(this)}", "createAudioTrack() called")
        }
        val provider = factoryProvider
        // Constraints are computed in the provider's own scope and awaited; the cast throws if the
        // result is not MediaConstraints.
        val constraints = provider.coroutineScope
            .async(block = PeerConnectionFactoryCoroutine(provider))
            .await() as MediaConstraints
        // Stored so removeAudioTrack and closeConnection can dispose the source apart from the
        // track.
        audioSource = provider.getPeerConnectionFactory().createAudioSource(constraints)
        // removeAudioTrack searches for this track id.
        val track = provider.getPeerConnectionFactory().createAudioTrack("ARDAMSa0", audioSource)
        track.setEnabled(true)
        return track
    }

    suspend fun createCameraVideoTrack(capturer: CameraVideoCapturer): VideoTrack {
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "createCameraVideoTrack() called: {cameraVideoCapturer=$capturer}",
            )
        }
        val provider = factoryProvider
        // Order matters: the helper and source must exist before initialize, and initialize must
        // run before startCapture inside startVideoCapture.
        cameraSurfaceHelper = SurfaceTextureHelper.create(
            "CameraCaptureThread",
            eglBase.eglBaseContext,
        )
        cameraVideoSource = provider.getPeerConnectionFactory().createVideoSource(capturer.isScreencast)
        capturer.initialize(
            cameraSurfaceHelper,
            provider.context,
            cameraVideoSource?.capturerObserver,
        )

        // startVideoCapture reads cameraCapturer, which addCameraVideoTrack assigned before
        // calling this.
        startVideoCapture(MediaSourceLocal)
        val track = provider.getPeerConnectionFactory().createVideoTrack("ARDAMSc0", cameraVideoSource)
        track.setEnabled(true)
        // Front camera previews are mirrored; a null cameraInfo means no mirroring.
        val mirror = cameraInfo?.isFrontFacing == true
        // With a null localRenderer, addSink does nothing and the track is still returned.
        addSink(false, mirror, track, localRenderer)
        return track
    }

    suspend fun createScreenCapturerAndroid(): ScreenCapturerAndroid {
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "createScreenCapturerAndroid() called",
            )
        }
        // With keepTracks the intent kept from the previous share is reused; otherwise the room is
        // asked for one and awaited, and a null result passes through as null.
        if (!keepTracks) {
            val roomHandle = dependencies.roomHandle
            mediaProjectionIntent = roomHandle.coroutineScope
                .async(block = JoinIntentCoroutine(roomHandle))
                .await() as Intent?
        }
        return ScreenCapturerAndroid(mediaProjectionIntent, ScreenCapturerCallback(this))
    }

    suspend fun createScreenVideoTrack(capturer: ScreenCapturerAndroid): VideoTrack {
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "createScreenVideoTrack() called: {screenCapturerAndroid=$capturer}",
            )
        }
        val provider = factoryProvider
        screenSurfaceHelper = SurfaceTextureHelper.create(
            "ScreenCaptureThread",
            eglBase.eglBaseContext,
        )

        screenVideoSource = provider.getPeerConnectionFactory().createVideoSource(capturer.isScreencast)
        capturer.initialize(
            screenSurfaceHelper,
            provider.context,
            screenVideoSource?.capturerObserver,
        )

        // Reads screenFormatState, which addScreenVideoTrack set just before.
        startVideoCapture(MediaSourceScreen)
        val track = provider.getPeerConnectionFactory().createVideoTrack("ARDAMSs0", screenVideoSource)
        track.setEnabled(true)
        // The screen preview is never mirrored.
        addSink(true, false, track, screenRenderer)
        return track
    }

    suspend fun disposeCamera() {
        // The view is released every time, but with keepTracks the reference is kept so a later
        // camera track can draw into it again.
        localRenderer?.view?.let { releaseView(it) }
        if (!keepTracks) {
            localRenderer = null
        }
        cameraVideoTrack?.dispose()
        cameraVideoTrack = null
        // Capture stops before the capturer is disposed. Disposal runs track, capturer, source,
        // helper, which reverses creation order.
        cameraCapturer?.let { capturer ->
            stopVideoCapture(MediaSourceLocal)
            capturer.dispose()
            cameraCapturer = null
        }
        cameraVideoSource?.let {
            it.dispose()
            cameraVideoSource = null
        }
        cameraSurfaceHelper?.let {
            it.dispose()
            cameraSurfaceHelper = null
        }
        cameraInfo = null
    }

    suspend fun disposePeerConnection() {
        peerConnection?.let {
            // Disposed through the factory provider by native handle, with the same tag and name
            // used at creation.
            val nativePeerConnection = it.nativePeerConnection
            factoryProvider.disposePeerConnection(logTag, "localPeerConnection", nativePeerConnection)
            peerConnection = null
        }

        sdpObserver = null
        rtcConfiguration = null
        // Reset so a following connection releases renderers on disposal unless keepTracks is set
        // again.
        keepTracks = false
    }

    suspend fun disposeScreen() {
        // Nulls are filtered from the flow, so clearing the size below never reaches the notifier.
        screenMetricsJob?.cancel(null)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (DebugFlags.enabled) {
                Log.d(
                    "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                    "unregisterComponentCallbacks() called",
                )
            }
            context.unregisterComponentCallbacks(componentCallbacks)
            componentCallbacks = null
        }
        screenFormatState.value = null

        screenCaptureFormat = null

        screenRenderer?.view?.let { releaseView(it) }

        // Renderer and intent survive only when keepTracks is true, so a new share can reuse them.
        if (!keepTracks) {
            screenRenderer = null
            mediaProjectionIntent = null
        }

        screenVideoTrack?.dispose()
        screenVideoTrack = null
        screenCapturer?.let { capturer ->
            stopVideoCapture(MediaSourceScreen)
            capturer.dispose()
            screenCapturer = null
        }
        screenVideoSource?.let {
            it.dispose()
            screenVideoSource = null
        }
        screenSurfaceHelper?.let {
            it.dispose()
            screenSurfaceHelper = null
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getMediaTrackIds(mIds: List<String>): List<String> {
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "getMediaTrackIds() called: {mIds=$mIds}",
            )
        }
        // Runs MediaTrackIdsCoroutine in coroutineScope and awaits it; the cast is unchecked, so
        // element types are not verified here.
        val trackIds = coroutineScope
            .async(block = MediaTrackIdsCoroutine(this, mIds))
            .await() as List<String>
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "getMediaTrackIds() returned: {trackIds=$trackIds, mIds=$mIds}",
            )
        }
        return trackIds
    }

    fun getWebRtcStats(trackId: String) {
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "getWebRtcStats() called: {trackId=$trackId}",
            )
        }
    }

    /** Turns the track sent on the transceiver with [mId] on or off; without such a track nothing changes. */
    fun setTrackEnabled(mId: String?, enable: Boolean) {
        // Only the first matching transceiver changes. A null mId matches a transceiver whose mid
        // is still null, meaning one not yet negotiated.
        peerConnection?.transceivers?.firstOrNull { it.mid == mId }?.sender?.track()?.setEnabled(enable)
    }

    suspend fun isMediaTrackLiveAndEnabled(mId: String): Boolean {
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "isMediaTrackLiveAndEnabled() called: {mId=$mId}",
            )
        }
        // The result is cast to Boolean, which throws if the coroutine returned anything else.
        val isLiveAndEnabled = coroutineScope
            .async(block = MediaTrackLiveCoroutine(this, mId))
            .await() as Boolean
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "isMediaTrackLive() returned: {isLiveAndEnabled=$isLiveAndEnabled, mId=$mId}",
            )
        }
        return isLiveAndEnabled
    }

    fun removeAudioTrack() {
        if (DebugFlags.enabled) {
            Log.d("${TagUtil.tagOf(this)}-${System.identityHashCode(this)}", "removeAudioTrack() called")
        }
        val sender = peerConnection
            ?.transceivers
            ?.firstOrNull {
                // Only a LIVE sender with the audio track id counts; if none matches, the audio
                // source and track are kept.
                it.sender.track()?.id() == "ARDAMSa0" &&
                    it.sender.track()?.state() == MediaStreamTrack.State.LIVE
            }?.sender
        if (sender != null) {
            // removeTrack stops sending on that transceiver; no new offer is created here.
            peerConnection?.removeTrack(sender)
            audioSource?.let {
                it.dispose()
                audioSource = null
            }
            audioTrack?.dispose()
            audioTrack = null
        }
    }

    suspend fun removeCameraVideoTrack() {
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "removeCameraVideoTrack() called",
            )
        }
        // Transceivers already INACTIVE are skipped, so a second call finds no sender but still
        // runs disposeCamera, which tolerates null fields.
        val sender = peerConnection
            ?.transceivers
            ?.firstOrNull { transceiver ->
                transceiver.sender.track()?.id() == "ARDAMSc0" &&
                    transceiver.direction != RtpTransceiver.RtpTransceiverDirection.INACTIVE
            }?.sender

        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "removeTrack() called: {sender=$sender}",
            )
        }
        if (sender != null) {
            peerConnection?.removeTrack(sender)
        }

        disposeCamera()
    }

    suspend fun removeScreenVideoTrack() {
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "removeScreenVideoTrack() called",
            )
        }
        // Same lookup as for the camera, using the screen track id.
        val sender = peerConnection
            ?.transceivers
            ?.firstOrNull { transceiver ->
                transceiver.sender.track()?.id() == "ARDAMSs0" &&
                    transceiver.direction != RtpTransceiver.RtpTransceiverDirection.INACTIVE
            }?.sender

        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "removeTrack() called: {sender=$sender}",
            )
        }
        if (sender != null) {
            peerConnection?.removeTrack(sender)
        }

        // Runs even without a sender, releasing whatever screen objects remain.
        disposeScreen()
    }

    fun startVideoCapture(mediaSource: MediaSource) {
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "startVideoCapture() called: {mediaSource=$mediaSource}",
            )
        }
        when (mediaSource) {
            MediaSourceLocal -> {
                val quality = videoConfiguration.quality

                // Example: LowQuality or MediumQuality gives SD, HighQuality or VeryHighQuality
                // gives HD; the frame rate comes from settings or defaults to 25.
                val captureSize = when (quality) {
                    LowQuality, MediumQuality -> CaptureSize.SD
                    HighQuality, VeryHighQuality -> CaptureSize.HD
                }
                val frameRate = sessionConfig.settings.media.video.frameRate.toIntOrNull() ?: 25

                val width = captureSize.width
                val height = captureSize.height
                // Built only for the debug log below.
                val format = CaptureFormat(width, height, frameRate)
                if (DebugFlags.enabled) {
                    Log.d(
                        "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                        "startCapture() called: {format=$format, mediaSource=$mediaSource}",
                    )
                }

                // Does nothing when no camera capturer exists.
                cameraCapturer?.startCapture(width, height, frameRate)
            }

            MediaSourceScreen -> {
                // Throws if addScreenVideoTrack has not set the screen size.
                val screenSize = screenFormatState.value!!
                val width = screenSize.width
                val height = screenSize.height
                screenCaptureFormat = ScreenSize(width, height, screenSize.orientation)
                if (DebugFlags.enabled) {
                    Log.d(
                        "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                        "startCapture() called: {width=$width, height=$height, frameRate=0, " +
                            "mediaSource=$mediaSource}",
                    )
                }

                // A frame rate of 0 is passed to the screen capturer as it is.
                screenCapturer?.startCapture(width, height, 0)
            }

            is MediaSourceOther -> throw UnsupportedOperationException("MediaSource.Other is not yet supported.")
        }
    }

    suspend fun stopVideoCapture(mediaSource: MediaSource) {
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "stopVideoCapture() called: {mediaSource=$mediaSource}",
            )
        }
        // Runs inside a coroutineScope builder, so this suspends until the worker and any children
        // it starts have finished.
        val stopCapture = StopCaptureAction(this, mediaSource)
        kotlinx.coroutines.coroutineScope(StopCaptureWorker(stopCapture, mediaSource, this))
    }

    companion object {
        /**
         * Stream ids for the transceiver inits, one stream per track kind.
         */
        val AUDIO_STREAM_IDS: List<String> = listOf("ARDAMSa")
        val VIDEO_STREAM_IDS: List<String> = listOf("ARDAMSc")
        val SCREEN_STREAM_IDS: List<String> = listOf("ARDAMSs")

        /**
         * Releases only the two renderer types named here; any other SurfaceView is left
         * untouched. removeSink, disposeCamera and disposeScreen all call this.
         */
        @JvmStatic
        fun releaseView(surfaceView: SurfaceView) {
            when (surfaceView) {
                is SurfaceViewRenderer -> surfaceView.release()

                is ZcSurfaceViewRenderer -> surfaceView.release()

                else -> Unit
            }
        }
    }
}
