package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view the user can pinch to zoom (from its own size up to four times) and drag while
 * zoomed; zooming back out to its own size returns it to the fitted image.
 */
open class ZoomableView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private val zoomMatrix = Matrix()
    private var scale = 1f
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val newScale = (scale * detector.scaleFactor).coerceIn(1f, 4f)
            val factor = newScale / scale
            if (scale <= 1f) zoomMatrix.set(imageMatrix)
            scale = newScale
            zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            applyZoom()
            return true
        }
    })

    private fun applyZoom() {
        if (scale <= 1f) {
            zoomMatrix.reset()
            scaleType = ScaleType.FIT_CENTER
        } else {
            scaleType = ScaleType.MATRIX
            imageMatrix = zoomMatrix
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> if (scale > 1f && !scaleDetector.isInProgress) {
                zoomMatrix.postTranslate(event.x - lastX, event.y - lastY)
                applyZoom()
                lastX = event.x
                lastY = event.y
            }
        }
        // While zoomed the view keeps the gesture, so the list around it does not scroll.
        parent?.requestDisallowInterceptTouchEvent(scale > 1f)
        return true
    }
}
