package unnamed

import javax.inject.Provider

/**
 * Makes a video-room signalling object of the session: [kind] 0 the local publisher's requests,
 * any other kind the signaller of the remote members.
 */
class SessionScopedProvider<T>(
    private val sessionIdProvider: Provider<Long>,
    private val conferenceMediatorProvider: Provider<Conference>,
    private val kind: Int,
) : Provider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (kind) {
        0 -> VideoRoomPlugin(sessionIdProvider.get(), conferenceMediatorProvider.get(), PluginType.VIDEOROOM)
        else -> VideoRoomSignaler(sessionIdProvider.get(), conferenceMediatorProvider.get(), PluginType.VIDEOROOM)
    } as T
}
