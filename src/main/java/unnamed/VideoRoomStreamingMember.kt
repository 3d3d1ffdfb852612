/*
 * Connects remote streams that are served through streaming mount points rather than direct feeds.
 * registerMountPoint resolves each item to a mount point and groups items per mount point; the
 * first item on a mount point triggers initStreamingPlugin, which attaches a plugin, creates the
 * peer connection and starts watching. watchMountPoint turns the plugin's reply into an SDP offer
 * for onSdpOffer, while flag 4096 switches its failure path between an ICE_RESTART update and
 * dropping the streams. Plugin ids live in mountPointToPluginId, connectedStreamsLock,
 * remotePeerConnectionsLock and pluginIdsLock, all shared with the base class.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer

class VideoRoomStreamingMember internal constructor(mediator: Conference,
                                           initConnectionEvent: InitConnectionEvent,
                                           sourceMediaServer: String,
                                           pluginType: PluginType,
                                           private val streamingRemotePlugin: StreamingPlugin,
                                           videoRoomMemberOutput: VideoRoomSessionManager,
                                           remoteMemberFactory: RemoteStatsFactory,
                                           private val remotePeerConnectionFactory: TaskRunnerFactory,
                                           coroutineScope: CoroutineScope): RemotePublisherMember(mediator, initConnectionEvent, sourceMediaServer, pluginType, videoRoomMemberOutput,
    streamingRemotePlugin, remoteMemberFactory, coroutineScope) {

    /**
     * Held for all of registerMountPoint's success path, including plugin init, so a second item
     * on the same mount point waits until the first has set up the plugin.
     */
    private val mutex = Mutex()
    /**
     * Maps mount point id to plugin id; a null value means init has started but not yet stored an
     * id, and an absent key makes the next registration init a plugin.
     */
    private val mountPointToPluginId = mutableMapOf<Long, Long?>()

    /**
     * Writes only when DebugFlags.enabled is set.
     */
    private fun log(message: String) {
        if (DebugFlags.enabled) Log.d("${TagUtil.tagOf(this)}-$logTag", message)
    }

    override fun connectStream(streams: List<MappedItem>) {
        log("connectStream() called: {streams=$streams}")
        coroutineScope.launch {
            listItemProcessor(streams, this@VideoRoomStreamingMember)
        }
    }

    /**
     * Example: items A and B on mount point 7. A finds no key, gets pluginId 0, stores a null
     * placeholder and inits plugin 42, which rewrites A's pluginId. B then waits on the mutex,
     * reads 42 and reuses the existing peer connection.
     */
    internal suspend fun registerMountPoint(streamId: String, item: MappedItem) {
        when (val result = streamingRemotePlugin.getOptimizedMountPoint(streamId, item)) {
            is PluginSuccess<*> -> {
                mutex.withLock {
                    val account = result.data as MessageData
                    val streamingParts = JsonCodec.json.decodeFromString(StreamingInfoSerializer.INSTANCE as KSerializer<StreamingInfo>, account.responseString!!)
                    val mountPointId = streamingParts.id
                    item.mid = streamingParts.mId
                    item.mountPointId = mountPointId
                    // Both a missing key and a null placeholder give 0 here.
                    item.pluginId = mountPointToPluginId.get(mountPointId) ?: 0L
                    connectedStreamsLock.withLock {
                        getOrPut(mountPointId) { mutableListOf() }.add(item)
                    }
                    if (!mountPointToPluginId.containsKey(mountPointId)) {
                        mountPointToPluginId.put(mountPointId, null)
                        initStreamingPlugin(mountPointId)
                    } else {
                        // Skipped without error if no peer connection is stored for this mount
                        // point yet.
                        remotePeerConnectionsLock.withLock {
                            get(mountPointId)
                        }?.onStreamConnected2(streamingParts.mId)
                    }
                }
            }
            is PluginError -> onConnectStreamError(item, "GET_OPTIMIZED_MOUNT_PT", result)
            else -> return
        }
    }

    /**
     * Matching uses feedId and feedMId, so the success report carries the registered item with its
     * mid and mount point set.
     */
    private suspend fun subscribeToStream(mountPointId: Long, pluginId: Long, item: MappedItem) {
        when (val result = streamingRemotePlugin.subscribeStream(pluginId, item)) {
            is PluginSuccess<*> -> {
                // Look up the registered item that matches the subscribed one
                val subscribedItem = connectedStreamsLock.withLock {
                    get(mountPointId)?.firstOrNull { it.feedId == item.feedId && it.feedMId == item.feedMId }
                }
                if (subscribedItem != null) {
                    onConnectStreamsSuccess(listOf(subscribedItem))
                }
            }
            is PluginError -> {
                // On failure the stream is dropped from tracking before the error is reported.
                removeConnectedStream2(mountPointId, pluginId, item)
                onConnectStreamError(item, "STREAM_SUBSCRIBED", result)
            }
            else -> return
        }
    }

    override fun resolveFeedId(feedId: Long): Long {
        // Reverse lookup from plugin id to mount point; first throws NoSuchElementException when
        // no entry maps to this plugin id.
        return mountPointToPluginId.entries.first { it.value == feedId }.key
    }

    override suspend fun onStartStreamSuccess(mountPointId: Long?, pluginId: Long) {
        log("onStartStreamSuccess() called: {mountPointId=$mountPointId, pluginId=$pluginId}")
        // Clears the flag set by attachPlugin, so later watch failures no longer send ICE_RESTART.
        removeFlags(4096, mountPointId!!)
    }

    override suspend fun attachPlugin(mountPointId: Long?, pluginId: Long) {
        addFlags(4096, mountPointId!!)
        watchMountPoint(mountPointId, pluginId)
    }

    override suspend fun sendOffer() {
        // Clearing the map as well means the next registration on any mount point inits a new
        // plugin.
        clearPeerConnections()
        mountPointToPluginId.clear()
    }

    suspend fun createPeerConnection(mountPointId: Long, pluginId: Long) {
        val peerConnectionOutput = StreamPeerObserver(this, mountPointId, pluginId)
        val peerConnection = remotePeerConnectionFactory.create(PluginType.STREAMINGPLUGIN, pluginId, peerConnectionOutput)
        peerConnection.createPeerConnection2()
        // Stored only after createPeerConnection2 returns, so lookups by mount point see a
        // connection that is already set up.
        remotePeerConnectionsLock.withLock {
            put(mountPointId, peerConnection)
            log("The remote peer connection for the mount point id '$mountPointId' is created.")
        }
    }

    private suspend fun initStreamingPlugin(mountPointId: Long) {
        when (val result = streamingRemotePlugin.initPlugin("init_streaming_plugin")) {
            is PluginSuccess<*> -> {
                val account = result.data as MessageData
                val streamInfo = JsonCodec.json.decodeFromString(PluginInitEvent.serializer(), account.responseString!!)
                val pluginId = streamInfo.id
                // watchMountPoint checks this set, so a plugin id must be added before watching
                // starts.
                pluginIdsLock.argBuffer.withLock { pluginIdsLock.elements.add(pluginId) }
                mountPointToPluginId.put(mountPointId, pluginId)
                connectedStreamsLock.withLock {
                    get(mountPointId)?.forEach {
                        // Gives items registered with the 0 fallback the real plugin id.
                        it.pluginId = pluginId
                    }
                }
                observeMediaEvents2(mountPointId, pluginId)
                // Must come before watching: onSdpOffer looks up this connection and silently
                // drops the offer if it is absent.
                createPeerConnection(mountPointId, pluginId)
                watchMountPoint(mountPointId, pluginId)
            }
            is PluginError -> {
                // Removing the placeholder lets a later registration retry init for this mount
                // point.
                mountPointToPluginId.remove(mountPointId)
                connectedStreamsLock.withLock{ remove(mountPointId) }?.let {
                    onConnectStreamsError(it, "INIT_PLUGIN", result)
                }
            }
            else -> return
        }
    }

    private suspend fun watchMountPoint(mountPointId: Long, pluginId: Long) {
        val result = streamingRemotePlugin.watchMountPoint(mountPointId, pluginId)
        // Checked after the watch call returns, so a plugin removed from the set while the call
        // was pending has its result ignored and its flag cleared.
        if (!pluginIdsLock.argBuffer.withLock { pluginIdsLock.elements.contains(pluginId) }) {
            removeFlags(4096, mountPointId)
            return
        }
        when (result) {
            is PluginSuccess<*> -> {
                val account = result.data as MessageData
                val offer = JsonCodec.json.decodeFromString(SdpEnvelope.serializer(), account.responseString!!)
                onSdpOffer(mountPointId, pluginId, SdpOfferEvent(offer.type, offer.sdp))
            }
            is PluginError -> {
                // With the flag set (from attachPlugin) the streams are kept and an ICE_RESTART
                // error is sent; otherwise all items on the mount point are removed and reported
                // as failed.
                if (hasFlags(4096, mountPointId)) {
                    val e = createMediaEventError("ICE_RESTART", result)
                    sendSubstreamUpdate(mountPointId, pluginId, e)
                } else {
                    connectedStreamsLock.withLock{ remove(mountPointId) }?.let {
                        onConnectStreamsError(it, "WATCH_MOUNT_PT", result)
                    }
                }
            }
            else -> return
        }
    }

    override suspend fun onSdpOffer(mountPointId: Long?, pluginId: Long,
                                    event: SdpOfferEvent) {
        // Marks the mount point as renegotiating before the offer reaches its peer connection.
        renegotiationLock.withLock { put(mountPointId!!, true) }
        remotePeerConnectionsLock.withLock {
            get(mountPointId)
        }?.onOffer2(event.type, event.sdp)
    }

    override suspend fun onIceRestart(mountPointId: Long?, pluginId: Long) {
        reportStreamDisconnected2(mountPointId, pluginId)
        // Dropping the mapping makes the next registration on this mount point init a new plugin.
        mountPointToPluginId.remove(mountPointId!!)
    }
}
