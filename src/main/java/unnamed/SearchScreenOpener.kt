package unnamed

import android.view.View

/**
 * A screen that can show the event search; sourceView, when given, is the shared element the
 * search box grows from.
 */
interface SearchScreenOpener {
    fun openSearchScreen(sourceView: View?)
}
