package unnamed

/** The state of a video-room session's set-up: idle, or failed with a cause. */
sealed class SessionStates

/** No session set-up has failed. */
object IDLE : SessionStates()

/** The session could not be created: [message], the server's [code] when it sent one, and its [reason]. */
class SessionFailure(val message: String, val code: Int?, val reason: String?) : SessionStates() {
    override fun toString() = "SessionFailure(message=$message, code=$code, reason=$reason)"
}
