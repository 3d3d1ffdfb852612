package unnamed

/** A media connection of the conference failed, e.g. a remote feed's ICE connection. */
class MediaConnectionException(message: String) : Exception(message)
