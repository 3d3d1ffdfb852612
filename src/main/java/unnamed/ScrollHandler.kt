package unnamed

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The lists' scroll listeners, by kind: 0 hides the keyboard of the time zone screen's search once
 * its list is dragged.
 */
class ScrollHandler(private val kind: Int, private val target: Any) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            0 -> if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                val binding = target as ActivityChangeTimeZoneBinding
                val imm = recyclerView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.searchInput.windowToken, 0)
            }
        }
    }
}
