package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Yields this view first, then every descendant when it is a [ViewGroup].
 */
fun View.viewTreeWalkCoroutine(): Sequence<View> = sequence {
    val root = this@viewTreeWalkCoroutine
    yield(root)
    // A plain View yields only itself. Descendants are produced lazily as the sequence is
    // consumed.
    if (root is ViewGroup) {
        yieldAll(ViewTreeIterator(ChildIteratorSource(8, root)))
    }
}
