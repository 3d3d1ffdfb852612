package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/**
 * A one-pixel divider under each drawer entry.
 */
class DrawerItemDecoration : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = 0xFFE3E7ED.toInt() }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val bottom = child.bottom.toFloat()
            c.drawRect(child.left.toFloat(), bottom - 1, child.right.toFloat(), bottom, paint)
        }
    }
}
