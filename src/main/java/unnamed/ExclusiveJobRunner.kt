/*
 * Lets one block at a time own a shared AtomicReference slot: a new call takes the slot, stops the
 * previous holder's job, runs, then releases the slot.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

private suspend fun <R> CoroutineScope.runExclusive(
    jobRef: AtomicReference<JobHolder?>,
    create: (CoroutineScope) -> Any?,
    block: suspend (Any?) -> R
): R {
    val instance = JobHolder(DispatchUtils.requireJob(this.coroutineContext), create(this))
    // Cancel the previously running holder and wait for it to finish
    jobRef.getAndSet(instance)?.let { previous ->
        val job = previous.job
        job.cancel(null)
        job.join()
    }
    try {
        return block(instance.value)
    } finally {
        // Clears only its own holder, so a newer caller's holder stays in place.
        while (!jobRef.compareAndSet(instance, null) && jobRef.get() == instance) {
        }
    }
}
