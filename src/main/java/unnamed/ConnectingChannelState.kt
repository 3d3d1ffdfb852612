package unnamed

/** The state of a communication channel while it connects. */
object ConnectingChannelState
