/*
 * Copies area's edges into a PixelBounds, passes it with host and session to
 * DragState.requestCapture, and hands the result, converted by RectConversions.toRect, to consumer
 * once per call.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope

internal class ScrollCaptureJob(
    private val host: DragState,
    private val session: ScrollCaptureSession,
    private val area: Rect,
    private val consumer: Consumer<Rect?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val bounds = PixelBounds(
            area.left,
            area.top,
            area.right,
            area.bottom
        )

        val scrollableArea = DragState.requestCapture(host, session, bounds)

        consumer.accept(RectConversions.toRect(scrollableArea))
    }
}
