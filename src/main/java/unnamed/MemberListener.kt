package unnamed

/** Receives what happens to a conference member's streams; its calls come on the main thread. A listener overrides the calls it takes. */
interface MemberListener {
    /** A stream of [member] got media from its client again, or stopped getting it. */
    fun onNewMediaState(member: MediaTrackHandler, stream: MappedItem, event: MediaEventKind) {}

    /** The media server turned [member]'s video [stream] off to save bandwidth, for [reason]. */
    fun onFallbackVideoOff(member: MediaTrackHandler, stream: MappedItem, reason: String) {}

    /** A new stream of [member] connected. */
    fun onStreamConnected(member: MediaTrackHandler, stream: MappedItem) {}

    /** A queued track request waits: a NotConnectedEvent or a DisconnectedEvent. */
    fun onTrackRequestEvent(event: Any) {}

    /** [streams] of [member] lost their connection, for [cause]. */
    fun onStreamDisconnected(member: MediaTrackHandler, streams: List<MappedItem>, cause: IceStateFailure) {}

    /** A track of [member] was turned on or off, by its publisher when [isPublisherAction]. */
    fun onMediaTrackStateChanged(member: MediaTrackHandler, isPublisherAction: Boolean, stream: MappedItem) {}

    /** [member] failed with [error]. */
    fun onError(member: MediaTrackHandler, error: ErrorCause) {}

    /** The ICE connection of [member]'s plugin [pluginId] changed to [state], for [cause]. */
    fun onReconnection(member: MediaTrackHandler, pluginId: Long, state: IceConnectionState, cause: IceStateFailure) {}
}
