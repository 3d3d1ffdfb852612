package unnamed

import javax.inject.Provider

/** What the stats of a session's local connection are built from. */
internal class StatsDependencies(
    val conferenceMediatorProvider: Provider<Conference>,
    val propertySenderProvider: Provider<PropertyChangeSender>,
    val statsRegistryProvider: Provider<StatsRegistry>,
    val kind: Int,
)
