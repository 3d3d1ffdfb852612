package unnamed

/**
 * What the local peer connection of plugin [pluginId] reports back to: its [connection], and the
 * media server [mediaServerId] the plugin is mapped to.
 */
internal class LocalConnectionDelegate(
    val connection: LocalConnection,
    val pluginId: Long,
    val mediaServerId: Long,
)
