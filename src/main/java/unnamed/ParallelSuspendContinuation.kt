/*
 * Runs parallelBlock in a coroutineScope, so this returns only after every child it launches has
 * finished.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal suspend fun runParallel(
    firstValue: Any?,
    secondValue: Any?,
    controller: ZoomController,
    anchors: AnchorSet,
    amount: Float
) {
    coroutineScope { parallelBlock(firstValue, secondValue, controller, anchors, amount) }
}
