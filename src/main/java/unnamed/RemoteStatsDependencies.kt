package unnamed

import javax.inject.Provider

/** What the remote members of a session are built from: the conference and the property-change sender. */
internal class RemoteStatsDependencies(
    val conferenceMediatorProvider: Provider<Conference>,
    val kind: Int,
    val propertySenderProvider: Provider<PropertyChangeSender>,
)
