/*
 * Resets the zoom. A positive zoom animates from the current value. A zero zoom snaps to the
 * destination under the controller's mutex, but only when anchors exist and the target or current
 * value differs from it.
 */
package unnamed

internal suspend fun resetZoom(zoom: Float, controller: ZoomController, destination: DestinationHolder) {

    if (zoom > 0.0f) {
        controller.animateTo(zoom, controller.currentValue.value)
    }

    if (zoom == 0.0f) {
        val anchors = controller.anchors
        if (anchors != null && (controller.targetValue.value != destination || controller.currentValue.value != destination)) {
            MutationRunner.runExclusive(controller.mutex, SnapToTargetBlock(null, controller, anchors, destination))
        }
    }
}
