package unnamed

/** Holds what the remote members of a session are built from. */
internal class RemoteStatsFactory(val dependencies: RemoteStatsDependencies)
