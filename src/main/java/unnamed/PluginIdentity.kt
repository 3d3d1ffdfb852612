package unnamed

/** What a ServerEvent is about (ServerEvent.resolveType): the media channel, the message channel, a ping, or a plugin by id (PluginId). */
interface PluginIdentity

/** ServerEvent type "Media". */
object MediaPlugin : PluginIdentity

/** ServerEvent type "Message". */
object MessagePlugin : PluginIdentity

/** ServerEvent type "ping". */
object PingPlugin : PluginIdentity
