/*
 * Runs one crash sync under the tracker's non-fatal mutex. It returns early when error tracking is
 * off or when the mutex is already held.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.sync.withLock

class CrashSyncTask(private val tracker: CrashSyncManager) {
    suspend fun run() {
        val mutex = tracker.nonFatalLock
        val workList = EngagementTracker.pendingEngagements

        if (!AppticsNetworkHelper.isErrorTrackingEnabled()) {
            val msg =
                "AppticsCrashTracker - The pricing tag is: ${AppticsNetworkHelper.isErrorTrackingEnabled()}."
            if (DebugFlags.enabled) Log.d("Apptics Debug", msg, null)
            return
        }

        // A held mutex means a sync is running, so this returns instead of waiting and queuing a
        // second run.
        if (mutex.isLocked) {
            if (DebugFlags.enabled)
                Log.d("Apptics Debug", "AppticsCrashTracker - The crash sync mutex was locked.", null)
            return
        }

        mutex.withLock {
            CrashSyncManager.syncCrashes(tracker)
        }
    }
}
