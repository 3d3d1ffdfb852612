package unnamed

import androidx.work.CoroutineWorker

class WorkerCoroutine(
    private val holder: WorkerHolder,
    private val worker: CoroutineWorker,
) {
    /**
     * Throws before the holder is touched, so callers only ever see the exception.
     */
    suspend fun invokeSuspend() {
        // No result is ever produced; the call always fails.
        val result: Any = throw IllegalStateException("Not implemented")
        holder.future.set(result)
    }
}
