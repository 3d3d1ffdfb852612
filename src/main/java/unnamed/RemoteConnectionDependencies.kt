package unnamed

import javax.inject.Provider

/** What a remote connection of a session is built from; [connectionClientProvider] gives its plugin signaller. */
internal class RemoteConnectionDependencies<C>(
    val conferenceMediatorProvider: Provider<Conference>,
    val initConnectionEventProvider: Provider<InitConnectionEvent>,
    val connectionClientProvider: Provider<C>,
    val sessionManagerProvider: Provider<VideoRoomSessionManager>,
    val remoteStatsFactoryProvider: Provider<RemoteStatsFactory>,
    val subscriberFactoryProvider: Provider<TaskRunnerFactory>,
    val kind: Int,
)
