package unnamed

import javax.inject.Provider

/** What the local connection of a session is built from. */
internal class LocalConnectionDependencies(
    val conferenceMediatorProvider: Provider<Conference>,
    val initConnectionEventProvider: Provider<InitConnectionEvent>,
    val sessionScopeProvider: Provider<VideoRoomPlugin>,
    val sessionManagerProvider: Provider<VideoRoomSessionManager>,
    val settingsFactoryProvider: Provider<SettingsFactory>,
)
