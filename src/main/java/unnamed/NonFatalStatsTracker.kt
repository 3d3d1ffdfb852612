package unnamed

import android.util.Log
import com.zoho.apptics.core.exceptions.NonFatalStats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun CrashSyncManager.trackNonFatal(
    timestamp: Long,
    data: JSONObject
) {
    // The opt-out check runs before syncLock, so a disabled user never waits on the lock or
    // touches the database.
    if (!appticsUserManager.canTrackUser()) {
        if (DebugFlags.enabled)
            Log.d("Apptics Debug", "Nonfatal tracking for the current customer ID is turned off in the Apptics Console.", null)
        return
    }

    syncLock.withLock {
        // A cachedRowId of -1 means not cached, so the device row is fetched instead; a null
        // result skips tracking.
        val deviceRowId = if (appticsDeviceManager.cachedRowId == -1) appticsDeviceManager.fetchDeviceInfo()?.rowId else appticsDeviceManager.cachedRowId

        if (deviceRowId == null) {
            if (DebugFlags.enabled)
                Log.d("Apptics Debug", "AppticsCrashTracker - Device Info is null.", null)
            return
        }

        // Tracking states 4 and 6 store no session id.
        val currentSessionId = appticsUserManager.sessionId.get()
        val sessionId = when (appticsDeviceTrackingState.state()) {
            4, 6 -> -1
            else -> currentSessionId
        }

        val stats = NonFatalStats(deviceRowId, sessionId, timestamp)
        stats.nonFatalJson = data.toString()
        // The session start time is the event's own timestamp.
        stats.sessionStartTime = timestamp

        if (DebugFlags.enabled)
            Log.d("Apptics Debug", "AppticsCrashTracker - Non Fatal Stats: ${stats.nonFatalJson}", null)

        withDatabase(appticsDB) { db -> db.nonFatalStatsDao().insertOrThrow(stats) }

        if (DebugFlags.enabled)
            Log.d("Apptics Debug", "AppticsCrashTracker - Rotate non fatals.", null)
        // Rotation runs after the insert and still under syncLock, so no other non-fatal is
        // tracked in between.
        withContext(Dispatchers.IO) {
            rotateNonFatals(timestamp)
        }
    }
}
