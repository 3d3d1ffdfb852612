/*
 * On each animation frame, moves an image's zoom and position part way toward their targets. It
 * scales about the zoom focus, then translates the matrix so the focus lands on the interpolated
 * image point. After that it corrects the translation and centers any axis smaller than the view,
 * then applies the matrix.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.Matrix
import android.graphics.PointF

class ZoomAnimationListener(
    val zoomableImage: SurfaceLayoutController,
    val from: Float,
    val targetZoom: Float,
    val isFinal: Boolean
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The animated value is the frame's fraction and must be a Float.
        val iFraction = animator.animatedValue as Float

        val zoom = FloatMath.interpolate(targetZoom, from, iFraction, from)
        // The factor is relative to the current zoom; for example, current zoom 2 and interpolated
        // zoom 3 give a factor of 1.5.
        val zoomFactor = zoom / zoomableImage.currentZoom

        val fromScaleImageXY = zoomableImage.zoomFocus
        zoomableImage.scaleImage(
            fromScaleImageXY.x, fromScaleImageXY.y, zoomFactor, isFinal
        )
        val fromImageXY = zoomableImage.startImagePoint
        val toImageXY = zoomableImage.targetImagePoint
        var newImageX = FloatMath.interpolate(toImageXY.x, fromImageXY.x, iFraction, fromImageXY.x)
        var newImageY = FloatMath.interpolate(toImageXY.y, fromImageXY.y, iFraction, fromImageXY.y)

        // The focus is mapped after scaling, so the translation below is the gap between where it
        // landed and the interpolated point.
        val imageXYAfterZoom = zoomableImage.mapImagePoint(PointF(fromScaleImageXY.x, fromScaleImageXY.y))
        val matrix = zoomableImage.matrix
        matrix.postTranslate(
            newImageX - imageXYAfterZoom.x, newImageY - imageXYAfterZoom.y
        )

        zoomableImage.fixTranslation()

        val values = zoomableImage.matrixValues
        // values is read after fixTranslation, so the centering below overrides that correction on
        // the small axes.
        matrix.getValues(values)

        // Center the image on an axis where it is smaller than the view.
        if (zoomableImage.imageWidth() < zoomableImage.viewWidth) {
            // For example, a view width of 1000 and an image width of 600 set the x translation to
            // 200.
            values[Matrix.MTRANS_X] = (zoomableImage.viewWidth - zoomableImage.imageWidth()) / 2
        }
        if (zoomableImage.imageHeight() < zoomableImage.viewHeight) {
            values[Matrix.MTRANS_Y] = (zoomableImage.viewHeight - zoomableImage.imageHeight()) / 2
        }

        matrix.setValues(values)

        zoomableImage.applyMatrix()
    }
}
