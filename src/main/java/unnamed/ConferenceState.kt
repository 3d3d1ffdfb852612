package unnamed

/** The state of a conference, held by Conference.conferenceState and changed through setConferenceState2. */
sealed class ConferenceState {
    object Initial : ConferenceState()
    object Started : ConferenceState()
    class Reconnecting(val reason: ReconnectReason) : ConferenceState()
    object Stopping : ConferenceState()
    object Stopped : ConferenceState()
}
