/*
 * Passes the handler's isPublisher flag and the target item to notifyMediaTrackStateChanged2; a
 * null target does nothing.
 */
package unnamed

private class ConditionalInvoker(
    private val target: MappedItem?,
    private val config: MediaTrackHandler
) {

    suspend fun run() {
        val item = target
        if (item != null) {
            val handler = config
            val isPublisher = handler.isPublisher
            handler.notifyMediaTrackStateChanged2(isPublisher, item)
        }
    }
}
