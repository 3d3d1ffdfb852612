package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Run once when the engagement trackers start: uploads what the engagement queue already holds
 * (entries kept while tracking was off) and empties it, unless the version is archived or
 * engagement tracking is off, as in EngagementFlushJob.
 */
class FlushStartJob(private val queue: SuspendFunctionHost, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        queue.mutex.withLock {
            if (AppticsNetworkHelper.isVersionArchived() ||
                !AppticsModuleState.getPreferences().getBoolean("engagement_tracking_status", true)
            ) return
            queue.buildPayload()?.let { queue.upload(it) }
            queue.queue.clear()
            queue.queuedSize.set(0)
        }
    }
}
