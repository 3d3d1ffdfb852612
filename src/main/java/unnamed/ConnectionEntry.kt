package unnamed

/** The ICE restart state of one plugin (or mount point) [id]: the failure that started it and its retry window. */
class ConnectionEntry(val id: Long, val failure: IceStateFailure, val retryWindow: RetryWindow)
