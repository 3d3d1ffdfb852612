/*
 * Dispatches a fling through the controller, putting durationMillis first when enabled and second
 * when not.
 */
package unnamed

class ToggleDelayCoroutine(val enabled: Boolean, val controller: ScrollController, val durationMillis: Long) {
    suspend fun invokeToggle() {
        if (!enabled) {
            controller.dispatcher.dispatchFling(0L, durationMillis)
        } else {
            controller.dispatcher.dispatchFling(durationMillis, 0L)
        }
    }
}
