/*
 * Declares the callbacks a drag helper uses to capture, clamp, move and release a child view. It
 * also adds two pointer helpers. One suspends until no pointer is pressed. The other runs a
 * gesture block again and again, waiting for release after each pass, until the calling coroutine
 * is no longer active.
 */
package unnamed

import android.view.View
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

public abstract class ViewDragCallback {
    public open fun getDragEdges(): Int {
        return 0
    }

    public abstract fun clampChildPosition(child: View, left: Int, dx: Int): Int

    public abstract fun onChildPositionChanged(
        child: View, left: Int, top: Int, dx: Int, dy: Int
    )

    public abstract fun onChildReleased(child: View, xvel: Float, yvel: Float)

    public abstract fun tryCaptureChild(pointerId: Int, child: View): Boolean

    public open fun onDragReset() { /* 無処理 */ }

    public open fun onViewCaptured(pointerId: Int, child: View) { /* 無処理 */ }

    public open fun onDragStateChanged(state: Int) { /* 無処理 */ }

    public open fun onEdgeTouched(edges: Int, pointerId: Int) { /* 無処理 */ }

    public abstract fun canCaptureChild(pointerId: Int, child: View): Int

    public open fun getChildDragRange(child: View): Int {
        return 0
    }
}

/* Suspends until neither the current event nor a following one has a pressed pointer */
suspend fun PointerHandlerScope.awaitPointersReleased() {
    // Checking the last event first returns at once when nothing is pressed, so no event is
    // awaited for nothing.
    if (node.lastEvent.changes.any { it.pressed }) {
        do {
            val event = awaitEvent(PointerPass.Final)
        } while (event.changes.any { it.pressed })
    }
}

suspend fun PointerInputHost.forEachPointerGesture(block: suspend PointerHandlerScope.() -> Unit) {
    // This is captured outside awaitScope, so the loop checks the caller's coroutine rather than
    // the scope's own context.
    val context = coroutineContext
    (this as PointerInputNode).awaitScope {
        while (context.isActive) {
            block()
            awaitPointersReleased()
        }
    }
}
