package unnamed

/** The state of a communication channel before it connects. */
object ChannelIdle
