package unnamed

import android.util.Log
import com.zoho.apptics.core.AppticsDB

suspend fun AppticsDB.runCrashSync(
    result: SyncResult,
    rows: ArrayList<Int>,
    syncManager: CrashSyncManager
) {
    // Both branches apply the row action in a transaction on the database, so rows
    // change together.
    if (result.success) {
        syncManager.updateRows(2, rows, 1)

        if (DebugFlags.enabled) {
            Log.d("Apptics Debug", "AppticsCrashTracker - Sent Non fatal have been cleared.", null)
        }
    } else {
        syncManager.updateRows(2, rows, 0)

        val message = "AppticsCrashTracker - Sync failed counter called. Non fatal process rows: $rows"
        if (DebugFlags.enabled) {
            Log.d("Apptics Debug", message, null)
        }
        // Only an error code of exactly 3 (no response) takes the attempt back.
        if (result.errorCode == 3) {
            syncManager.resetAttempts(2, rows)
        }
    }
}
