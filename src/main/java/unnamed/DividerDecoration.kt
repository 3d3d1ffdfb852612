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
internal class DividerDecoration : I11() {

    private val dividerHeight = 1.roundToPixel()
    private val dividerPaint = Paint().apply {
        color = Color.WHITE.withAlpha(0.1f)
    }

    override fun a(outRect: Rect, view: View, parent: RecyclerView, state: U11) {
        super.a(outRect, view, parent, state)
        // The first adapter item gets no top offset, so space is reserved only between items.
        if (parent.getChildAdapterPosition(view) == 0) return
        else outRect.top = dividerHeight
    }

    override fun b(canvas: Canvas, parent: RecyclerView, state: U11) {
        val leftPosition = parent.paddingLeft.toFloat()
        val rightPosition = (parent.width - parent.paddingRight).toFloat()

        for (index in (0 until parent.childCount).q()) {
            val child = parent.getChildAt(index)
            val params = child.layoutParams as K11
            // Each visible child, the last one included, gets a line just below its bottom margin.
            // The line spans the parent's width inside its left and right padding.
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
