/*
 * Manages one receiving WebRTC peer connection and the remote audio and video that arrive on it.
 * createPeerConnection2 builds the configuration, peer observer, connection and SDP observer in
 * that order. onOffer2 then applies a remote offer through that SDP observer, and onTrackAdded
 * records incoming tracks and attaches video to a registered surface. Four mutex-guarded lists
 * hold the shared state (retained transceivers, media stream tracks, video view renderers, audio
 * tracks), and this class reaches them through invokeWhileBlocking. closeConnection2 cancels the
 * scope, clears the lists and releases renderers, then disposes the native connection through the
 * mediator's session state.
 */
package unnamed

import android.util.Log
import com.zoho.showtime.conference.view.ZcSurfaceViewRenderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import java.util.Locale
import org.json.JSONObject
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.RTCStatsReport
import org.webrtc.RtpTransceiver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoSink
import org.webrtc.VideoTrack

class WebRtcPeerConnectionSession(val mediator: Conference,
    val rtcConfigurationClient: RtcConfigurationClient,
    val ioDispatcher: PluginType,
    val sessionId: Long,
    val trackSinkHandler: MediaConfig,
    val sdpObserverFactory: SdpObserverFactory,
    val videoSinkFactory: VideoSinkFactory,
    val coroutineScope: CoroutineScope) : PeerSessionHandler {
    
    /**
     * Null until createPeerConnection2 finishes and again after disposePeerConnection; callers
     * using ?. skip silently while it is null.
     */
    var peerConnection: PeerConnection? = null
    /**
     * Kept so updateIceTransportConfiguration can start from the configuration currently in use.
     */
    var rtcConfiguration: PeerConnection.RTCConfiguration? = null
    
    /**
     * SDP observer handed to setRemoteDescription in onOffer2; it exists only when the mediator
     * returned a non-null connection.
     */
    var pendingSessionState: PeerSdpObserver? = null
    
    /**
     * The identity hash code is put into the log tag and every list name, so logs from several
     * sessions can be told apart.
     */
    val instanceId = System.identityHashCode(this).toString()
    val logTag = "${TagUtil.tagOf(this)}-$instanceId"
    
    /**
     * Read once at construction; it creates and later disposes the native connection under the
     * "remotePeerConnection" label.
     */
    val mediatorState: PeerConnectionManager = mediator.getSessionState()
    
    val retainedTransceivers = CallableInvocation<RtpTransceiver>("${instanceId}: retainedRtpTransceivers")
    val mediaStreamTracks = CallableInvocation<MediaStreamTrackData>("${instanceId}: mediaStreamTrackData")
    val videoViewRenderers = CallableInvocation<VideoViewRendererData>("${instanceId}: videoViewRendererData")
    
    /**
     * Built from coroutineScope's context, so it shares that Job and is cancelled with it in
     * closeConnection2.
     */
    val sessionScope: CoroutineScope = CoroutineScope(coroutineScope.coroutineContext)
    val audioTracks = CallableInvocation<MediaStreamTrackData>("${instanceId}: audioTrackData")
    
    /**
     * Applied to each new audio track in onTrackAdded; resetAudioTracks puts it back to true.
     */
    var audioTrackEnabled = true
    
    suspend fun createPeerConnection2(): Any? {
        if (DebugFlags.enabled) {
            Log.d("${TagUtil.tagOf(this)}-${System.identityHashCode(this)}", "createPeerConnection() called")
        }
        // async plus await runs the setup inside coroutineScope while the caller suspends until it
        // ends; the result is the connection or null.
        return coroutineScope.async {
            // Built like the other peer connections: configuration, observer, then the connection
            // and the SDP observer that answers its remote offers.
            val configuration = rtcConfigurationClient.createRtcConfiguration(instanceId, ioDispatcher)
            rtcConfiguration = configuration
            val observer = WebRtcPeerObserver2(
                instanceId, ioDispatcher, sessionId, trackSinkHandler, rtcConfigurationClient,
                this@WebRtcPeerConnectionSession, sessionScope
            )
            // With a null connection, pendingSessionState stays null and later offers reach no
            // connection.
            val connection: PeerConnection? = mediatorState.createPeerConnection(logTag, "remotePeerConnection", configuration, observer)
            peerConnection = connection
            pendingSessionState = connection?.let {
                PeerSdpObserver(instanceId, false, mediator, ioDispatcher, it, trackSinkHandler, sessionScope, null)
            }
            connection
        }.await()
    }
    
    suspend fun onTrackAdded(delegate: MappedItem, transceiver: RtpTransceiver) {
        val logTag = TagUtil.tagOf(this)
        val logSuffix = "${logTag}-${System.identityHashCode(this)}"
        
        if (DebugFlags.enabled) {
            Log.d(
                logSuffix,
                "onTrackClient() called: {stream=$delegate, transceiver=RtpTransceiver(mid=${transceiver.mid}, mediaType=${transceiver.mediaType})}"
            )
        }
        
        // A feed counts as already known when both feedMId and feedId match; then nothing is
        // recorded again and no sink is attached.
        val hasTrack = mediaStreamTracks.invokeWhileBlocking {
            any { it.feedMId == delegate.feedMId && it.feedId == delegate.feedId }
        }
        
        if (hasTrack) {
            describeFeed(delegate, transceiver)
            mediator.sessionListener
            return
        }
        
        when (transceiver.mediaType) {
            MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO -> {
                // A transceiver whose receiver has no track ends the call with nothing recorded.
                val track = transceiver.receiver.track() ?: return
                // Uses the current flag, so tracks arriving after setAudioTrackEnabled2(false)
                // start muted too.
                track.setEnabled(audioTrackEnabled)
                mediaStreamTracks.invokeWhileBlocking {
                    add(MediaStreamTrackData(delegate.feedMId, delegate.feedId, MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO, track))
                }
                trackSinkHandler.fetchAudioTrackData(delegate.memberId)
            }
            MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO -> {
                val track = transceiver.receiver.track() ?: return
                // Video tracks start disabled; nothing in this method enables them.
                track.setEnabled(false)
                mediaStreamTracks.invokeWhileBlocking {
                    add(MediaStreamTrackData(delegate.feedMId, delegate.feedId, MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO, track))
                }
                
                // The track is recorded even when no view is registered for the feed; the method
                // then returns without a sink, and a later call for the same feed takes the
                // already-known branch above.
                val viewHolder = videoViewRenderers.invokeWhileBlocking {
                    find { it.feedMId == delegate.feedMId && it.feedId == delegate.feedId }
                } ?: return
                
                describeFeed(delegate, transceiver)
                mediator.sessionListener
                
                // The cast relies on the video media type matched by this branch.
                val videoTrack = track as VideoTrack
                val surfaceView = viewHolder.viewHolder
                // Detaching first keeps the surface from carrying two sinks. It also releases the
                // renderer before SinkAttacher attaches again.
                removeVideoSink(videoTrack, surfaceView)
                // The delegate's memberId, feedId and feedMId together key the sink.
                addVideoSink(delegate.memberId, delegate.feedId, delegate.feedMId, videoTrack, surfaceView)
            }
            else -> return
        }
    }
    
    fun onOffer2(type: String, sdp: String) {
        if (DebugFlags.enabled) {
            val tagPrefix = "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}"
            Log.d(tagPrefix, "onOffer() called: {type=$type, sdp=$sdp}")
        }
        
        coroutineScope.launch {
            // Locale.ROOT keeps lowercasing independent of the device locale, so "OFFER" becomes
            // "offer" even under a Turkish locale.
            val description = SessionDescription(SessionDescription.Type.fromCanonicalForm(type.lowercase(Locale.ROOT)), sdp)
            // Runs in a launched coroutine, so onOffer2 returns at once; with no connection yet,
            // nothing happens.
            peerConnection?.setRemoteDescription(pendingSessionState, description)
        }
    }
    
    override fun updateIceTransportConfiguration() {
        if (DebugFlags.enabled) {
            Log.d("${TagUtil.tagOf(this)}-${System.identityHashCode(this)}", "updateIceTransportConfiguration() called")
        }
        
        val currentConfig = rtcConfiguration
        // currentConfig may be null before creation; the callback applies the new configuration to
        // the connection and stores it for the next update.
        rtcConfigurationClient.updateIceTransportConfiguration(currentConfig) { configuration ->
            peerConnection?.setConfiguration(configuration)
            rtcConfiguration = configuration
        }
    }
    
    suspend fun closeConnection2() {
        if (DebugFlags.enabled) {
            Log.d("${TagUtil.tagOf(this)}-${System.identityHashCode(this)}", "closeConnection() called")
        }
        // Cancelling first stops coroutines launched by this class, including those on
        // sessionScope, before the lists are cleared.
        coroutineScope.cancel(null)
        clearAllState()
        // The native connection is disposed only after every list has been cleared and its
        // renderers released.
        disposePeerConnection()
    }
    
    /** A track of the remote offer (the observer's onTrack): its transceiver is kept until its stream connects. */
    fun retainTransceiver(transceiver: RtpTransceiver) {
        // The add runs in a launched coroutine, so the caller does not wait for the list's mutex.
        coroutineScope.launch { retainedTransceivers.invokeWhileBlocking { add(transceiver) } }
    }

    fun onStreamConnected2(mId: String) {
        if (DebugFlags.enabled) {
            Log.d("${TagUtil.tagOf(this)}-${System.identityHashCode(this)}", "onStreamConnected() called: {mId=$mId}")
        }
        
        coroutineScope.launch {
            // Launched so the caller does not wait while the mid is handed to
            // removeRetainedTransceiver.
            removeRetainedTransceiver(mId)
        }
    }
    
    suspend fun removeAudioTracksForMember(memberId: Long) {
        // Ids are gathered under the track list's lock and removed after it is released, so the
        // two lists' locks are never held together here.
        val trackIdsToRemove = ArrayList<String?>()
        
        mediaStreamTracks.invokeWhileBlocking {
            // Matches feedId against memberId; onTrackAdded stores delegate.feedId in that field.
            val matchingTracks = filter {
                it.feedId == memberId && it.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO
            }
            
            matchingTracks.forEach { mutexEntry ->
                trackIdsToRemove.add(mutexEntry.track.id())
            }
        }
        
        trackIdsToRemove.forEach { trackId ->
            removeAudioTrackById(trackId!!)
        }
    }
    
    suspend fun removeAudioTrackById(trackId: String) {
        audioTracks.invokeWhileBlocking {
            // Fails if any audio track entry is registered
            if (size > 0) {
                throw NullPointerException()
            }
        }
    }
    
    suspend fun removeAudioTrackByFeed(feedMId: String, memberId: Long) {
        // Only the first matching audio entry is taken; with none, nothing is removed.
        val trackEntry = mediaStreamTracks.invokeWhileBlocking {
            find {
                it.feedMId == feedMId && it.feedId == memberId && it.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO
            }
        }
        
        val trackId = trackEntry?.track?.id()
        if (trackId != null) {
            removeAudioTrackById(trackId)
        }
    }
    
    fun setAudioTrackEnabled2(enabled: Boolean) {
        if (DebugFlags.enabled) {
            Log.d("${TagUtil.tagOf(this)}-${System.identityHashCode(this)}", "setAudioTrackEnabled() called: {enable=$enabled}")
        }
        
        // Launched so the caller returns before the tracks are toggled.
        coroutineScope.launch {
            toggleAudioTracks(enabled)
        }
    }
    
    /**
     * Restoring the flag to true makes audio tracks added after a reset start enabled.
     */
    suspend fun resetAudioTracks() {
        audioTracks.invokeWhileBlocking {
            clear()
        }
        audioTrackEnabled = true
    }
    
    override suspend fun getStats(): RTCStatsReport {
        // Suspends until getStats reports back; the isActive check skips resuming when the caller
        // was cancelled meanwhile. With no connection, the !! throws NullPointerException.
        return suspendCancellableCoroutine<RTCStatsReport> { continuation ->
            peerConnection!!.getStats { report ->
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(report))
                }
            }
        }
    }
    
    suspend fun disposePeerConnection() {
        // The same log tag and label as at creation go to the mediator; clearing the field makes a
        // second call skip disposal.
        peerConnection?.let { pc ->
            val nativePeerConnection = pc.nativePeerConnection
            mediatorState.disposePeerConnection(logTag, "remotePeerConnection", nativePeerConnection)
            peerConnection = null
        }
        
        pendingSessionState = null
        rtcConfiguration = null
    }
    
    suspend fun clearAllState() {
        // Order: retained transceivers, audio tracks, video views with their renderers, then media
        // stream tracks.
        retainedTransceivers.invokeWhileBlocking {
            clear()
        }
        
        resetAudioTracks()
        releaseAllVideoViews()
        
        mediaStreamTracks.invokeWhileBlocking {
            clear()
        }
    }
    
    suspend fun removeVideoViewsForMember(memberId: Long) {
        val viewHoldersToRelease = ArrayList<SurfaceViewHolder?>()
        
        videoViewRenderers.invokeWhileBlocking {
            // The explicit iterator lets entries be removed during the walk; renderers are
            // released after the lock is dropped.
            val iterator = iterator()
            while (iterator.hasNext()) {
                val mutexEntry = iterator.next()
                if (mutexEntry.feedId == memberId) {
                    viewHoldersToRelease.add(mutexEntry.viewHolder)
                    iterator.remove()
                }
            }
        }
        
        viewHoldersToRelease.forEach { viewHolder ->
            releaseRenderer(viewHolder)
        }
    }
    
    suspend fun removeVideoViewByFeed(feedMId: String, memberId: Long) {
        val removedEntry = videoViewRenderers.invokeWhileBlocking {
            // Only the first match is removed; index -1 yields null, so nothing is released.
            val index = indexOfFirst {
                it.feedMId == feedMId && it.feedId == memberId
            }
            if (index != -1) {
                removeAt(index)
            } else {
                null
            }
        }
        
        removedEntry?.viewHolder?.let { viewHolder ->
            releaseRenderer(viewHolder)
        }
    }
    
    suspend fun releaseAllVideoViews() {
        val viewHolders = videoViewRenderers.invokeWhileBlocking {
            // Holders are copied before clear() so their renderers can be released outside the
            // lock.
            val holders = map { entry -> entry.viewHolder }
            clear()
            holders
        }
        
        viewHolders.forEach { viewHolder ->
            releaseRenderer(viewHolder)
        }
    }
    
    fun releaseRenderer(viewHolder: SurfaceViewHolder?) {
        viewHolder?.let {
            // Only these two renderer types are released; any other view is left as it is.
            when (val view = it.view) {
                is SurfaceViewRenderer -> view.release()
                is ZcSurfaceViewRenderer -> view.release()
            }
        }
    }
    
    suspend fun addVideoSink(memberId: Long, feedId: Long, feedMId: String, videoTrack: VideoTrack, surfaceViewHolder: SurfaceViewHolder) {
        if (DebugFlags.enabled) {
            Log.d(
                "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}",
                "addSink() called: {memberId=$memberId, feedId=$feedId, feedMId=$feedMId, videoTrack=$videoTrack, surfaceView=${surfaceViewHolder.view}}"
            )
        }
        
        val memberFeedKey = MemberFeedKey(memberId, feedId, feedMId)
        val eglContext = videoSinkFactory.eglBaseProvider.get()
        
        // Attaches videoTrack to the surface under memberFeedKey, with the shared EGL context and
        // the three false flags passed as they stand.
        SinkAttacher(
            instanceId,
            eglContext,
            false,
            false,
            false,
            videoTrack,
            surfaceViewHolder,
            trackSinkHandler
        ).attach(memberFeedKey)
    }
    
    fun removeVideoSink(videoTrack: VideoTrack, surfaceViewHolder: SurfaceViewHolder) {
        val logPrefix = "${TagUtil.tagOf(this)}-${System.identityHashCode(this)}"
        
        if (DebugFlags.enabled) {
            Log.d(logPrefix, "removeSink() called: {videoTrack=$videoTrack, surfaceView=${surfaceViewHolder.view}}")
        }
        
        // The view is cast to VideoSink before removal; releasing the renderer afterwards frees it
        // for the next attach.
        videoTrack.removeSink(surfaceViewHolder.view as VideoSink)
        releaseRenderer(surfaceViewHolder)
    }
    
    fun describeFeed(delegate: MappedItem, transceiver: RtpTransceiver): String {
        // The "display" key carries memberId, so feedMId "a1", feedId 7, memberId 9 on an audio
        // transceiver yields keys feedMId, feedId, display, mId and mediaType "MEDIA_TYPE_AUDIO".
        val jsonObject = JSONObject(mapOf(
            "feedMId" to delegate.feedMId,
            "feedId" to delegate.feedId,
            "display" to delegate.memberId,
            "mId" to transceiver.mid,
            "mediaType" to transceiver.mediaType.name
        ))
        return jsonObject.toString()
    }
}

/** Runs [block] on the list while its mutex is held. */
private suspend inline fun <T, R> CallableInvocation<T>.invokeWhileBlocking(block: ArrayList<T>.() -> R): R =
    argBuffer.withLock {
        // With debug on, the whole list is logged each time its lock is taken.
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-$callableName", "withLock:: mutexList=$elements")
        // The block runs with the list as receiver, and its result is returned once the mutex is
        // released.
        elements.block()
    }
