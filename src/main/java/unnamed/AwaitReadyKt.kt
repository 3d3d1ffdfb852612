/*
 * Polls the source's latest Main-phase event until one passes the button-bit check and the pointer
 * checks, then returns that event's first pointer.
 */
package unnamed

suspend fun awaitFirstPress(source: PointerEventSource): Any? {
    while (true) {
        val event = source.latest(LifecyclePhase.Main)
        val b = event.buttons
        val changes = event.pointers as List<*>
        if ((b and 0x42) != 0) {
            var allPressed = true
            val len = changes.size
            for (i in 0 until len) {
                val obj = changes[i] as SyncItem
                // One stale, pending or disabled pointer rejects the whole event, and the loop
                // reads the next one.
                if (obj.isStale || obj.pending || !obj.enabled) {
                    allPressed = false
                    break
                }
            }
            if (allPressed) {
                return changes[0]
            }
        }
    }
}
