package unnamed

import javax.inject.Provider

/** What the subscriber peer connections of a session are built from. */
class SubscriberDependencies(
    val conferenceMediatorProvider: Provider<Conference>,
    val rtcConfigurationClientProvider: Provider<RtcConfigurationClient>,
    val clientHolderProvider: Provider<ClientHolder>,
    val moduleHolderProvider: Provider<ModuleHolder>,
)
