/*
 * Pads a bar view from window insets, adding the constructor's padding values on top of them, and
 * returns the insets unchanged. With edges 0 it pads the top and grows the bar's height by the top
 * inset; with any other edges value it pads left, right and bottom and raises the minimum height
 * by the bottom inset.
 */
package unnamed

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.zoho.backstage.R

class BarInsetsPaddingListener(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
    val minHeight: Int,
    val edges: Int
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (edges) {
            0 -> {
                val allInsets = insets
                val systemBars = allInsets.getInsets(1)
                val mandatory = allInsets.getInsets(128)
                // Takes the larger of the type-1 and type-128 top insets, e.g. 63 and 0 with top 8
                // gives 71; the other sides keep their given padding.
                val topPadding = maxOf(systemBars.top, mandatory.top) + top
                view.setPadding(left, topPadding, right, bottom)
                
                // Also handle dynamic height for Android 16
                val baseHeightTag = view.getTag(R.id.android16_top_bar_base_height)
                // A missing or non-Int tag falls back to WRAP_CONTENT, which sends the view to the
                // minHeight or action bar branches below.
                val baseHeight = baseHeightTag as? Int ?: android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                
                if (baseHeight > 0) {
                    val layoutParams = view.layoutParams
                    // Recomputed from the stored base on each pass, so repeated inset dispatches
                    // do not stack: base 112 with a 63 inset gives 175 every time.
                    layoutParams.height = baseHeight + maxOf(systemBars.top, mandatory.top)
                    view.layoutParams = layoutParams
                } else if (minHeight > 0) {
                    val statusBarHeight = maxOf(systemBars.top, mandatory.top)
                    view.minimumHeight = minHeight + statusBarHeight
                } else if (baseHeight == android.view.ViewGroup.LayoutParams.WRAP_CONTENT) {
                    val typedValue = android.util.TypedValue()
                    // Without an actionBarSize in the theme the size is 0 and the minimum height
                    // is left alone.
                    val actionBarSize = if (view.context.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                        android.util.TypedValue.complexToDimensionPixelSize(typedValue.data, view.resources.displayMetrics)
                    } else 0
                    if (actionBarSize > 0) {
                        val statusBarHeight = maxOf(systemBars.top, mandatory.top)
                        view.minimumHeight = actionBarSize + statusBarHeight
                    }
                }
            }
            else -> {
                val allInsets = insets
                val systemBars = allInsets.getInsets(2)
                val mandatory = allInsets.getInsets(128)
                val leftPadding = maxOf(systemBars.left, mandatory.left) + left
                val rightPadding = maxOf(systemBars.right, mandatory.right) + right
                // The bottom adds only the type-2 inset, while left and right take the larger of
                // the type-2 and type-128 insets.
                val bottomInset = bottom + systemBars.bottom
                view.setPadding(leftPadding, top, rightPadding, bottomInset)
                val h = systemBars.bottom
                view.minimumHeight = minHeight + h
            }
        }
        return insets
    }
}
