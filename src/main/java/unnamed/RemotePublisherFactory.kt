package unnamed

/** Holds what the session's remote video-room connections are built from. */
internal class RemotePublisherFactory(val dependencies: RemoteConnectionDependencies<VideoRoomSignaler>)
