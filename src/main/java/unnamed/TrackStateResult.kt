package unnamed

/** How muting or unmuting a member's track ended. */
sealed class TrackStateResult

class TrackStateChanged : TrackStateResult() {
    override fun toString(): String = "TrackStateChanged"
}

class TrackStateFailure(val cause: ConferenceError) : TrackStateResult() {
    override fun toString(): String = "TrackStateFailure(cause=$cause)"
}
