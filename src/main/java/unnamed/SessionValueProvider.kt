package unnamed

import javax.inject.Provider

/**
 * Makes a per-session sender: [kind] 0 the property-change sender of the video room, any other
 * kind the streaming plugin's requests.
 */
class SessionValueProvider<T>(
    private val sessionIdProvider: Provider<Long>,
    private val conferenceMediatorProvider: Provider<Conference>,
    private val kind: Int,
) : Provider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (kind) {
        0 -> PropertyChangeSender(sessionIdProvider.get(), conferenceMediatorProvider.get(), PluginType.VIDEOROOM)
        else -> StreamingPlugin(sessionIdProvider.get(), conferenceMediatorProvider.get(), PluginType.STREAMINGPLUGIN)
    } as T
}
