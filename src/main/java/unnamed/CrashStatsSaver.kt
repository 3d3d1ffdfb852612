/*
 * Saves a crash report as a CrashStats database row and returns it, or returns null when the crash
 * is not tracked or cannot be stored. The crash JSON is always written to preferences first. Three
 * gates then decide whether tracking goes on, and the outcome is recorded as the
 * isLastCrashTracked boolean. When tracking goes on, the device row id and user row id are
 * resolved, with fallbacks when the cached ids are -1. The row is then inserted through
 * countCrashStats.
 */
package unnamed

import android.util.Log
import com.zoho.apptics.core.exceptions.CrashStats
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

suspend fun CrashSyncManager.saveCrashStats(statJson: JSONObject): CrashStats? {

    val lastCrashJsonString = statJson.toString()
    if (DebugFlags.enabled) {
        Log.d("Apptics Debug", "AppticsCrashTracker - Last crash has been stored.", null)
    }
    // The raw JSON is kept before any gate is checked, so the last crash stays in preferences even
    // when tracking is off and the function returns null.
    preferences.edit().putString("lastCrashInfo", lastCrashJsonString)
        .apply()

    // Any single gate is enough to skip storing: crash tracker off, version archived, or error
    // tracking off.
    if (appticsDeviceTrackingState.isCrashTrackerEnabled().not() || AppticsNetworkHelper.isVersionArchived() || AppticsNetworkHelper.isErrorTrackingEnabled().not()) {

        if (DebugFlags.enabled) {
            Log.d(
                "Apptics Debug",
                "AppticsCrashTracker - The Crash Tracker has been disabled or app version was archived.",
                null
            )
        }

        val message =
            "AppticsCrashTracker - Apptics Crash Tracker: ${appticsDeviceTrackingState.isCrashTrackerEnabled()}" +
                    ", Version Archived: ${AppticsNetworkHelper.isVersionArchived()}" +
                    ", Error Tracking Status: ${AppticsNetworkHelper.isErrorTrackingEnabled()}"

        if (DebugFlags.enabled) {
            Log.d("Apptics Debug", message, null)
        }

        preferences.edit().putBoolean("isLastCrashTracked", false)
            .apply()

        return null
    }

    preferences.edit().putBoolean("isLastCrashTracked", true)
        .apply()

    var deviceId = appticsDeviceManager.deviceRowId

    // -1 means no cached device row id, so the stored device info is read instead.
    if (deviceId == -1) {
        val deviceInfo = appticsDeviceManager.fetchDeviceInfo()
        if (deviceInfo != null) {
            deviceId = deviceInfo.rowId
        } else {
            CoroutineScope(Dispatchers.IO).launch { syncDeviceInfo(appticsDeviceManager) }
            deviceId = appticsDeviceManager.fetchDeviceInfo()?.rowId
                ?: return null
        }
    }

    var userId = appticsUserManager.currentUserRowId.get()

    if (userId == -1) {
        // With no current user info, the user id stays -1.
        userId = appticsUserManager.getCurrentUserInfo()?.rowId ?: -1
    }

    val trackingState = appticsDeviceTrackingState.stateCode

    // Tracking states 4 and 6 store the crash without a user.
    val crashStats = CrashStats(
        deviceId,
        if (trackingState != 4 && trackingState != 6) userId else -1
    ).apply {
        crashJson = statJson.toString()
        sessionStartTime = EngagementTracker.sessionStart
    }

    if (DebugFlags.enabled) {
        Log.d("Apptics Debug", "AppticsCrashTracker - CrashStats: ${crashStats.crashJson}", null)
    }

    // A null row id means nothing was inserted, and the caller then gets null instead of a
    // CrashStats.
    val rowId = countCrashStats(appticsDB, crashStats)

    return if (rowId != null) {

        if (DebugFlags.enabled) {
            Log.d(
                "Apptics Debug",
                "AppticsCrashTracker - The crash stats have been inserted into the database. Row ID: $rowId",
                null
            )
        }

        crashStats.rowId = rowId
        crashStats
    } else {
        null
    }
}
