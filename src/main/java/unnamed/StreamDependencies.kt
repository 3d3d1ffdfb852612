package unnamed

/** What a local stream manager needs from its connection: the room handle errors go to. */
class StreamDependencies internal constructor(internal val roomHandle: LocalConnection)
