package unnamed

/** Receives what happens to a conference member's streams; its calls come on the main thread. */
interface MemberListener {
    /** A stream of [member] got media from its client again, or stopped getting it. */
    fun onNewMediaState(member: MediaTrackHandler, stream: MappedItem, event: MediaEventKind)

    /** A queued track request waits: a NotConnectedEvent or a DisconnectedEvent. */
    fun onTrackRequestEvent(event: Any)
}
