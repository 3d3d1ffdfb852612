package unnamed

import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout

/**
 * Swipe listener of a visited-event row: records that a row was swiped open to its actions.
 */
class VisitedEventSwipeListener : SimpleSwipeListener() {
    override fun onOpen(layout: SwipeLayout) {
        Analytics.logEvent("VISITED EVENT SWIPE", "OPENED")
    }
}
