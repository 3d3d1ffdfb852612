package unnamed

/** A request to connect the local stream with the given kinds of media. */
class StreamConnection(val mediaTypes: TrackOptions) : StreamCommand
