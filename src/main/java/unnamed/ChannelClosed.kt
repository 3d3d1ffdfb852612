package unnamed

/** The state of a communication channel the server closed; [reason] names why. */
class ChannelClosed(val reason: String) {
    override fun toString() = "ChannelClosed(reason=$reason)"
}
