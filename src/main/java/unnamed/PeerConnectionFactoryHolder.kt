package unnamed

/** Opens the local peer connection (the publisher's WebRtcStreamManager) of one plugin. */
internal fun interface PeerConnectionFactoryHolder {
    suspend fun create(pluginType: PluginType, pluginId: Long, delegate: LocalConnectionDelegate): WebRtcStreamManager
}
