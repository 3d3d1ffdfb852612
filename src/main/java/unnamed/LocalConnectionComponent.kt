package unnamed

import javax.inject.Provider

/** The component of a session's local connection: the providers it is built from, set when the session starts. */
internal class LocalConnectionComponent {
    lateinit var initConnectionEventProvider: Provider<InitConnectionEvent>
    lateinit var sessionIdProvider: Provider<Long>
    lateinit var sessionScopeProvider: Provider<VideoRoomPlugin>
    lateinit var sessionManagerProvider: Provider<VideoRoomSessionManager>
    lateinit var rtcConfigurationClientProvider: Provider<RtcConfigurationClient>
    lateinit var clientHolderProvider: Provider<ClientHolder>
    lateinit var moduleHolderProvider: Provider<ModuleHolder>
    lateinit var localConnectionFactoryProvider: Provider<LocalConnectionFactory>
    lateinit var sessionValueProvider: Provider<PropertyChangeSender>
    lateinit var statsFactoryProvider: Provider<StatsFactory>
}
