package unnamed

import android.util.Log
import com.zoho.apptics.core.AppticsDB

suspend fun AppticsDB.cleanCrashRows(
    response: ApiResponse,
    crashRows: ArrayList<CrashModel>,
    source: EngagementRepository2,
) {
    // When not everything is cleared, the rows go through task mode 0, and sync state 3 also
    // resets their attempts.
    if (!response.clearAll) {
        val dao = t()
        RoomCoroutines.execute(dao.database, CrashRowsDaoTask(dao, crashRows, 0))
        if (response.syncState == 3) source.appticsDB.runWithin(ResetAttemptsJob(crashRows, source, null))
        val message = "AppticsCrashTracker - Sync failed counter called. Crash process rows: $crashRows"
        if (DebugFlags.enabled) {
            Log.d("Apptics Debug", message, null)
        }
    } else {
        val dao = t()
        // Mode 1 is the path whose log reports the sent crashes as cleared.
        RoomCoroutines.execute(dao.database, CrashRowsDaoTask(dao, crashRows, 1))
        if (DebugFlags.enabled) {
            Log.d("Apptics Debug", "AppticsCrashTracker - Sent crashes have been cleared.", null)
        }
    }
}
