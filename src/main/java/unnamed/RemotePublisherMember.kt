/*
 * Tracks the remote members who publish streams through a media-server plugin, and the WebRTC
 * sessions that carry their media, as the shared base for concrete publisher handlers. Members sit
 * in remoteMembersLock, sessions in remotePeerConnectionsLock and connected streams in the
 * inherited connectedStreamsLock, and in this class every read or write of those maps happens
 * inside the matching mutex. Stream-info events create or update members. Plugin results and ICE
 * or media events are looked up by a resolved key and then passed to each affected member, while
 * render, release and audio-level calls are forwarded to the session's own coroutine scope.
 * Teardown comes either from member disconnects, which remove the remote connection once the
 * member map is empty, or from a conference disconnect, which cancels the handler scope, sends an
 * offer and then clears the members.
 */
package unnamed

import android.util.Log
import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

abstract class RemotePublisherMember internal constructor(
    mediator: Conference,
    initConnectionEvent: InitConnectionEvent,
    val sourceMediaServer: String,
    pluginType: PluginType,
    videoRoomMemberOutput: VideoRoomSessionManager,
    val baseRemotePlugin: VideoStreamPlugin,
    internal val remoteMemberFactory: RemoteStatsFactory,
    coroutineScope: CoroutineScope
) : MediaServerPluginHandler(
    mediator, initConnectionEvent, sourceMediaServer, pluginType, videoRoomMemberOutput, baseRemotePlugin, coroutineScope
) {

    /**
     * Maps a member id to its RemoteMember. Entries are added in createRemoteMember2 and removed
     * in onMemberDisconnected2, and the event handlers below look members up here by
     * stream.memberId.
     */
    val remoteMembersLock = MutexEntry<Long?, RemoteMember>("$logTag: remoteMembers")
    /**
     * Maps a key to the peer-connection session that carries it. Most callers build the key with
     * resolveMountPointId, but measureAudioLevel2 looks the session up by memberId directly.
     */
    val remotePeerConnectionsLock =
        MutexEntry<Long?, WebRtcPeerConnectionSession>("$logTag: remotePeerConnections")

    open suspend fun createRemoteMember2(memberId: Long, streamInfoEvent: StreamInfoEvent) {

        if (DebugFlags.enabled) {
            Log.d(
                TagUtil.tagOf(this) + "-" + (logTag ?: System.identityHashCode(this)),
                "createRemoteMember() called: {memberId=$memberId, streamInfoEvent=$streamInfoEvent}"
            )
        }

        // isAdded and isRemoved are nullable, so a null isAdded excludes a stream and a null
        // isRemoved keeps it. For example, (isAdded=true, isRemoved=null) is kept, while
        // (isAdded=null, isRemoved=false) is dropped.
        val newStreams = streamInfoEvent.streams.filter { it.isRemoved != true && it.isAdded == true }

        // A new member is only created if it brings at least one new stream. Otherwise the event
        // is logged through the session listener and nothing is stored.
        if (newStreams.isEmpty()) {
            logStreamsIgnored(memberId, streamInfoEvent.streams, "Streams from the new remote member are ignored, as there are no new streams.")
            return
        }


        val remoteMember = remoteMemberFactory.dependencies.run {

            val conference = conferenceMediatorProvider.get()

            val propertySender = propertySenderProvider.get()

            // The member gets its own scope backed by a fresh Job, not a child of the handler's
            // coroutineScope, so cancelling that scope in onConferenceDisconnected2 does not
            // cancel work launched on the member.
            val scope = CoroutineScope(Job() + Dispatchers.Default)

            RemoteMember(
                conference,
                memberId,
                streamInfoEvent.display,
                newStreams,
                this@RemotePublisherMember,
                propertySender,
                scope
            )
        }

        remoteMembersLock.mutex.withLock {
            if (DebugFlags.enabled) {
                Log.d(
                    TagUtil.tagOf(remoteMembersLock) + "-" + (remoteMembersLock.name ?: System.identityHashCode(remoteMembersLock)),
                    "withLock:: mutexMap=${remoteMembersLock.map}"
                )
            }
            // Storing under an existing memberId replaces the earlier member in the map. The
            // member is stored before observation starts, because the handlers below find members
            // only through this map.
            remoteMembersLock.map[memberId] = remoteMember
        }

        remoteMember.observeMediaEvents(streamInfoEvent.id)

        // Registers for the publisher-left event of this member and feed on this media server.
        // That event ends up in onPublisherLeft2.
        videoRoomMemberOutput.observePublisherLeftEvent(memberId, sourceMediaServer, streamInfoEvent.id)

        // The listener is set up on the main dispatcher, and this function suspends until that
        // setup has returned.
        withContext(Dispatchers.Main) {
            RemoteMemberListenerInit(videoRoomMemberOutput, remoteMember)
        }

    }

    open suspend fun updateRemoteMember2(
        memberId: Long,
        streamInfoEvent: StreamInfoEvent,
        remoteMember: RemoteMember
    ) {

        if (DebugFlags.enabled) {
            Log.d(
                TagUtil.tagOf(this) + "-" + (logTag ?: System.identityHashCode(this)),
                "updateRemoteMember() called: {memberId=$memberId, streamInfoEvent=$streamInfoEvent, remoteMember=$remoteMember}"
            )
        }

        // Picks the path by feed id. If the member already holds a stream whose feedId equals the
        // event id, the event modifies that feed. Otherwise it is a new feed for the same member.
        // For example, with existing feed ids [10, 11] and event id 12, the new-feed path is
        // taken.
        if (remoteMember.getStreams().any { it.feedId == streamInfoEvent.id }) {

            updateRemoteMemberForExistingFeedId2(memberId, streamInfoEvent, remoteMember)

        } else {

            updateRemoteMemberForNewFeedId2(memberId, streamInfoEvent, remoteMember)
        }
    }

    open suspend fun clearPeerConnections() {

        // disposeMembers2 runs to completion before the session map is emptied, so it still sees
        // the current sessions.
        disposeMembers2(this)

        remotePeerConnectionsLock.mutex.withLock {
            if (DebugFlags.enabled) {
                Log.d(
                    TagUtil.tagOf(remotePeerConnectionsLock) + "-" + (remotePeerConnectionsLock.name ?: System.identityHashCode(remotePeerConnectionsLock)),
                    "withLock:: mutexMap=${remotePeerConnectionsLock.map}"
                )
            }
            remotePeerConnectionsLock.map.clear()
        }
    }

    open suspend fun measureAudioLevel2(
        memberId: Long?,
        feedId: Long,
        feedMId: String,
        enable: Boolean
    ) {

        // The lookup key here is memberId itself, not a resolveMountPointId result. The lock is
        // released before the session is used.
        val peerConnectionHandle = remotePeerConnectionsLock.mutex.withLock {
            if (DebugFlags.enabled) {
                Log.d(
                    TagUtil.tagOf(remotePeerConnectionsLock) + "-" + (remotePeerConnectionsLock.name ?: System.identityHashCode(remotePeerConnectionsLock)),
                    "withLock:: mutexMap=${remotePeerConnectionsLock.map}"
                )
            }
            remotePeerConnectionsLock.map[memberId]
        }

        if (peerConnectionHandle != null) {

            val session = peerConnectionHandle as WebRtcPeerConnectionSession

            if (DebugFlags.enabled) {
                Log.d(
                    TagUtil.tagOf(session) + "-" + System.identityHashCode(session),
                    "measureAudioLevel() called: {feedId=$feedId, feedMId=$feedMId, enable=$enable}"
                )
            }

            // The work runs on the session's own scope. await suspends the caller until it
            // finishes and rethrows any exception it threw.
            session.coroutineScope.async {
                WithLockCoroutine(session, feedMId, feedId, enable)
            }.await()
        }
    }

    suspend fun onFallbackVideoOff2(videoOffEvent: VideoOffEvent) {

        val remoteMember = remoteMembersLock.mutex.withLock {
            if (DebugFlags.enabled) {
                Log.d(
                    TagUtil.tagOf(remoteMembersLock) + "-" + (remoteMembersLock.name ?: System.identityHashCode(remoteMembersLock)),
                    "withLock:: mutexMap=${remoteMembersLock.map}"
                )
            }
            // A null memberId in the event, or a member that is not present, gives null, and then
            // the event is ignored.
            remoteMembersLock.map[videoOffEvent.memberId] as RemoteMember?
        }

        if (remoteMember != null) {

            val feedId = videoOffEvent.feedId
            val feedMId = videoOffEvent.feedMId
            val muted = videoOffEvent.muted

            if (DebugFlags.enabled) {
                Log.d(
                    TagUtil.tagOf(remoteMember) + "-" + (remoteMember.memberIdTag ?: System.identityHashCode(remoteMember)),
                    "onFallbackVideoOff() called: {feedId=$feedId, feedMId=$feedMId, muted=$muted}"
                )
            }

            // Launched without waiting: this function returns before the member has handled the
            // video-off change, and the work is cancelled if the member's scope is cancelled.
            remoteMember.coroutineScope.launch {
                MutexLookupContinuation(remoteMember, feedId, feedMId, muted)
            }
        }
    }

    open suspend fun onMemberDisconnected2(memberId: Long) {

        if (DebugFlags.enabled) {
            Log.d(
                TagUtil.tagOf(this) + "-" + (logTag ?: System.identityHashCode(this)),
                "onMemberDisconnected() called: {memberId=$memberId}"
            )
        }

        // The lock stays held until the connection is possibly destroyed.
        remoteMembersLock.mutex.withLock {
            if (DebugFlags.enabled) {
                Log.d(
                    TagUtil.tagOf(remoteMembersLock) + "-" + (remoteMembersLock.name ?: System.identityHashCode(remoteMembersLock)),
                    "withLock:: mutexMap=${remoteMembersLock.map}"
                )
            }

            // Removing the member and notifying it on the main dispatcher both happen while the
            // lock is held, so no other member lookup or insertion can slip in between.
            val remoteMember = remoteMembersLock.map[memberId] as RemoteMember?

            if (remoteMember != null) {

                remoteMembersLock.map.remove(memberId)

                withContext(Dispatchers.Main) {
                    remoteMember.onMemberDisconnected()
                }
            }

            // This check also runs when memberId was not in the map. So a disconnect for an
            // unknown member still destroys the remote connection if no members remain, and
            // destroyRemoteConnection2 makes repeated calls harmless.
            if (remoteMembersLock.map.isEmpty()) {
                destroyRemoteConnection2()
            }
        }
    }

    open fun onPublisherLeft2(memberId: Long, feedId: Long) {

        if (DebugFlags.enabled) {
            Log.d(
                TagUtil.tagOf(this) + "-" + (logTag ?: System.identityHashCode(this)),
                "onPublisherLeft() called: {memberId=$memberId, feedId=$feedId}"
            )
        }

        // This is launched on the handler scope, so it is dropped once onConferenceDisconnected2
        // has cancelled that scope.
        // It starts at once (undispatched), so her feed's streams leave her member before a later
        // publication of the same feed adds its own.
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            // Only the lookup runs inside the lock block. disconnectStream is called on the result
            // after the block returns, and a missing member makes the call a no-op.
            remoteMembersLock.withLock { get(memberId) }?.disconnectStream(feedId)
        }
    }

    open fun onStreamDropped2(streamWithTracks: MappedItem) {

        if (DebugFlags.enabled) {
            Log.d(
                TagUtil.tagOf(this) + "-" + (logTag ?: System.identityHashCode(this)),
                "onStreamDropped() called: {stream=$streamWithTracks}"
            )
        }

        // Runs on the handler scope without waiting, so the caller goes on at once. After
        // onConferenceDisconnected2 has cancelled that scope, dropped streams are no longer
        // removed from the connected-stream map.
        coroutineScope.launch {
            removeConnectedStream2(streamWithTracks.mountPointId, streamWithTracks.pluginId, streamWithTracks)
        }
    }

    /**
     * Fallback-video events are ignored at this level. Subclasses can override this member,
     * because an override in an abstract class stays open unless marked final.
     */
    override suspend fun handleFallbackVideo(memberId: Long, fallbackVideoEvent: UnifiedPlanFallbackVideoOffEvent) {

    }

    override suspend fun reportMediaEventError(
        memberId: Long?,
        feedId: Long,
        error: ErrorCause
    ) {

        // Media errors are fanned out to every remote member whose stream is connected under the
        // key resolved from memberId and feedId.
        sendSubstreamUpdate(memberId, feedId, error)
    }

    /**
     * Ignored at this level. Subclasses may override it.
     */
    override suspend fun onGotStreamFromClient2(
        memberId: Long,
        event: StreamFromClientEvent
    ) {

    }

    /**
     * Ignored at this level. Subclasses may override it.
     */
    override suspend fun onNoStreamFromClient2(
        memberId: Long,
        event: StreamFromClientEvent
    ) {

    }

    override suspend fun onIceStateChanged(memberId: Long?, feedId: Long, iceStateChange: IceConnectionState, streamLayer: IceStateFailure) {

        // ICE state changes follow the same per-key fan-out as errors, but they deliver
        // onReconnection2 instead of onError2.
        forwardStreamLayer(memberId, feedId, iceStateChange, streamLayer)
    }

    override suspend fun handleVideoOff(videoOffEvent: VideoOffEvent) {

        // Video-off events take the fallback path, which looks up the member and hands the change
        // to its scope.
        onFallbackVideoOff2(videoOffEvent)
    }

    open suspend fun releaseVideo(stream: MappedItem) {

        val peerConnectionHandle = remotePeerConnectionsLock.mutex.withLock {
            if (DebugFlags.enabled) {
                Log.d(
                    TagUtil.tagOf(remotePeerConnectionsLock) + "-" + (remotePeerConnectionsLock.name ?: System.identityHashCode(remotePeerConnectionsLock)),
                    "withLock:: mutexMap=${remotePeerConnectionsLock.map}"
                )
            }
            // The session key is resolved from the stream's mountPointId and pluginId. If no
            // session is registered under it, nothing is released.
            remotePeerConnectionsLock.map[resolveMountPointId(stream.mountPointId, stream.pluginId)]
        }

        if (peerConnectionHandle != null) {

            val feedId = stream.feedId
            val feedMId = stream.mid
            val session = peerConnectionHandle as WebRtcPeerConnectionSession

            if (DebugFlags.enabled) {
                Log.d(
                    TagUtil.tagOf(session) + "-" + System.identityHashCode(session),
                    "releaseVideo() called: {feedId=$feedId, feedMId=$feedMId}"
                )
            }

            // Removal runs on the session's scope, and await makes the caller wait for the view to
            // be detached before it goes on.
            session.coroutineScope.async {
                session.removeVideoViewByFeed(feedMId, feedId)
            }.await()
        }
    }

    open suspend fun renderVideo2(
        stream: MappedItem,
        view: SurfaceViewHolder
    ) {

        val peerConnectionHandle = remotePeerConnectionsLock.mutex.withLock {
            if (DebugFlags.enabled) {
                Log.d(
                    TagUtil.tagOf(remotePeerConnectionsLock) + "-" + (remotePeerConnectionsLock.name ?: System.identityHashCode(remotePeerConnectionsLock)),
                    "withLock:: mutexMap=${remotePeerConnectionsLock.map}"
                )
            }
            // Same key as releaseVideo, so a render call and a release call for the same stream
            // reach the same session.
            remotePeerConnectionsLock.map[resolveMountPointId(stream.mountPointId, stream.pluginId)]
        }

        if (peerConnectionHandle != null) {

            val webRtcPeerConnectionSession = peerConnectionHandle as WebRtcPeerConnectionSession

            if (DebugFlags.enabled) {
                val surfaceView = view.view
                Log.d(
                    TagUtil.tagOf(webRtcPeerConnectionSession) + "-" + System.identityHashCode(webRtcPeerConnectionSession),
                    "renderVideo() called: {memberId=${stream.memberId}, feedId=${stream.feedId}, feedMId=${stream.mid}, surfaceView=$surfaceView}"
                )
            }

            webRtcPeerConnectionSession.coroutineScope.async {
                // The caller suspends until the view has been attached, and any failure is
                // rethrown here through await.
                VideoTrackLockCoroutine(stream.mid, stream.feedId, view, webRtcPeerConnectionSession, stream.memberId)
            }.await()
        }
    }

    suspend fun sendSubstreamUpdate(
        memberId: Long?,
        feedId: Long,
        event: ErrorCause
    ) {

        val key = resolveMountPointId(memberId, feedId)

        val streams = mutableListOf<MappedItem>()

        val connectedStreams = connectedStreamsLock.mutex.withLock {
            if (DebugFlags.enabled) {
                Log.d(
                    TagUtil.tagOf(connectedStreamsLock) + "-" + (connectedStreamsLock.name ?: System.identityHashCode(connectedStreamsLock)),
                    "withLock:: mutexMap=${connectedStreamsLock.map}"
                )
            }
            // If no streams are connected under this key, the function returns without notifying
            // anyone.
            connectedStreamsLock.map[key] as List<MappedItem>?
        } ?: return

        // The streams are copied into a new list, so the loop does not iterate the map's own list
        // after the lock has been released.
        streams.addAll(connectedStreams)

        // Each member is notified once, however many of its streams share the key. For example,
        // streams of members [5, 5, 7] produce one onError2 call for 5 and one for 7. ensureActive
        // stops the loop between members if the caller is cancelled.
        for (stream in streams.distinctBy { it.memberId }) {

            coroutineContext.ensureActive()

            val remoteMember = remoteMembersLock.mutex.withLock {
                if (DebugFlags.enabled) {
                    Log.d(
                        TagUtil.tagOf(remoteMembersLock) + "-" + (remoteMembersLock.name ?: System.identityHashCode(remoteMembersLock)),
                        "withLock:: mutexMap=${remoteMembersLock.map}"
                    )
                }
                remoteMembersLock.map[stream.memberId] as RemoteMember?
            }

            remoteMember?.onError2(event)
        }
    }

    suspend fun forwardStreamLayer(
        memberId: Long?,
        feedId: Long,
        iceStateChange: IceConnectionState,
        streamLayer: IceStateFailure
    ) {

        val key = resolveMountPointId(memberId, feedId)

        // toList copies the stored list, so later changes made under the lock do not affect the
        // loop below.
        val streams = connectedStreamsLock.mutex.withLock {
            if (DebugFlags.enabled) {
                Log.d(
                    TagUtil.tagOf(connectedStreamsLock) + "-" + (connectedStreamsLock.name ?: System.identityHashCode(connectedStreamsLock)),
                    "withLock:: mutexMap=${connectedStreamsLock.map}"
                )
            }
            (connectedStreamsLock.map[key] as List<MappedItem>?)?.toList()
        } ?: return

        // Each distinct member gets one onReconnection2 call with the feed id and the ICE details.
        // Members that have left the map are skipped.
        for (stream in streams.distinctBy { it.memberId }) {

            coroutineContext.ensureActive()

            val remoteMember = remoteMembersLock.mutex.withLock {
                if (DebugFlags.enabled) {
                    Log.d(
                        TagUtil.tagOf(remoteMembersLock) + "-" + (remoteMembersLock.name ?: System.identityHashCode(remoteMembersLock)),
                        "withLock:: mutexMap=${remoteMembersLock.map}"
                    )
                }
                remoteMembersLock.map[stream.memberId] as RemoteMember?
            }

            remoteMember?.onReconnection2(feedId, iceStateChange, streamLayer)
        }
    }

    override suspend fun onSdpAnswer2(
        memberId: Long,
        jsep: SdpAnswerEventData
    ) {

    }

    open suspend fun reportStreamDisconnected2(
        memberId: Long?,
        feedId: Long
    ) {

        if (DebugFlags.enabled) {
            Log.d(
                TagUtil.tagOf(this) + "-" + (logTag ?: System.identityHashCode(this)),
                "reportStreamDisconnected() called: {mountPointId=$memberId, pluginId=$feedId}"
            )
        }

        val key = resolveMountPointId(memberId, feedId)

        // The session is removed from the map before it is closed, so other lookups stop finding
        // it while closeConnection2 runs.
        val peerConnectionHandle = remotePeerConnectionsLock.mutex.withLock {
            if (DebugFlags.enabled) {
                Log.d(
                    TagUtil.tagOf(remotePeerConnectionsLock) + "-" + (remotePeerConnectionsLock.name ?: System.identityHashCode(remotePeerConnectionsLock)),
                    "withLock:: mutexMap=${remotePeerConnectionsLock.map}"
                )
            }
            remotePeerConnectionsLock.map.remove(key)
        }

        if (peerConnectionHandle != null) {
            destroyRemotePeerConnection(key, peerConnectionHandle)
        }

        val streams = connectedStreamsLock.mutex.withLock {
            if (DebugFlags.enabled) {
                Log.d(
                    TagUtil.tagOf(connectedStreamsLock) + "-" + (connectedStreamsLock.name ?: System.identityHashCode(connectedStreamsLock)),
                    "withLock:: mutexMap=${connectedStreamsLock.map}"
                )
            }
            // Removing the connected streams claims them for this call. If there are none, the
            // function returns before the ICE lookup and before removePlugin.
            connectedStreamsLock.map.remove(key) as List<MappedItem>?
        } ?: return

        // first needs an ICE state whose id equals the key. If there is none, it throws
        // NoSuchElementException.
        val streamLayer = iceStates.first { iceState -> iceState.id == key }.failure

        removePlugin(memberId, feedId)

        // The streams are grouped per member. For example, streams for members [3, 3, 8] give
        // member 3 a list of two streams and member 8 a list of one, each delivered with the same
        // failure value.
        val remoteMemberIds = streams.distinctBy { it.memberId }.map { it.memberId }

        for (remoteMemberId in remoteMemberIds) {

            val memberStreams = streams.filter { it.memberId == remoteMemberId }

            val remoteMember = remoteMembersLock.mutex.withLock {
                if (DebugFlags.enabled) {
                    Log.d(
                        TagUtil.tagOf(remoteMembersLock) + "-" + (remoteMembersLock.name ?: System.identityHashCode(remoteMembersLock)),
                        "withLock:: mutexMap=${remoteMembersLock.map}"
                    )
                }
                remoteMembersLock.map[remoteMemberId] as RemoteMember?
            }

            remoteMember?.onStreamDisconnected2(memberStreams, streamLayer)
        }
    }

    suspend fun destroyRemotePeerConnection(id: Long, peerConnection: WebRtcPeerConnectionSession) {

        // The connection is closed before the log line, so the message is only written after
        // closeConnection2 returns.
        peerConnection.closeConnection2()

        if (DebugFlags.enabled) {
            // The id is labelled as a mount point id for the streaming plugin and as a plugin id
            // for any other plugin type.
            val idLabel = if (pluginType == PluginType.STREAMINGPLUGIN) "mount point id" else "plugin id"
            Log.d(
                TagUtil.tagOf(this) + "-" + (logTag ?: System.identityHashCode(this)),
                "The remote peer connection for the $idLabel '$id' is destroyed."
            )
        }
    }

    suspend fun onConnectStreamsSuccess(streams: List<MappedItem>) {

        // The streams are grouped per member, as in reportStreamDisconnected2, and the loop stops
        // between members if the caller is cancelled.
        for (stream in streams.distinctBy { it.memberId }) {

            coroutineContext.ensureActive()

            val memberStreams = streams.filter { it.memberId == stream.memberId }

            val remoteMember = remoteMembersLock.mutex.withLock {
                if (DebugFlags.enabled) {
                    Log.d(
                        TagUtil.tagOf(remoteMembersLock) + "-" + (remoteMembersLock.name ?: System.identityHashCode(remoteMembersLock)),
                        "withLock:: mutexMap=${remoteMembersLock.map}"
                    )
                }
                remoteMembersLock.map[stream.memberId] as RemoteMember?
            }

            if (remoteMember != null) {

                if (DebugFlags.enabled) {
                    Log.d(
                        TagUtil.tagOf(remoteMember) + "-" + (remoteMember.memberIdTag ?: System.identityHashCode(remoteMember)),
                        "onConnectStreamSuccess() called: {streams=$memberStreams}"
                    )
                }

                // Connecting runs on the member's scope without waiting. Inside that launch, the
                // member's streams are connected one after another in list order.
                remoteMember.coroutineScope.launch {
                    memberStreams.forEach { remoteMember.connectStream(it) }
                }
            }
        }
    }

    suspend fun onConnectStreamError(stream: MappedItem, info: String, error: PluginError) {

        // info names the failed operation, and it is combined with the plugin error into the cause
        // passed to the member.
        val errorCause = createMediaEventError(info, error)

        val remoteMember = remoteMembersLock.mutex.withLock {
            if (DebugFlags.enabled) {
                Log.d(
                    TagUtil.tagOf(remoteMembersLock) + "-" + (remoteMembersLock.name ?: System.identityHashCode(remoteMembersLock)),
                    "withLock:: mutexMap=${remoteMembersLock.map}"
                )
            }
            remoteMembersLock.map[stream.memberId] as RemoteMember?
        }

        // Only the one stream is reported as failed. If its member is no longer present, the error
        // is dropped.
        remoteMember?.onConnectStreamFailure(listOf(stream), errorCause)
    }

    suspend fun onConnectStreamsError(streams: List<MappedItem>, info: String, error: PluginError) {

        val errorCause = createMediaEventError(info, error)

        for (stream in streams.distinctBy { it.memberId }) {

            coroutineContext.ensureActive()

            // memberStreams collects every stream of this member from the full list, so each
            // member gets a single failure call covering all of its streams.
            val memberStreams = streams.filter { it.memberId == stream.memberId }

            val remoteMember = remoteMembersLock.mutex.withLock {
                if (DebugFlags.enabled) {
                    Log.d(
                        TagUtil.tagOf(remoteMembersLock) + "-" + (remoteMembersLock.name ?: System.identityHashCode(remoteMembersLock)),
                        "withLock:: mutexMap=${remoteMembersLock.map}"
                    )
                }
                remoteMembersLock.map[stream.memberId] as RemoteMember?
            }

            remoteMember?.onConnectStreamFailure(memberStreams, errorCause)
        }
    }

    fun logStreamsIgnored(memberId: Long, streams: List<RemoteStream>, description: String) {

        // The member id and the string form of the streams are packed into a Bundle, and its
        // toString is sent as the details. This is sent whether or not DebugFlags is enabled.
        val details = bundleOf("memberId" to memberId, "streams" to streams.toString()).toString()

        mediator.sessionListener.onLogMessage(description, details)
    }

    suspend fun startStream(
        memberId: Long?,
        feedId: Long,
        mid: String
    ) {

        // The plugin call happens first. The renegotiation entry for the key is removed after it,
        // whatever the result.
        val result = baseRemotePlugin.startStream(feedId, mid)

        val key = resolveMountPointId(memberId, feedId)

        renegotiationLock.mutex.withLock {
            if (DebugFlags.enabled) {
                Log.d(
                    TagUtil.tagOf(renegotiationLock) + "-" + (renegotiationLock.name ?: System.identityHashCode(renegotiationLock)),
                    "withLock:: mutexMap=${renegotiationLock.map}"
                )
            }
            renegotiationLock.map.remove(key)
        }

        // On success, onStartStreamSuccess receives memberId and feedId in the positions named
        // mountPointId and pluginId.
        if (result is PluginSuccess<*>) {
            onStartStreamSuccess(memberId, feedId)
            return
        }

        // A result that is neither success nor PluginError is ignored, and the connected streams
        // are left as they were.
        if (result !is PluginError) {
            return
        }

        val streams = connectedStreamsLock.mutex.withLock {
            if (DebugFlags.enabled) {
                Log.d(
                    TagUtil.tagOf(connectedStreamsLock) + "-" + (connectedStreamsLock.name ?: System.identityHashCode(connectedStreamsLock)),
                    "withLock:: mutexMap=${connectedStreamsLock.map}"
                )
            }
            // On error, the streams connected under the key are removed, and each affected member
            // is told that its streams failed, tagged START_STREAM.
            connectedStreamsLock.map.remove(key) as List<MappedItem>?
        }

        if (streams == null || streams.isEmpty()) {
            return
        }

        onConnectStreamsError(streams, "START_STREAM", result)
    }

    suspend fun onSubstreamChange(
        memberId: Long?,
        feedId: Long,
        mid: String
    ) {

        // Only a PluginError is reported. It goes to every member connected under the key, tagged
        // SUBSTREAM_CHANGE. Any other result is ignored.
        when (val result = baseRemotePlugin.changeSubstream(feedId, mid)) {

            is PluginError -> createMediaEventError("SUBSTREAM_CHANGE", result).let {
                sendSubstreamUpdate(memberId, feedId, it)
            }

            is PluginSuccess<*> -> return
        }
    }

    suspend fun onTemporalLayerChange(
        memberId: Long?,
        feedId: Long,
        mid: String
    ) {

        // Same handling as onSubstreamChange, but errors are tagged TEMPORAL_LAYER_CHANGE.
        when (val result = baseRemotePlugin.changeTemporalLayer(feedId, mid)) {

            is PluginError -> createMediaEventError("TEMPORAL_LAYER_CHANGE", result).let {
                sendSubstreamUpdate(memberId, feedId, it)
            }

            is PluginSuccess<*> -> return
        }
    }

    suspend fun updateRemoteMemberForExistingFeedId2(
        memberId: Long,
        streamInfoEvent: StreamInfoEvent,
        remoteMember: RemoteMember
    ) {

        if (DebugFlags.enabled) {
            Log.d(
                TagUtil.tagOf(this) + "-" + (logTag ?: System.identityHashCode(this)),
                "updateRemoteMemberForExistingFeedId() called: {memberId=$memberId, streamInfoEvent=$streamInfoEvent, remoteMember=$remoteMember}"
            )
        }

        // Keeps every stream that is flagged as added or as removed. A stream flagged as both
        // takes the add branch below, because isAdded is checked first.
        val streamsToModify = streamInfoEvent.streams.filter { it.isAdded == true || it.isRemoved == true }

        if (streamsToModify.isEmpty()) {
            logStreamsIgnored(memberId, streamInfoEvent.streams, "Streams from the existing remote member with the same feed id are ignored, as there are no modified streams.")
            return
        }

        for (stream in streamsToModify) {

            coroutineContext.ensureActive()

            if (stream.isAdded == true) {

                // An added stream with the same feedId and mid as an existing one first drops the
                // old one, so re-announcing a stream replaces it instead of duplicating it.
                dropStreamIfExists(memberId, stream, remoteMember)

                remoteMember.addStreams(listOf(stream))

            } else {

                // Removed streams are taken out of the member, and their connected entry is then
                // dropped on the handler scope.
                processStreamDrop2(stream, remoteMember)
            }
        }
    }

    suspend fun updateRemoteMemberForNewFeedId2(
        memberId: Long,
        streamInfoEvent: StreamInfoEvent,
        remoteMember: RemoteMember
    ) {

        if (DebugFlags.enabled) {
            Log.d(
                TagUtil.tagOf(this) + "-" + (logTag ?: System.identityHashCode(this)),
                "updateRemoteMemberForNewFeedId() called: {memberId=$memberId, streamInfoEvent=$streamInfoEvent, remoteMember=$remoteMember}"
            )
        }

        // Uses the same filter as createRemoteMember2: a stream must be added and not marked
        // removed.
        val newStreams = streamInfoEvent.streams.filter { it.isRemoved != true && it.isAdded == true }

        if (newStreams.isEmpty()) {
            logStreamsIgnored(memberId, streamInfoEvent.streams, "Streams from the existing remote member with the new feed id are ignored, as there are no new streams.")
            return
        }

        remoteMember.addStreams(newStreams)

        // The new feed id gets its own media-event observation and publisher-left registration,
        // just as a new member does for its first feed.
        remoteMember.observeMediaEvents(streamInfoEvent.id)

        videoRoomMemberOutput.observePublisherLeftEvent(memberId, sourceMediaServer, streamInfoEvent.id)
    }

    suspend fun dropStreamIfExists(memberId: Long, stream: RemoteStream, remoteMember: RemoteMember) {

        if (DebugFlags.enabled) {
            Log.d(
                TagUtil.tagOf(this) + "-" + (logTag ?: System.identityHashCode(this)),
                "dropStreamIfExists() called: {memberId=$memberId, stream=$stream, remoteMember=$remoteMember}"
            )
        }

        for (existingStream in remoteMember.getStreams()) {

            val feedId = stream.feedId

            // A match needs a non-null feedId and equal feedId and mid. A stream with a null
            // feedId never matches, so nothing is dropped for it.
            if (feedId == null || existingStream.feedId != feedId || existingStream.mid != stream.mid) {
                continue
            }

            logStreamsIgnored(memberId, listOf(stream), "Stream from the existing remote member with the same feed id is dropped, as it already existed.")

            // Only the first match is dropped. The function returns right after it, so any later
            // duplicate is left in place.
            processStreamDrop2(stream, remoteMember)
            return
        }
    }

    suspend fun processStreamDrop2(stream: RemoteStream, remoteMember: RemoteMember) {

        if (DebugFlags.enabled) {
            Log.d(
                TagUtil.tagOf(this) + "-" + (logTag ?: System.identityHashCode(this)),
                "processStreamDrop() called: {stream=$stream, remoteMember=$remoteMember}"
            )
        }

        // removeStream yields the dropped item, or null when the member did not hold the stream.
        // Only a non-null result triggers removal from the connected streams.
        val droppedStream = remoteMember.removeStream(stream)

        droppedStream?.let { onStreamDropped2(it) }
    }

    abstract fun connectStream(streams: List<MappedItem>)

    abstract suspend fun sendOffer()

    abstract fun resolveFeedId(fd: Long): Long

    fun onConferenceDisconnected2() {

        if (DebugFlags.enabled) {
            Log.d(
                TagUtil.tagOf(this) + "-" + (logTag ?: System.identityHashCode(this)),
                "onConferenceDisconnected() called"
            )
        }

        coroutineScope.cancel()

        IoScope.launch {
            // This runs on IoScope because the handler's own scope was cancelled just above.
            // sendOffer finishes before the members are cleared.
            sendOffer()
            remoteMembersLock.withLock { clear() }
        }
    }

    /**
     * Called from startStream after a successful start, with the member id and feed id.
     */
    abstract suspend fun onStartStreamSuccess(mountPointId: Long?, pluginId: Long)

    /**
     * Removes the plugin for the same key pair that reportStreamDisconnected2 uses.
     */
    open suspend fun removeStreamFeed(memberId: Long?, feedId: Long) = removePlugin(memberId, feedId)

    suspend fun destroyRemoteConnection2() {

        if (DebugFlags.enabled) {
            Log.d(
                TagUtil.tagOf(this) + "-" + (logTag ?: System.identityHashCode(this)),
                "destroyRemoteConnection() called"
            )
        }

        // The flag is set before removeRemoteConnection runs, so the remote connection is removed
        // at most once. Later calls do nothing.
        if (!disposed) {
            disposed = true
            // Removes the connection registered under this handler's source media server.
            videoRoomMemberOutput.removeRemoteConnection(sourceMediaServer)
        }
    }
}
