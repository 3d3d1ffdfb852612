/*
 * Syncs a device through a caller-supplied request block after resolving the device row, the app
 * details, an optional user and an access token. Each failing step returns a SyncResult early.
 * Otherwise the block runs once, and runs again with a second token fetch (flag true) when it
 * reports status 6. Statuses 9 and 10 start a reset job, but the first result is still returned.
 */
package unnamed

import com.zoho.apptics.core.user.AppticsUserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AppticsAuthProtocol.syncDevice(
    deviceRowId: Int,
    userRowId: Int,
    block: CallHandler
): SyncResult {
    val db = eventTracker
    val coreManager = appticsCore
    val deviceManager = appticsDeviceManager

    val info = withContext(deviceManager.workerDispatcher) { deviceManager.fetchDeviceInfo(deviceRowId) } ?: return SyncResult(null).apply {
        isSuccess = false
        statusCode = 4
    }

    withContext(deviceManager.workerDispatcher) { deviceManager.checkUpdateAppDetails() }.let { result ->
        if (!result.isSuccess) {
            return result
        }
    }

    // A userRowId of -1 means no user, so the user sync and lookup are skipped and userInfo stays
    // null.
    val userInfo: AppticsUserInfo? = if (userRowId != -1) {
        coreManager.syncUser(userRowId, false).let { result ->
            if (!result.isSuccess) return result
        }
        withDatabase(coreManager.appticsDB) { database ->
            database.appticsUserInfoDao().getUserInfo(userRowId)
        }
    } else null

    val fetchedDeviceInfo = deviceManager.fetchDeviceInfo() ?: error("Apptics current device info is null.")
    // The stored row is used only when all five ids are set. Otherwise the freshly fetched current
    // device info is used; a row with modelId -1, for example, falls back.
    val currentDeviceInfo = if (info.modelId != -1L && info.osVersionId != -1L && info.deviceId.isNotEmpty()
        && info.timeZoneId != -1L && info.deviceTypeId != -1L) info else fetchedDeviceInfo

    if (currentDeviceInfo.asMetaJson() == null) return SyncResult(null).apply {
        isSuccess = false
        statusCode = 4
    }

    // With a user row the token is keyed by deviceId, and without one by anonymousId.
    var token = db.fetchAccessToken(if (userRowId != -1) currentDeviceInfo.deviceId else currentDeviceInfo.anonymousId)

    if (token != null) {
        var syncResult = block(context, token, currentDeviceInfo, userInfo)
        if (!syncResult.isSuccess && syncResult.statusCode in listOf(9, 10)) {
            withContext(Dispatchers.IO) {
                ResetAppticsJob(preferences).execute()
            }
        }

        if (!syncResult.isSuccess && syncResult.statusCode == 6) {
            token = db.fetchAccessToken(if (userRowId != -1) currentDeviceInfo.deviceId else currentDeviceInfo.anonymousId, true)
            return if (token != null) block(context, token, currentDeviceInfo, userInfo)
            else SyncResult(null).apply {
                isSuccess = false
                statusCode = 4
            }
        }
        return syncResult
    } else {
        return SyncResult(null).apply {
            isSuccess = false
            statusCode = 4
        }
    }
}
