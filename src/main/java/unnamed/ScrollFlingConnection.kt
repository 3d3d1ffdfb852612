package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * [NestedScrollConnection] for scrolling and flinging in a scrollable container.
 *
 * @param scrollController Controller to consume the scroll and fling deltas.
 * @param enabled Whether or not scroll and fling gestures should be handled.
 */
internal class ScrollFlingConnection(
    private val scrollController: ScrollController,
    private var enabled: Boolean
) : NestedScrollConnection {

    /**
     * Returns what the controller used, e.g. 1000 available with 300 left gives 700.
     */
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        if (!enabled) {
            return Velocity.Zero
        }
        val velocityLeft = scrollController.fling(available)
        return available - velocityLeft
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        // Nothing is consumed while the scroll state reports scrolling.
        if (!enabled || scrollController.scrollState.isScrolling) {
            return Offset.Zero
        }
        // Direction is applied before consuming and again to the result, mapping it back to offset
        // space.
        val initialDelta = scrollController.applyDirection(scrollController.toDelta(available))
        val consumedDelta = scrollController.scrollState.consumeDelta(initialDelta)
        return scrollController.toOffset(scrollController.applyDirection(consumedDelta))
    }

}
