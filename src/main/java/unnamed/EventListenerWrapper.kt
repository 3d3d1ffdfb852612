package unnamed

import java.lang.ref.WeakReference

/**
 * Holds a message listener weakly, so a registration does not keep a view model or screen alive.
 */
class EventListenerWrapper(listener: EventMessageListener) {
    private val reference = WeakReference(listener)

    val listener: EventMessageListener? get() = reference.get()
}
