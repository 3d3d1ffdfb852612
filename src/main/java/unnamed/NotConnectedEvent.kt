package unnamed

/** Told to the member's listener when a connect request waits for tracks that are not live yet. */
class NotConnectedEvent(val options: TrackOptions) {
    override fun toString(): String = "NotConnectedEvent(options=$options)"
}
