package unnamed

/**
 * The event screen that receives the live-event messages and opens the screens they lead to.
 */
object ChatCallbacks {
    @JvmField
    var messageListener: EventMessageListener? = null

    @JvmField
    var navigationListener: NavigationListener? = null
}
