package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Run once when the engagement trackers start: sends the engagements stored by earlier runs of the
 * app (EngagementSyncCoroutine).
 */
class EngagementStartJob(private val manager: EngagementManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EngagementSyncCoroutine(manager, false).sync()
    }
}
