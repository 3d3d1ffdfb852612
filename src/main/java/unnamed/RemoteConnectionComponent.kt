package unnamed

import javax.inject.Provider

/** The component of a session's remote connections: the providers they are built from, set when the session starts. */
internal class RemoteConnectionComponent {
    lateinit var initConnectionEventProvider: Provider<InitConnectionEvent>
    lateinit var sessionIdProvider: Provider<Long>
    lateinit var sessionScopeProvider: Provider<VideoRoomSignaler>
    lateinit var sessionManagerProvider: Provider<VideoRoomSessionManager>
    lateinit var remoteStatsFactoryProvider: Provider<RemoteStatsFactory>
    lateinit var rtcConfigurationClientProvider: Provider<RtcConfigurationClient>
    lateinit var clientHolderProvider: Provider<ClientHolder>
    lateinit var subscriberFactoryProvider: Provider<TaskRunnerFactory>
    lateinit var remotePublisherFactoryProvider: Provider<RemotePublisherFactory>
    lateinit var streamingConnectionFactoryProvider: Provider<StreamingConnectionFactory>
}
