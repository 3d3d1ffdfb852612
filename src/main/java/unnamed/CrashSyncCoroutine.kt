package unnamed

import android.util.Log
import com.zoho.apptics.core.AppticsDB
import kotlinx.coroutines.withContext

suspend fun AppticsDB.runCrashSync(
    result: SyncResult,
    rows: ArrayList<*>,
    syncManager: CrashSyncManager
) {
    val acrashInfoDao = crashInfoDao()

    // Both branches apply the row action in a transaction on the DAO's own database, so rows
    // change together.
    if (result.isRetry) {
        performInTransaction(acrashInfoDao.database, CrashRowsAction(acrashInfoDao, rows, 2))

        if (isAppticsDebugEnabled()) {
            Log.d("Apptics Debug", "AppticsCrashTracker - Sent Non fatal have been cleared.", null)
        }
    } else {
        performInTransaction(acrashInfoDao.database, CrashRowsAction(acrashInfoDao, rows, 1))

        val message = "AppticsCrashTracker - Sync failed counter called. Non fatal process rows: $rows"
        if (isAppticsDebugEnabled()) {
            Log.d("Apptics Debug", message, null)
        }
        // Only a retry count of exactly 3 triggers the follow-up sync work.
        if (result.retryCount == 3) {
            // Suspends until the follow-up work finishes in the sync manager's context.
            withContext(syncManager.appticsDB, SyncRowsWork(rows, syncManager, null))
        }
    }
}
