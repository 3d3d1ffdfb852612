package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by BaseEventApplication.initModules when no data center is stored or the stored one is
 * not the current one: stores the current data center ("base_dc") and starts the pending
 * engagement trackers.
 */
class StartupTask(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppticsModuleState.getPreferences().edit().putString("base_dc", AppticsNetworkHelper.getDataCenter()).apply()
        for (engagementTracker in EngagementTracker.pendingEngagements) {
            (engagementTracker as EngagementTracker).start()
        }
    }
}
