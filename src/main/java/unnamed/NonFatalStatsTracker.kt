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
        // A deviceRowId of -1 means not cached, so the device row is fetched instead; a null
        // result skips tracking.
        val deviceRowId = if (appticsDeviceManager.deviceRowId == -1) appticsDeviceManager.fetchDeviceInfo()?.rowId else appticsDeviceManager.deviceRowId

        if (deviceRowId == null) {
            if (DebugFlags.enabled)
                Log.d("Apptics Debug", "AppticsCrashTracker - Device Info is null.", null)
            return
        }

        // Tracking states 4 and 6 store no user; canTrackUser above loaded the current one.
        val currentUserRowId = appticsUserManager.currentUserRowId.get()
        val userRowId = when (appticsDeviceTrackingState.stateCode) {
            4, 6 -> -1
            else -> currentUserRowId
        }

        // The session is known by its start time, the event's timestamp.
        val stats = NonFatalStats(deviceRowId, userRowId, timestamp)
        stats.nonFatalJson = data.toString()
        // The session start time is the event's own timestamp.
        stats.sessionStartTime = timestamp

        if (DebugFlags.enabled)
            Log.d("Apptics Debug", "AppticsCrashTracker - Non Fatal Stats: ${stats.nonFatalJson}", null)

        AppticsNetworkHelper.withDatabase(appticsDB) { nonFatalDao().insertOrThrow(stats) }

        if (DebugFlags.enabled)
            Log.d("Apptics Debug", "AppticsCrashTracker - Rotate non fatals.", null)
        // Rotation runs after the insert and still under syncLock, so no other non-fatal is
        // tracked in between.
        withContext(Dispatchers.IO) {
            rotateNonFatals(timestamp)
        }
    }
}
