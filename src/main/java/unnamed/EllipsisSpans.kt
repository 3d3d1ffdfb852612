package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * The dots a truncated ZTextView ends with: each "_" of the marker is drawn as a small dot, in
 * the given color or, with none, in the text's own color.
 */
object EllipsisSpans {
    @JvmStatic
    fun createEllipsizeDot(color: Int?, context: Context): ReplacementSpan {
        val radius = context.resources.displayMetrics.density * 1.5f
        return object : ReplacementSpan() {
            override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
                (radius * 4).toInt()

            override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
                val previous = paint.color
                if (color != null && color != -1) paint.color = color
                canvas.drawCircle(x + radius * 2, y - radius * 2, radius, paint)
                paint.color = previous
            }
        }
    }
}
