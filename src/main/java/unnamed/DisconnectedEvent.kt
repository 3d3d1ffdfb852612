package unnamed

/** Told to the member's listener when a disconnect request waits for tracks that are still live. */
class DisconnectedEvent(val source: MediaSource, val options: TrackOptions) {
    override fun toString(): String = "DisconnectedEvent(source=$source, options=$options)"
}
