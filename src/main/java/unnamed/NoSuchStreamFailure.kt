package unnamed

/** The media server has no such stream (codes 428 and 455) for a subscriber's request. */
class NoSuchStreamFailure(val code: Int?, val reason: String?) : ConferenceError(reason) {
    override fun toString() = "NoSuchStreamFailure(code=$code, reason=$reason)"
}
