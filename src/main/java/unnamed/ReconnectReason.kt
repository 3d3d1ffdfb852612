package unnamed

/** Why the conference moved to Reconnecting (or was stopped instead): the closure reason of its channel. */
class ReconnectReason(val reason: String) {
    override fun toString() = "ReconnectReason(reason=$reason)"
}
