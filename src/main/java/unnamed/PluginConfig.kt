package unnamed

/** The room a conference joins and the media-server plugin it uses there. */
class PluginConfig(val type: PluginType, val roomId: Long)
