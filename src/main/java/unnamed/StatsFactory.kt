package unnamed

/** Holds what the stats of a session's local connection are built from. */
internal class StatsFactory(val dependencies: StatsDependencies)
