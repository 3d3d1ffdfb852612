package unnamed

/** Holds what the session's local connection is built from. */
internal class LocalConnectionFactory(val dependencies: LocalConnectionDependencies)
