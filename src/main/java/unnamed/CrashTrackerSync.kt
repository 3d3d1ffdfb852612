/*
 * Syncs non-fatal crash data through the manager, but returns early when error tracking is off or
 * when another sync already holds the shared crash lock.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.sync.withLock

class CrashTrackerSync(private val manager: CrashSyncManager) {
    suspend operator fun invoke() {
        val mutex = manager.crashLock
        if (!AppticsNetworkHelper.isErrorTrackingEnabled()) {
            val message = "AppticsCrashTracker - The pricing tag is: ${AppticsNetworkHelper.isErrorTrackingEnabled()}."
            if (DebugFlags.enabled) Log.d("Apptics Debug", message, null)
            return
        }
        // Checking isLocked returns at once, so a second sync is skipped rather than queued behind
        // the running one.
        if (mutex.isLocked) {
            if (DebugFlags.enabled) {
                Log.d("Apptics Debug", "AppticsCrashTracker - The non fatal sync mutex was locked.", null)
            }
            return
        }
        mutex.withLock {
            manager.apply { this.syncNonFatals() }
        }
    }
}
