package unnamed

/** The ICE restarts of one connection: how many were made ([attempts], -1 before the first) and when the first one was. */
class RetryWindow(var attempts: Int = -1, var startTime: Long = 0L)
