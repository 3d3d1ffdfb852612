package unnamed

/** The state of a communication channel while it is open. */
object ChannelConnected
