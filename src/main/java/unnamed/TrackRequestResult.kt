package unnamed

/** How a track request of TrackRequestQueue ended. */
sealed class TrackRequestResult

class RequestSucceeded : TrackRequestResult() {
    override fun toString(): String = "RequestSucceeded"
}

class RequestFailed(val error: ErrorCause) : TrackRequestResult() {
    override fun toString(): String = "RequestFailed(error=$error)"
}
