/*
 * Updates the synced crash rows after a sync: a failed response writes 0 and a successful one
 * writes 1 through updateRows, and each branch logs when debug logging is on.
 */
package unnamed

import android.util.Log
import com.zoho.apptics.core.AppticsDB

suspend fun AppticsDB.cleanCrashRows(
    response: SyncResult,
    crashRows: ArrayList<Int>,
    source: CrashSyncManager,
) {
    if (!response.success) {
        source.updateRows(1, crashRows, 0)
        // Only error code 3 also resets the attempt count for these rows; other failures leave it
        // as it is.
        if (response.errorCode == 3) source.resetAttempts(1, crashRows)
        val message = "AppticsCrashTracker - Sync failed counter called. Crash process rows: $crashRows"
        if (DebugFlags.enabled) {
            Log.d("Apptics Debug", message, null)
        }
    } else {
        source.updateRows(1, crashRows, 1)
        if (DebugFlags.enabled) {
            Log.d("Apptics Debug", "AppticsCrashTracker - Sent crashes have been cleared.", null)
        }
    }
}
