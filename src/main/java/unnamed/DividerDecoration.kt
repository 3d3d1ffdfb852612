/*
 * Draws a divider between RecyclerView items: getItemOffsets reserves dividerHeight pixels above
 * each item except adapter position 0, and onDraw paints a line below every attached child across
 * the parent's width minus its padding.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * This is a simple recyclerview decoration to draw divider between the list items.
 */
internal class DividerDecoration : RecyclerView.ItemDecoration() {

    /**
     * Used both as the reserved top offset and as the line's height, so the line and the gap share
     * one size.
     */
    private val dividerHeight = ViewUtilsKt2.roundToPixel(1f)
    private val dividerPaint = Paint().apply {
        color = ThemeUtilsKt.withAlpha(Color.WHITE, 0.1f)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.getChildAdapterPosition(view) == 0) return
        else outRect.top = dividerHeight
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val leftPosition = parent.paddingLeft.toFloat()
        val rightPosition = (parent.width - parent.paddingRight).toFloat()

        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Example: child bottom 200, bottomMargin 8 and dividerHeight 1 give a line from y 208
            // to y 209.
            val topPosition = (child.bottom + params.bottomMargin).toFloat()
            val bottomPosition = topPosition + dividerHeight
            canvas.drawLine(
                leftPosition,
                topPosition,
                rightPosition,
                bottomPosition,
                dividerPaint
            )
        }
    }
}
