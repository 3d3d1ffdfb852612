package unnamed

/** The connection state of a conference session, as its diagnostics report it. */
sealed class SessionState

object NewState : SessionState()

object ConnectingState : SessionState()

object ConnectedState : SessionState()

object DisconnectingState : SessionState()

object ClosedState : SessionState()

/** The session failed; [cause] says why. */
class FailedState(val cause: Throwable?) : SessionState() {
    override fun toString() = "FailedState(cause=$cause)"
}
