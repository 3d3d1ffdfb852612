package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope

/**
 * This job queues a batch of engagement data. When the queued size reaches the batch limit,
 * it sends the queued data and clears the queue.
 */
internal class EngagementFlushJob(
    private val queueState: SuspendFunctionHost,
    private val batch: EngagementBatch
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        queueState.mutex.lock()
        try {
            queueState.queue.add(batch)

            // Batches stay queued until their summed size reaches batchLimit. For example, with a
            // limit of 10, batches of 4 and 5 stay queued, and a third of 2 brings the total to 11
            // and flushes.
            if (queueState.queuedSize.addAndGet(batch.size) < queueState.batchLimit)
                return
            // These early returns leave the queue and queuedSize untouched, so the next batch
            // checks again.
            if (AppticsNetworkHelper.isVersionArchived() || !AppticsModuleState.getPreferences().getBoolean(
                    "engagement_tracking_status",
                    true
                )
            ) {
                if (DebugFlags.enabled) Log.d(
                    "Apptics Debug",
                    "Engagement not added due to archived version or disabled status.",
                    null
                )
                return
            }
            queueState.buildPayload()?.let { queueState.upload(it) }
            // The queue is cleared even when buildPayload returns null and nothing is uploaded.
            queueState.queue.clear()
            queueState.queuedSize.set(0)
        } finally {
            queueState.mutex.unlock()
        }
    }
}
