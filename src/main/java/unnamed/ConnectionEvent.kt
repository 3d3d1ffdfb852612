package unnamed

/** An event of the conference's communication channel, passed to Conference.reconnectListener. */
interface ConnectionEvent {
    /** The channel was closed in part and is being replaced. */
    object Reconnecting : ConnectionEvent
}
