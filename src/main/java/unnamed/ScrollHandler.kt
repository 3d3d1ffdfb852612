package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

/**
 * Hides the keyboard of a search screen when its list is scrolled, or updates the fast scroll bars.
 */
class ScrollHandler<T>(
    private val kind: Int,
    private val target: T,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int,
    ) {
        // kind decides both the behaviour and the type target is cast to. A target of the wrong
        // type throws ClassCastException on the first event. Kinds 0 and 2 hide the keyboard, and
        // kind 1 drives the fast scroll bars.
        when (kind) {
            0 -> {
                when (newState) {
                    // The keyboard hides on a drag and on a fling's settling, never on idle.
                    RecyclerView.SCROLL_STATE_DRAGGING,
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        val searchInput: View = (target as SearchViewBinding).searchInput
                        val imm: InputMethodManager =
                            searchInput
                                .context
                                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(searchInput.windowToken, 0)
                    }
                }
            }

            1 -> {
            }

            2 -> {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING,
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        val searchInput: View = (target as GeneratedBindingBase).searchInput
                        val imm: InputMethodManager =
                            searchInput
                                .context
                                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(searchInput.windowToken, 0)
                    }
                }
            }

            else -> {
            }
        }
    }

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        when (kind) {
            0 -> {
            }

            1 -> {
                val item = target as FastScrollDecoration

                val offsetX: Int = recyclerView.computeHorizontalScrollOffset()
                val offsetY: Int = recyclerView.computeVerticalScrollOffset()

                val scrollbarAutoHideVerticalMaximumRange: Int =
                    item.scrollbarAutoHideVerticalMaximumRange
                val verticalRange: Int = item.recyclerView.computeVerticalScrollRange()
                val height: Int = item.verticalTrackLength
                // A bar shows only when the content is longer than the track and the track is at
                // least the auto-hide length.
                item.verticalVisible = verticalRange - height > 0 && height >= scrollbarAutoHideVerticalMaximumRange

                val horizontalRange: Int = item.recyclerView.computeHorizontalScrollRange()
                val width: Int = item.horizontalTrackLength
                item.horizontalVisible = horizontalRange - width > 0 && width >= scrollbarAutoHideVerticalMaximumRange

                val canScrollVertically = item.verticalVisible
                val canScrollHorizontally = item.horizontalVisible

                // With neither bar visible, the state drops to 0 and the thumb values are left
                // unchanged.
                if (!canScrollVertically) {
                    if (!canScrollHorizontally) {
                        if (item.state != 0) {
                            item.setState(0)
                        }
                        return
                    }
                }

                if (canScrollVertically) {
                    // Example: height 1000, range 4000 and offsetY 1000 give (500 + 1000) * 1000 /
                    // 4000 = 375. The thumb length is min(1000, 1000000 / 4000) = 250.
                    item.verticalThumbOffset = (height.toFloat() / 2f + offsetY.toFloat()).toFloat().let {
                        val min = it * height.toFloat() / verticalRange.toFloat()
                        min.toInt()
                    }
                    item.verticalThumbLength = min(height, height * height / verticalRange)
                }

                if (item.horizontalVisible) {
                    item.horizontalThumbOffset = (width.toFloat() / 2f + offsetX.toFloat()).toFloat().let {
                        val min = it * width.toFloat() / horizontalRange.toFloat()
                        min.toInt()
                    }
                    item.horizontalThumbLength = min(width, width * width / horizontalRange)
                }

                val state = item.state
                // Only states 0 and 1 move to 1. Any other state is left as it is.
                if (state == 0 || state == 1) {
                    item.setState(1)
                }
                return
            }

            2 -> {
            }

            else -> {
            }
        }
    }
}
