/*
 * Keeps a mutex-guarded list of one conference member's media tracks and turns mute and unmute
 * requests into plugin property changes. `muteTrack2` or `unmuteTrack2` runs
 * `changeVideoTrackState2` or `changeAudioTrackState2` in the handler's scope. That method finds
 * the stored item by plugin id and mid, sends the change through `memberPlugin`, updates the local
 * track state, and then notifies the listener without waiting. Subclasses supply the guarded list
 * and the per-track state hooks. Listener callbacks are dispatched into `coroutineScope`, and some
 * of them run on the main thread.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class MediaTrackHandler internal constructor(
    val mediator: Conference,
    val isPublisher: Boolean,
    val memberId: Long,
    publisherData: String,
    val options: MediaServerPluginHandler?,
    internal val memberPlugin: PropertyChangeSender,
    val coroutineScope: CoroutineScope
) {

    /**
     * Every callback reads this field when it runs, so while it is null each notification quietly
     * does nothing.
     */
    var listener: MemberListener? = null
    /**
     * Used only as a suffix on debug log tags.
     */
    val memberIdTag = StringHelper.prefixed(memberId, "MemberId-")

    /**
     * `argBuffer` is the mutex and `elements` is the list. Every access in this class locks first
     * and unlocks in a `finally` block.
     */
    abstract val lock: CallableInvocation<MappedItem>

    /**
     * Called after the plugin accepts a change, with the stored item's mid and the requested
     * state.
     */
    abstract suspend fun updateTrackState(trackId: String?, enabled: Boolean)

    /**
     * Called only from `updateAudioTrackState2`, for a connected track, with enabled set to
     * isEnabled && isAvailable.
     */
    abstract suspend fun syncTrackState(
        remoteFeedId: Long?,
        pluginId: Long,
        mId: String,
        enabled: Boolean
    )

    abstract suspend fun renderVideo(mediaTrack: MappedItem, renderer: SurfaceViewHolder)

    /**
     * Returns TrackStateFailure if no stored item matches the given pluginId and mid, or if the
     * plugin reports an error. Otherwise it returns TrackStateChanged. The stored item, not the
     * argument, is what gets sent.
     */
    suspend fun changeAudioTrackState2(unmute: Boolean, mediaTrack: MappedItem): Any {
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-$memberIdTag", "changeAudioTrackState() called: {unmute=$unmute, mediaTrack=$mediaTrack}")
        val tracks = lock
        val mutex = tracks.argBuffer
        // The mutex is released before the plugin call, so the list can change between the lookup
        // and the send.
        mutex.lock()
        val mt = try {
            if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(tracks)}-${tracks.callableName}", "withLock:: mutexList=${tracks.elements}")
            tracks.elements.find { it.pluginId == mediaTrack.pluginId && it.mid == mediaTrack.mid }
        } finally {
            mutex.unlock(null)
        }
        // This failure has no error code, unlike the plugin failures.
        if (mt == null) return TrackStateFailure(
            ErrorCause("MediaTrack cannot be ${if (unmute) "unmuted" else "muted"}.", null, null)
        )
        // The `!!` throws a NullPointerException if the handler has no options, so the session
        // must be set up before any mute or unmute.
        when (val result = memberPlugin.sendAudioPropertyChange(unmute, options!!.initConnectionEvent.id.toString(), isPublisher, mt)) {
            is PluginSuccess<*> -> {
                updateTrackState(mt.mid, unmute)
                // A publisher's availability follows the new state. A subscriber keeps its current
                // availability, so unmuting a subscriber track with isAvailable=false sets
                // isEnabled to true while the track stays unavailable. The notification is
                // launched and not awaited, and a null result skips it.
                updateAudioTrackState2(mediaTrack.pluginId, mediaTrack.mid, unmute, if (isPublisher) unmute else mediaTrack.kind.isAvailable)
                    .also { track -> coroutineScope.launch { track?.let { notifyMediaTrackStateChanged2(isPublisher, it) } } }
            }
            is PluginError -> return mediaEventFailure("AUDIO_PROPERTY_CHANGE", result)
        }
        return TrackStateChanged()
    }

    /**
     * A MediaErrorMessage maps to code 1 with its message. A MediaErrorWithCode keeps its own code
     * and reason. For example, "VIDEO_PROPERTY_CHANGE" produces "VIDEO_PROPERTY_CHANGE media event
     * failed.".
     */
    fun mediaEventFailure(event: String, error: PluginError): TrackStateFailure {
        val cause = when (error) {
            is MediaErrorMessage -> ErrorCause(
                "$event media event failed.",
                1,
                error.message(),
                null
            )
            is MediaErrorWithCode -> ErrorCause(
                "$event media event failed.",
                error.code,
                error.reason
            )
        }
        return TrackStateFailure(cause)
    }

    /**
     * Throws IllegalStateException through check when the track is not a video track.
     */
    fun checkVideoReleasable(mediaTrack: MappedItem) {
        check(mediaTrack.kind is VideoTrackKind) {
            "releaseVideo must be called only for MediaTrack of media Media.Video.\n" +
                    "mediaTrack=$mediaTrack"
        }
    }

    /**
     * Checks three rules in order: video kind, connected, not yet rendered. The first rule that
     * fails throws IllegalStateException with its own message.
     */
    fun checkVideoRenderable(mediaTrack: MappedItem) {
        check(mediaTrack.kind is VideoTrackKind) {
            "renderVideo must be called only for MediaTrack of media Media.Video.\n" +
                    "mediaTrack=$mediaTrack"
        }
        check(mediaTrack.connected) {
            "renderVideo must be called only for " +
                    "MediaTrack that is connected.\n" +
                    "mediaTrack=$mediaTrack"
        }
        check(!mediaTrack.kind.isRendered) {
            "renderVideo must be called only for " +
                    "MediaTrack that is not already rendered.\n" +
                    "mediaTrack=$mediaTrack"
        }
    }

    /**
     * Follows the same path as the audio version. `updateVideoTrackState2` does not check
     * connected and does not call `syncTrackState`, so any matching video track gets a
     * notification.
     */
    suspend fun changeVideoTrackState2(unmute: Boolean, mediaTrack: MappedItem): Any {
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-$memberIdTag", "changeVideoTrackState() called: {unmute=$unmute, mediaTrack=$mediaTrack}")
        val tracks = lock
        val mutex = tracks.argBuffer
        mutex.lock()
        val mt = try {
            if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(tracks)}-${tracks.callableName}", "withLock:: mutexList=${tracks.elements}")
            tracks.elements.find { it.pluginId == mediaTrack.pluginId && it.mid == mediaTrack.mid }
        } finally {
            mutex.unlock(null)
        }
        if (mt == null) return TrackStateFailure(
            ErrorCause("MediaTrack cannot be ${if (unmute) "unmuted" else "muted"}.", null, null)
        )
        // The `!!` throws if the handler has no options.
        when (val result = memberPlugin.sendVideoPropertyChange(unmute, options!!.initConnectionEvent.id.toString(), isPublisher, mt)) {
            is PluginSuccess<*> -> {
                updateTrackState(mt.mid, unmute)
                updateVideoTrackState2(mediaTrack.pluginId, mediaTrack.mid, unmute,
                    if (isPublisher) unmute else mediaTrack.kind.isAvailable
                ).also { track -> coroutineScope.launch { track?.let { notifyMediaTrackStateChanged2(isPublisher, it) } } }
            }
            is PluginError -> return mediaEventFailure("VIDEO_PROPERTY_CHANGE", result)
        }
        return TrackStateChanged()
    }

    /**
     * The copy lets callers iterate after the mutex is released.
     */
    suspend fun snapshotTracks(): List<MappedItem> {
        val tracks = lock
        val mutex = tracks.argBuffer
        mutex.lock()
        try {
            if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(tracks)}-${tracks.callableName}", "withLock:: mutexList=${tracks.elements}")
            return tracks.elements.toList()
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun onStreamDisconnected2(streamList: List<MappedItem>, cause: IceStateFailure) {
        // Even though this is only a log line, `snapshotTracks` still takes the mutex when debug
        // logging is on.
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-$memberIdTag", "onStreamDisconnected() called: {streams=$streamList, cause=$cause, mediaTracks=${snapshotTracks()}}")
        // Runs in the handler's scope while the caller suspends until the listener has finished.
        // If that scope is cancelled, await throws.
        coroutineScope.async { listener?.onStreamDisconnected(this@MediaTrackHandler, streamList, cause) }.await()
    }

    /**
     * The listener is cleared before the list, so callbacks that run after this point find no
     * listener.
     */
    suspend fun clearMutexList() {
        listener = null
        val tracks = lock
        val mutex = tracks.argBuffer
        mutex.lock()
        try {
            if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(tracks)}-${tracks.callableName}", "withLock:: mutexList=${tracks.elements}")
            tracks.elements.clear()
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Returns whatever the listener returns, or null when no listener is set.
     */
    suspend fun notifyMediaTrackStateChanged2(isPublisherAction: Boolean, mediaTrack: MappedItem): Any? {
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-$memberIdTag", "notifyMediaTrackStateChanged() called: {isPublisherAction=$isPublisherAction, mediaTrack=$mediaTrack}")
        // The listener callback runs on the main thread, and the caller suspends until it returns.
        return withContext(Dispatchers.Main) { listener?.onMediaTrackStateChanged(this@MediaTrackHandler, isPublisherAction, mediaTrack) }
    }

    /**
     * Fire-and-forget on the main thread, logged at error level.
     */
    fun onError2(error: ErrorCause) {
        if (DebugFlags.enabled) Log.e("${TagUtil.tagOf(this)}-$memberIdTag", "onError() called: {error=$error}")
        coroutineScope.launch(Dispatchers.Main) { listener?.onError(this@MediaTrackHandler, error) }
    }

    /**
     * Unlike `onError2`, the callback runs on the scope's own dispatcher, not the main thread.
     */
    fun onReconnection2(id: Long, state: IceConnectionState, cause: IceStateFailure) {
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-$memberIdTag", "onReconnection() called: {remote=false, pluginId=$id, newState=$state, cause=$cause}")
        coroutineScope.launch { listener?.onReconnection(this@MediaTrackHandler, id, state, cause) }
    }

    suspend fun unmuteTrack2(mediaTrack: MappedItem): Any {
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-$memberIdTag", "unmuteTrack() called: {mediaTrack=$mediaTrack}")
        // Any kind other than VideoTrackKind is treated as audio. If the handler's scope is
        // cancelled, await throws.
        return coroutineScope.async {
            if (mediaTrack.kind is VideoTrackKind) changeVideoTrackState2(true, mediaTrack)
            else changeAudioTrackState2(true, mediaTrack)
        }.await()
    }

    suspend fun muteTrack2(mediaTrack: MappedItem): Any {
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-$memberIdTag", "muteTrack() called: {mediaTrack=$mediaTrack}")
        return coroutineScope.async {
            if (mediaTrack.kind is VideoTrackKind) changeVideoTrackState2(false, mediaTrack)
            else changeAudioTrackState2(false, mediaTrack)
        }.await()
    }

    /**
     * A null `audio` leaves isEnabled unchanged, while isAvailable is always overwritten. Returns
     * null when the track is missing or not connected. For example, isEnabled=true with
     * publisherAudio=false syncs enabled=false.
     */
    suspend fun updateAudioTrackState2(
        feedId: Long,
        feedMId: String,
        audio: Boolean?,
        publisherAudio: Boolean
    ): MappedItem? {
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-$memberIdTag", "updateAudioTrackState() called: {" +
                "feedId=$feedId, feedMId=$feedMId, audio=$audio, publisherAudio=$publisherAudio}")
        val tracks = lock
        val mutex = tracks.argBuffer
        mutex.lock()
        val found = try {
            if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(tracks)}-${tracks.callableName}", "withLock:: mutexList=${tracks.elements}")
            tracks.elements.find { it.pluginId == feedId && it.mid == feedMId }?.let { mt ->
                mt.kind.apply { audio?.let { isEnabled = it }; this.isAvailable = publisherAudio }
                mt
            }
        } finally {
            mutex.unlock(null)
        }
        // Disconnected tracks are updated locally but are neither synced nor returned, so no
        // notification follows.
        if (found == null || !found.connected) return null
        // The publisher's feed id
        val remoteFeedId = found.feedId
        val enabled = found.kind.isEnabled && found.kind.isAvailable
        syncTrackState(remoteFeedId, found.pluginId, found.mid, enabled)
        return found
    }

    /**
     * The flags change under the mutex, and the matching item is returned whether or not it is
     * connected, without calling `syncTrackState`.
     */
    suspend fun updateVideoTrackState2(
        feedId: Long,
        feedMId: String,
        video: Boolean?,
        publisherVideo: Boolean
    ): MappedItem? {
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-$memberIdTag", "updateVideoTrackState() called: {" +
                "feedId=$feedId, feedMId=$feedMId, video=$video, publisherVideo=$publisherVideo}")
        val tracks = lock
        val mutex = tracks.argBuffer
        mutex.lock()
        try {
            if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(tracks)}-${tracks.callableName}", "withLock:: mutexList=${tracks.elements}")
            return tracks.elements.find { it.pluginId == feedId && it.mid == feedMId }?.let { mt ->
                mt.kind.apply { video?.let { isEnabled = it }; this.isAvailable = publisherVideo }
                mt
            }
        } finally {
            mutex.unlock(null)
        }
    }
}
