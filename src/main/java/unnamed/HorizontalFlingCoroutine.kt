/*
 * Sends a fling along the controller's scroll axis. The fling handler receives it only when one
 * exists and the content can still scroll in either direction; otherwise FlingAction applies the
 * fling directly.
 */
package unnamed

suspend fun horizontalFlingCoroutine(owner: ScrollableStateHolder, velocity: Long) {
    val controller: ScrollController = owner.controller
    // Only the velocity component along the scroll orientation is kept
    val a = if (controller.orientation == LayoutHolder.Horizontal) {
        VelocityUtils.copy(velocity, 0.0f, 0.0f, 1)
    } else {
        VelocityUtils.copy(velocity, 0.0f, 0.0f, 2)
    }
    val fling = FlingAction(controller)
    val n = controller.flingHandler
    if (n != null && (controller.scrollState.canScrollForward() || controller.scrollState.canScrollBackward())) {
        n.handleFling(a, fling)
        return
    }
    fling(a)
}
