package unnamed

/**
 * The event screen that receives the live-event messages and opens the screens they lead to.
 */
object ChatCallbacks {
    @JvmField
    var messageListener: EventMessageListener? = null

    @JvmField
    var navigationListener: NavigationListener? = null

    /** The chat screen told about the chats joined from the event's site; none when no chat screen is open. */
    @JvmField
    var chatCallback: ChatCallback? = null
}
