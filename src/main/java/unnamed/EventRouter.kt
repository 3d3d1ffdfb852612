package unnamed

/**
 * Registry of the listeners for live-event message ids.
 */
object EventRouter {
    private val handlers = HashMap<Int, MutableList<EventListenerWrapper>>()

    /** Registers the listener for every id in ids. */
    @Synchronized
    fun registerEventMessageHandler(ids: Set<Int>, wrapper: EventListenerWrapper) {
        ids.forEach { id -> handlers.getOrPut(id) { ArrayList() }.add(wrapper) }
    }
}
