/*
 * Suspending block that reads a long holding two packed floats (x in the high 32 bits, y in the
 * low), picks the one matching the node's orientation, and passes it to onDragStopped with the
 * running scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PositionUpdateContinuation(
    private val beingBenchmarked: DragNode, private val at: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Unpack the two floats stored in the long and pack them again
        val x = Float.fromBits((at shr 32).toInt()) * 1.0f
        val y = Float.fromBits((at and 0xffffffffL).toInt()) * 1.0f
        val packed = (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)

        // A vertical orientation takes the y half; any other orientation takes x.
        val offsetDiffSize = if (beingBenchmarked.orientation == LayoutHolder.Vertical) {
            Velocities.y(packed)
        } else {
            Velocities.x(packed)
        }

        beingBenchmarked.onDragStopped(scope, offsetDiffSize)
    }
}
