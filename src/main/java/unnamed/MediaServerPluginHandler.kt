/*
 * Routes one media server's per-plugin signaling events to subclass hooks and keeps that server's
 * per-plugin state. observeMediaEvents2 collects a flow filtered by plugin id, and each event goes
 * through onMediaEvent2, which decodes the JSON payload by event kind and calls the matching
 * abstract hook. The plugin id list, connected streams and renegotiation map are each guarded by a
 * mutex, while jobs, flags and ICE retry entries are plain collections. removePlugin and
 * disposeMembers2 clear this state. ICE failures and hang-ups go to launchIceRestart2, which
 * schedules onIceRestart with capped exponential backoff inside a ten-minute window.
 */
package unnamed

import android.util.Log
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import org.webrtc.IceCandidate

/**
 * Subclasses supply the attach, SDP, stream, video-off and ICE hooks, and coroutineScope runs both
 * event collection and delayed ICE restarts.
 */
abstract class MediaServerPluginHandler(val mediator: Conference, val initConnectionEvent: InitConnectionEvent, sourceMediaServer: String, val pluginType: PluginType, val videoRoomMemberOutput: VideoRoomSessionManager, val mediaStreamPlugin: SignalingPlugin, val coroutineScope: CoroutineScope) {
    var disposed: Boolean = false
    /**
     * Used as the name in debug logs and to label each lock.
     */
    val logTag: String = "MediaServer-$sourceMediaServer"
    val pluginIdsLock: CallableInvocation<Long> = CallableInvocation("$logTag: pluginIds")
    /**
     * Keyed by plugin id and filled by observeMediaEvents2; no lock guards it.
     */
    val mediaEventJobs: MutableMap<Long, Job> = LinkedHashMap()
    /**
     * replaceConnectedStreams2 writes under the raw plugin id, while removeConnectedStream2 reads
     * under the resolved key, so the two keys differ for streaming plugins.
     */
    val connectedStreamsLock: MutexEntry<Long, MutableList<MappedItem>> = MutexEntry("$logTag: connectedStreams")
    /**
     * Bit sets per key; addFlags, removeFlags and hasFlags use the key they are given, while
     * removePlugin removes by the resolved key.
     */
    val pluginFlags: MutableMap<Long, Int> = LinkedHashMap()
    val renegotiationLock: MutexEntry<Long, Boolean> = MutexEntry("$logTag: isRenegotiationActive")
    /**
     * At most one entry per key is consulted, because launchIceRestart2 takes the first entry
     * whose id matches.
     */
    val iceStates: MutableList<ConnectionEntry> = ArrayList()

    companion object {
        // Kinds other than those tested here are ignored. A decode failure throws out of this call
        // and ends the collecting job started in observeMediaEvents2.
        suspend fun onMediaEvent2(oa: MediaServerPluginHandler, mountPointId: Long?, pluginId: Long, mediaEvent: EventKind, response: String) {
            debugLog(oa, oa.logTag) { "onMediaEvent() called: {mountPointId=$mountPointId, pluginId=$pluginId, mediaEvent=$mediaEvent, response=$response}" }

            // Streams are replaced before onSdpOffer runs, so the hook sees the new list; jsep is
            // itself a JSON string and is decoded a second time.
            if (mediaEvent == EventType.SUBSCRIBE_TO_STREAM) {
                val event = JsonCodec.json.decodeFromString(UnifiedPlanSubscribeToStreamEventSerializer, response)
                val streams: List<StreamInfo> = event.streamData.streams
                oa.replaceConnectedStreams2(pluginId, streams)
                val sdpEvent = event.jsep
                val sdpOffer: SdpOfferEvent = JsonCodec.json.decodeFromString(SdpOfferEventSerializer, sdpEvent)
                oa.onSdpOffer(mountPointId, pluginId, sdpOffer)
            } else {
                if (mediaEvent == EventType.NO_STREAM_FROM_CLIENT) {
                    val event = JsonCodec.json.decodeFromString(StreamFromClientEvent.serializer(), response)
                    oa.onNoStreamFromClient2(pluginId, event)
                } else {
                    if (mediaEvent == EventType.GOT_STREAM_FROM_CLIENT) {
                        val event = JsonCodec.json.decodeFromString(StreamFromClientEvent.serializer(), response)
                        oa.onGotStreamFromClient2(pluginId, event)
                    } else {
                        if (mediaEvent == EventType.FALLBACK_VIDEO_OFF) {
                            // With a websocket domain the payload is read as VideoOffEvent, and
                            // otherwise as UnifiedPlanFallbackVideoOffEvent.
                            if (oa.mediator.hasWebsocketDomain()) {
                                val event = JsonCodec.json.decodeFromString(VideoOffEvent.serializer(), response)
                                oa.handleVideoOff(event)
                            }
                            else {
                                val event = JsonCodec.json.decodeFromString(UnifiedPlanFallbackVideoOffEvent.serializer(), response)
                                oa.handleFallbackVideo(pluginId, event)
                            }
                            return
                        }

                        if (mediaEvent == EventType.REMB) {
                            val event = JsonCodec.json.decodeFromString(RembEvent.serializer(), response)
                            val output = oa.videoRoomMemberOutput
                            debugLog(output, null) { "onBitrateEstimated() called: {event=$event}" }
                            // applyBitrateEstimate runs on the main dispatcher in the output's
                            // scope, and await suspends event handling until it finishes.
                            output.coroutineScope.async(Dispatchers.Main) { output.applyBitrateEstimate(event) }.await()
                        } else {
                            if (mediaEvent == SignalType.SDP_OFFER) {
                                val jsonObject = JsonCodec.json.decodeFromString(SdpOfferEventSerializer, response)
                                oa.onSdpOffer(mountPointId, pluginId, jsonObject)
                            } else {
                                if (mediaEvent == SignalType.SDP_ANSWER) {
                                    val jsonObject = JsonCodec.json.decodeFromString(SdpAnswerEventData.serializer(), response)
                                    oa.onSdpAnswer2(pluginId, jsonObject)
                                } else {
                                    if (mediaEvent == SignalType.HANG_UP) {
                                        oa.onHangUp2(mountPointId, pluginId)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Builds the error text from the event name, so "TRICKLE" gives "TRICKLE media event
        // failed."; message errors get code 1, and any other PluginError subtype throws.
        fun createMediaEventError(mediaEvent: String, failure: PluginError): ErrorCause {
            if (failure is MediaErrorWithCode) {
                return ErrorCause("$mediaEvent media event failed.", failure.code, failure.reason)
            }
            else {
                if (failure is MediaErrorMessage) {
                    return ErrorCause("$mediaEvent media event failed.", 1, failure.message(), null)
                }
            }

            throw NoWhenBranchMatchedException()
        }

        // Cancels every collecting job before clearing the map, so no job keeps running untracked;
        // each guarded collection is cleared under its own lock, one at a time.
        suspend fun disposeMembers2(oa: MediaServerPluginHandler) {
            debugLog(oa, oa.logTag) { "disposeMembers() called" }

            oa.pluginIdsLock.withListLock { it.clear() }
            val iter1 = oa.mediaEventJobs.values.iterator()
            while (iter1.hasNext()) {
                iter1.next().cancel()
            }

            oa.mediaEventJobs.clear()
            oa.connectedStreamsLock.withMapLock { it.clear() }
            oa.pluginFlags.clear()
            oa.renegotiationLock.withMapLock { it.clear() }
            oa.iceStates.clear()
        }
    }

    /**
     * ORs the new bits in, treating a missing key as 0: stored 0b01 plus 0b10 gives 0b11.
     */
    fun addFlags(flags: Int, pluginId: Long) {
        this.pluginFlags[pluginId] = flags.or(this.pluginFlags[pluginId] ?: 0)
    }

    /**
     * Only connected=true does anything; the launch runs in GlobalScope, although the delayed
     * restart itself is launched in coroutineScope.
     */
    fun sendIceStateEvent(connected: Boolean, mountPointId: Long?, pluginId: Long) {
        GlobalScope.launch {
            if (connected) {
                launchIceRestart2(mountPointId, pluginId)
            }
        }
    }

    /**
     * The job is dropped by raw plugin id, but flags, renegotiation and ICE entries are dropped by
     * the resolved key; connected streams are left in place.
     */
    suspend fun removePlugin(mountPointId: Long?, pluginId: Long) {
        debugLog(this, logTag) { "disposeMembers() called: {mountPointId=$mountPointId, pluginId=$pluginId}" }

        pluginIdsLock.withListLock { it.remove(pluginId) }
        mediaEventJobs.remove(pluginId)?.cancel()
        val mountPointIdFromPlugin = resolveMountPointId(mountPointId, pluginId)
        pluginFlags.remove(mountPointIdFromPlugin)
        renegotiationLock.withMapLock { it.remove(mountPointIdFromPlugin) }
        iceStates.removeAll { it.id == mountPointIdFromPlugin }
    }

    abstract suspend fun attachPlugin(mountPointId: Long?, pluginId: Long)

    // Streaming plugins are keyed by mount point, all others by plugin id.
    fun resolveMountPointId(mountPointId: Long?, pluginId: Long): Long {
        // For streaming plugins mountPointId must be non-null, or the !! throws
        // NullPointerException.
        if (pluginType.equals(PluginType.STREAMINGPLUGIN)) {
            return mountPointId!!
        }
        else {
            return pluginId
        }
    }

    /**
     * True only when every requested bit is set: stored 0b01 with flags 0b11 gives false. A
     * missing key counts as 0, so only flags 0 passes.
     */
    fun hasFlags(flags: Int, pluginId: Long): Boolean {
        return (pluginFlags[pluginId] ?: 0).and(flags) == flags
    }

    /**
     * Finds or creates the entry for the resolved key, reports DISCONNECTED with its failure on
     * every call (even after the window has closed), then schedules a restart.
     */
    suspend fun launchIceRestart2(mountPointId: Long?, pluginId: Long) {
        debugLog(this, logTag) { "launchIceRestart() called: {mountPointId=$mountPointId, pluginId=$pluginId}" }

        val mountPointIdFromPlugin = resolveMountPointId(mountPointId, pluginId)
        val entry = this.iceStates.find { it.id == mountPointIdFromPlugin }
        val entryId = entry ?: ConnectionEntry(mountPointIdFromPlugin, IceStateFailed("IceConnectionState failed."), RetryWindow()).apply { iceStates.add(this) }

        onIceStateChanged(mountPointId, pluginId, IceConnectionState.DISCONNECTED, entryId.failure)

        val retryWindow = entryId.retryWindow
        // Attempts of -1 marks a window not yet started; once started, a call more than ten
        // minutes after startTime returns without scheduling.
        if (retryWindow.attempts != -1 && System.currentTimeMillis() - retryWindow.startTime > TimeUnit.MINUTES.toMillis(10L)) {
            return
        }

        if (retryWindow.attempts == -1) {
            retryWindow.startTime = System.currentTimeMillis()
        }

        retryWindow.attempts += 1
        val jitterMillis = Random.nextInt(0, 1001)
        // Wait is 2^attempts seconds plus up to 1000 ms jitter, capped at 64 s. A window at -1
        // reaches 0 on its first call, giving 1000–2000 ms; attempts 3 gives 8000–9000 ms, and
        // from attempts 6 the cap always applies.
        val exponentialWaitMillis = min((2.0.pow(retryWindow.attempts) * 1000 + jitterMillis).roundToLong(), 64000L)

        val callback: suspend () -> Unit = { onIceRestart(mountPointId, pluginId) }

        debugLog(this, logTag) {
            "performRestart() called: {mountPointId=$mountPointId, pluginId=$pluginId, waitTimeMillis=$exponentialWaitMillis}"
        }

        // Each call launches its own delayed restart, so several can be pending at once;
        // cancelling coroutineScope drops them all.
        coroutineScope.launch {
            delay(exponentialWaitMillis)
            callback()
        }
    }

    /**
     * The job is stored under pluginId, and removePlugin and disposeMembers2 later cancel it.
     */
    fun observeMediaEvents2(mountPointId: Long?, pluginId: Long) {
        debugLog(this, logTag) { "observeMediaEvents() called: {mountPointId=$mountPointId, pluginId=$pluginId}" }

        val mediaEventFlow = MediaEventFilters.forPluginId(this.mediator.getCommunicationChannelMediator(), pluginId.toString())

        val job = mediaEventFlow
            .onEach { (mediaEvent, response) -> onMediaEvent2(this, mountPointId, pluginId, mediaEvent, response) }
            .launchIn(coroutineScope)
        this.mediaEventJobs.put(pluginId, job)
    }

    abstract suspend fun handleFallbackVideo(pluginId: Long, event: UnifiedPlanFallbackVideoOffEvent)

    abstract suspend fun handleVideoOff(event: VideoOffEvent)

    abstract suspend fun onGotStreamFromClient2(pluginId: Long, event: StreamFromClientEvent)

    /**
     * find in launchIceRestart2 returns the first entry with this key, so the new entry is used
     * only when none existed before.
     */
    suspend fun onHangUp2(mountPointId: Long?, pluginId: Long) {
        debugLog(this, logTag) { "onHangUp() called: {mountPointId=$mountPointId, pluginId=$pluginId}" }

        pluginIdsLock.withListLock { it.remove(pluginId) }
        val mountPointIdFromPlugin = resolveMountPointId(mountPointId, pluginId)
        val iceStateEntry = ConnectionEntry(mountPointIdFromPlugin, IceStateFailed("IceConnectionState failed at the media server."), RetryWindow())
        iceStates.add(iceStateEntry)
        sendIceStateEvent(true, mountPointId, pluginId)
    }

    abstract suspend fun onNoStreamFromClient2(pluginId: Long, event: StreamFromClientEvent)

    abstract suspend fun onSdpAnswer2(pluginId: Long, event: SdpAnswerEventData)

    abstract suspend fun onSdpOffer(mountPointId: Long?, pluginId: Long, event: SdpOfferEvent)

    /**
     * The lookup key is resolved as in resolveMountPointId, so streaming plugins look up by mount
     * point.
     */
    suspend fun removeConnectedStream2(mountPointId: Long?, pluginId: Long, stream: MappedItem): Unit? {
        debugLog(this, logTag) { "removeConnectedStream() called: {mountPointId=$mountPointId, pluginId=$pluginId, stream=$stream}" }

        val mountPointIdFromPlugin = resolveMountPointId(mountPointId, pluginId)

        return this.connectedStreamsLock.withMapLock { streams ->
            val list = streams[mountPointIdFromPlugin] ?: return@withMapLock null
            // Streams match on feedId and feedMId, and only the first match is removed. The
            // result is null when the key or the stream is absent, and Unit when a stream was
            // removed.
            val feed = list.find { it.feedId == stream.feedId && it.feedMId == stream.feedMId }
                ?: return@withMapLock null
            list.remove(feed)
            Unit
        }
    }

    /**
     * Clears the given bits: stored 0b11 minus 0b01 gives 0b10. A missing key is written back as
     * 0.
     */
    fun removeFlags(flags: Int, pluginId: Long) {
        this.pluginFlags[pluginId] = flags.inv().and(this.pluginFlags[pluginId] ?: 0)
    }

    /**
     * Streams with active == false are dropped, while a null active is kept. A null mid, feedId or
     * streamId throws before the lock is taken, leaving the map unchanged.
     */
    suspend fun replaceConnectedStreams2(pluginId: Long, streams: List<StreamInfo>) {
        debugLog(this, logTag) { "replaceConnectedStreams() called: {pluginId=$pluginId, streams=$streams}" }

        val filter = streams.filter { it.active != false }

        val request = mutableListOf<MappedItem>()
        for (element in filter) {
            val mid = element.mid!!
            val feedId = element.feedId!!
            val streamId = element.streamId!!
            request.add(ComparisonUtils.buildFeedRequest(element, mid, feedId, streamId, pluginId))
        }

        // The whole list under pluginId is replaced with a fresh mutable copy, not merged.
        connectedStreamsLock.withMapLock { it[pluginId] = request.toMutableList() }
    }

    abstract suspend fun reportMediaEventError(mountPointId: Long?, pluginId: Long, cause: ErrorCause)

    abstract suspend fun onIceStateChanged(mountPointId: Long?, pluginId: Long, state: IceConnectionState, failure: IceStateFailure)

    abstract suspend fun onIceRestart(mountPointId: Long?, pluginId: Long)

    /**
     * Only a PluginError result is reported, wrapped by createMediaEventError as a TRICKLE
     * failure; success and any other result are ignored.
     */
    suspend fun trickleCandidate(mountPointId: Long?, pluginId: Long, candidate: IceCandidate) {
        val result = mediaStreamPlugin.trickle(pluginId, candidate)
        if (result !is PluginSuccess<*> && result is PluginError) {
            val cause = createMediaEventError("TRICKLE", result)
            reportMediaEventError(mountPointId, pluginId, cause)
        }
    }

    /**
     * Same reporting rule as trickleCandidate, under the name TRICKLE_COMPLETED.
     */
    suspend fun completeTrickle(mountPointId: Long?, pluginId: Long) {
        val result = mediaStreamPlugin.trickleCompleted(pluginId)
        if (result !is PluginSuccess<*> && result is PluginError) {
            val cause = createMediaEventError("TRICKLE_COMPLETED", result)
            reportMediaEventError(mountPointId, pluginId, cause)
        }
    }
}

// Tag is the owner's class name followed by its name, or its identity hash when it has none.
private inline fun debugLog(owner: Any, name: Any?, message: () -> String) {
    // The message lambda is evaluated only when debug logging is on.
    if (DebugFlags.enabled) {
        Log.d(TagUtil.tagOf(owner) + "-" + (name ?: System.identityHashCode(owner)), message())
    }
}

/**
 * Holds argBuffer's mutex for the whole block. A kotlinx Mutex is not reentrant, so taking the
 * same lock again inside the block suspends forever.
 */
private suspend inline fun <R> CallableInvocation<Long>.withListLock(block: (MutableList<Long>) -> R): R {
    return argBuffer.withLock {
        debugLog(this, callableName) { "withLock:: mutexList=$elements" }
        block(elements)
    }
}

/**
 * Same locking rule as withListLock, applied to the map and its mutex.
 */
private suspend inline fun <K, V, R> MutexEntry<K, V>.withMapLock(block: (MutableMap<K, V>) -> R): R {
    return mutex.withLock {
        debugLog(this, name) { "withLock:: mutexMap=$map" }
        block(map)
    }
}
