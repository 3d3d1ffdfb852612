package unnamed

/** Holds what the session's remote streaming connections are built from. */
internal class StreamingConnectionFactory(val dependencies: RemoteConnectionDependencies<StreamingPlugin>)
