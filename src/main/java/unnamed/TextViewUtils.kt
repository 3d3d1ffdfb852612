/*
 * Collects the asynchronous drawables behind a TextView's image spans. Also runs a suspend block
 * under a timeout that ends in null rather than an exception.
 */
package unnamed

import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.widget.TextView
import java.util.Collections
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

object TextViewUtils {
    fun getSpannedImages(view: TextView): List<*> {
        val text = view.text
        val n = text?.length ?: 0
        // Text that is null, empty or not Spanned has no spans to scan, so the shared empty list
        // is returned.
        if (n != 0 && text is Spanned) {
            val arrayList = ArrayList<Any?>(2)
            val spanned = text as Spanned
            val spans = spanned.getSpans(0, n, AsyncDrawableSpan::class.java)
            if (spans != null && spans.isNotEmpty()) {
                // Every AsyncDrawableSpan adds its drawable without a check, while the
                // DynamicDrawableSpans below add theirs only when it is an AsyncDrawable.
                for (span in spans) {
                    arrayList.add(span.drawable)
                }
            }
            val drawableSpans = spanned.getSpans(0, n, DynamicDrawableSpan::class.java)
            if (drawableSpans != null && drawableSpans.isNotEmpty()) {
                for (span in drawableSpans) {
                    val drawable = span.drawable
                    if (drawable != null && drawable is AsyncDrawable) {
                        arrayList.add(drawable)
                    }
                }
            }
            if (arrayList.size == 0) {
                return Collections.EMPTY_LIST
            }
            return arrayList
        }
        return Collections.EMPTY_LIST
    }

    // Runs the block under a time limit; returns null when the limit is not positive or runs out.
    suspend fun retryAfterDelay(millis: Long, block: suspend CoroutineScope.() -> Any?): Any? {
        if (millis <= 0L) {
            return null
        }
        var coroutine: TimeoutJob? = null
        try {
            return suspendCoroutineUninterceptedOrReturn { uCont ->
                val timeoutJob = TimeoutJob(millis, uCont)
                coroutine = timeoutJob
                // The delay of the job's context schedules the job itself to fire after
                // timeMillis. The handle is then tied to the job's completion, so a block that
                // finishes early does not leave the timer pending.
                val handle = DelaySupport.delayOf(timeoutJob.continuation.context)
                    .invokeOnTimeout(timeoutJob.timeMillis, timeoutJob, timeoutJob.context)
                JobUtils.invokeOnCompletion(timeoutJob, true, DisposeHandler(0, handle))
                UndispatchedStart.startIgnoringTimeout(timeoutJob, false, timeoutJob, block)
            }
        } catch (kx: TimeoutCancelledException) {
            // Only a timeout raised for this call's own job turns into null; a timeout belonging
            // to any other job, such as an enclosing one, is rethrown.
            if (kx.coroutine !== coroutine) {
                throw kx
            }
            return null
        }
    }
}
