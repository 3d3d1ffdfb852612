package unnamed

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Streams are grouped by mount point, and each mount point gets one streaming plugin handle and
 * one remote peer connection.
 */
class VideoRoomStreamingMember constructor(private val mediator: Conference,
                                           initConnectionEvent: InitConnectionEvent,
                                           private val sourceMediaServer: String,
                                           pluginType: PluginType,
                                           private val streamingRemotePlugin: StreamingPlugin,
                                           videoRoomMemberOutput: PeerConnectionOutput2,
                                           remoteMemberFactory: ValueHolder2,
                                           private val remotePeerConnectionFactory: TaskRunnerFactory,
                                           private val coroutineScope: CoroutineScope): RemotePublisherMember(mediator, initConnectionEvent, sourceMediaServer, pluginType, videoRoomMemberOutput,
    streamingRemotePlugin, remoteMemberFactory, coroutineScope) {

    private val mutex = Mutex()
    /**
     * A null value marks a mount point whose plugin is still being initialised. Presence of the
     * key alone means a plugin has been requested for it.
     */
    private val mountPointToPluginId = mutableMapOf<Long, Long?>()

    /**
     * Returns at once, because processing runs in a coroutine on coroutineScope.
     */
    override fun connectStream(streams: List<MappedItem>) {
        log("connectStream() called: {streams=$streams}")
        coroutineScope.launch {
            processStreamItems(streams)
        }
    }

    private suspend fun registerMountPoint(streamId: String, item: MappedItem) {
        when (val result = streamingRemotePlugin.getOptimizedMountPoint(streamId, item)) {
            is PluginSuccess -> {
                // Held across initStreamingPlugin, so a second item for the same mount point waits
                // until the first has stored its plugin id.
                mutex.withLock {
                    val account = result.value!!
                    val info = account.payload!!.jsonDecode<MountPointInfoEnvelope>()
                    val streamingParts = info.streamingInfoJson!!.jsonDecode<StreamingInfo>()
                    val mountPointId = info.mountPointIdJson.jsonDecode<MountPointIdPayload>().mountPointId
                    item.mId = streamingParts.mId
                    item.mountPointId = mountPointId
                    // This is null while the plugin is pending. initStreamingPlugin later fills
                    // feedId on every item queued under the mount point.
                    item.feedId = mountPointToPluginId.get(mountPointId)
                    connectedStreamsLock.withLock {
                        connectedStreams.getOrPut(mountPointId) { mutableListOf() }.add(item)
                    }
                    // Only the first item for a mount point starts a plugin. Later items reuse its
                    // existing peer connection.
                    if (!mountPointToPluginId.containsKey(mountPointId)) {
                        mountPointToPluginId.put(mountPointId, null)
                        initStreamingPlugin(mountPointId)
                    } else {
                        remotePeerConnectionsLock.withLock {
                            remotePeerConnections.get(mountPointId)
                        }?.onStreamConnected2(streamingParts.mId)
                    }
                }
            }
            is PluginError -> sendStreamCommand(item, "GET_OPTIMIZED_MOUNT_PT", result)
            else -> return
        }
    }

    private suspend fun subscribeToStream(mountPointId: Long, pluginId: Long, item: MappedItem) {
        when (val result = streamingRemotePlugin.subscribeStream(pluginId, item)) {
            is PluginSuccess -> {
                // Look up the registered item that matches the subscribed one
                val subscribedItem = connectedStreamsLock.withLock {
                    // Matches on type and id, so an equal item registered earlier is the one
                    // reported.
                    connectedStreams.get(mountPointId)?.firstOrNull { it.type == item.type && it.id == item.id }
                }
                if (subscribedItem != null) {
                    onStreamsSubscribed(listOf(subscribedItem))
                }
            }
            is PluginError -> {
                onStreamSubscribeFailed(mountPointId, pluginId, item)
                sendStreamCommand(item, "STREAM_SUBSCRIBED", result)
            }
            else -> return
        }
    }

    override fun resolveFeedId(feedId: Long): Long {
        // first throws NoSuchElementException when no mount point maps to feedId.
        return mountPointToPluginId.entries.first { it.value == feedId }.key
    }

    override suspend fun onStartStreamSuccess(mountPointId: Long?, pluginId: Long) {
        log("onStartStreamSuccess() called: {mountPointId=$mountPointId, pluginId=$pluginId}")
        removeFlags(4096, mountPointId!!)
    }

    override suspend fun attachPlugin(mountPointId: Long?, pluginId: Long) {
        // Set before watching. While it is set, a watch failure is reported as an ICE restart
        // instead of dropping the mount point's streams.
        addFlags(4096, mountPointId!!)
        watchMountPoint(mountPointId, pluginId)
    }

    override suspend fun sendOffer() {
        clearPeerConnections()
        // Forces the next registration of each mount point to initialise a fresh plugin.
        mountPointToPluginId.clear()
    }

    suspend fun createPeerConnection(mountPointId: Long, pluginId: Long) {
        val peerConnectionOutput = StreamPeerObserver(this, mountPointId, pluginId)
        val peerConnection = remotePeerConnectionFactory.create(PluginType.STREAMINGPLUGIN, pluginId, peerConnectionOutput)
        peerConnection.createPeerConnection2()
        remotePeerConnectionsLock.withLock {
            remotePeerConnections.put(mountPointId, peerConnection)
            log("The remote peer connection for the mount point id '$mountPointId' is created.")
        }
    }

    private suspend fun initStreamingPlugin(mountPointId: Long) {
        when (val result = streamingRemotePlugin.initPlugin("init_streaming_plugin")) {
            is PluginSuccess -> {
                val account = result.value!!
                val streamInfo = account.payload!!.jsonDecode<StreamInfoEnvelope>()
                val pluginId = streamInfo.feedId
                // Recorded before watching, because watchMountPoint discards results for plugin
                // ids missing from pluginIds.
                pluginIdsLock.withLock { pluginIds.add(pluginId) }
                mountPointToPluginId.put(mountPointId, pluginId)
                connectedStreamsLock.withLock {
                    connectedStreams.get(mountPointId)?.forEach {
                        it.feedId = pluginId
                    }
                }
                observeMediaEvents2(mountPointId, pluginId)
                // The peer connection must exist before the watch, since onSdpOffer only forwards
                // the offer to a connection already stored for the mount point.
                createPeerConnection(mountPointId, pluginId)
                watchMountPoint(mountPointId, pluginId)
            }
            is PluginError -> {
                // Every item queued for this mount point fails together.
                connectedStreamsLock.withLock{ connectedStreams.remove(mountPointId) }?.let {
                    sendStreamsCommand(it, "INIT_PLUGIN", result)
                }
            }
            else -> return
        }
    }

    private suspend fun watchMountPoint(mountPointId: Long, pluginId: Long) {
        val result = streamingRemotePlugin.watchMountPoint(mountPointId, pluginId)
        // Checked after the call returns, so a plugin removed during the call has its result
        // ignored.
        if (!pluginIdsLock.withLock { pluginIds.contains(pluginId) }) {
            removeFlags(4096, mountPointId)
            return
        }
        when (result) {
            is PluginSuccess -> {
                val account = result.value!!
                val offer = account.payload!!.jsonDecode<SdpEnvelope>()
                onSdpOffer(mountPointId, pluginId, SdpOfferEvent(offer.type, offer.sdp))
            }
            is PluginError -> {
                if (hasFlags(4096, mountPointId)) {
                    val e = createMediaEventError("ICE_RESTART", result)
                    sendSubstreamUpdate(mountPointId, pluginId, e)
                } else {
                    connectedStreamsLock.withLock{ connectedStreams.remove(mountPointId) }?.let {
                        sendStreamsCommand(it, "WATCH_MOUNT_PT", result)
                    }
                }
            }
            else -> return
        }
    }

    override suspend fun onSdpOffer(mountPointId: Long?, pluginId: Long,
                                    event: SdpOfferEvent) {
        // Throws on a null mountPointId before any offer is forwarded.
        renegotiationLock.withLock { renegotiation.put(mountPointId!!, true) }
        remotePeerConnectionsLock.withLock {
            remotePeerConnections.get(mountPointId)
        }?.onOffer2(event.type, event.sdp)
    }

    override suspend fun onIceRestart(mountPointId: Long?, pluginId: Long) {
        reportStreamDisconnected2(mountPointId, pluginId)
        // Dropping the key lets the next registration for this mount point start a new plugin.
        mountPointToPluginId.remove(mountPointId!!)
    }
}
