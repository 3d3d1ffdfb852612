/*
 * Brings one stored device record in sync with the server, and the record's state decides the
 * work. If either id is empty, it does a full registration and saves any tokens the response
 * returns. Otherwise it re-sends a dirty record and then an anonymous-dirty one. Each send gets a
 * token from jwtManager first. Dirty flags are cleared and the row is written back only after a
 * successful send. Failed checks return success false with error code 4, and having nothing left
 * to send returns success with code 2.
 */
package unnamed

import com.zoho.apptics.core.device.AppticsDeviceInfo
import com.zoho.apptics.core.jwt.AppticsJwtInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Returns the result of the last registration attempted, or a locally built result when a check
 * ends the sync before any call.
 */
suspend fun AppticsDeviceManager.loadDeviceToken(forceTokenRefresh: Boolean, rowId: Int): SyncResult {
        val aDeviceDB = deviceDb
        var status1 = SyncResult(null)
        // The row is read through withDatabase and cast; a missing row ends the sync with code 4.
        val recStoredDeviceInfo: AppticsDeviceInfo? =
            AppticsNetworkHelper.withDatabase(aDeviceDB) { queryDeviceInfo(rowId) } as AppticsDeviceInfo?

        if (recStoredDeviceInfo == null) {
            status1.success = false
            status1.errorCode = 4
            return status1
        }
        // Either id still empty sends the record through full registration. This branch always
        // returns, so the dirty and anonymous steps below run only once both ids are set.
        if (recStoredDeviceInfo.deviceId.isEmpty() || recStoredDeviceInfo.anonymousId.isEmpty()) {
            if (!AppticsNetworkHelper.isNetworkAvailable(context)) {
                status1.success = false
                status1.errorCode = 4
                return status1
            }
            // Captured before registration so that the JWT stored under this id can still be found
            // afterwards.
            val currDeviceID = recStoredDeviceInfo.deviceId
            val deviceToken = jwtManager.getToken(
                recStoredDeviceInfo.deviceId, forceTokenRefresh
            ) ?: run {
                status1.success = false
                status1.errorCode = 4
                return status1
            }
            // Taken before the network call and used as the save time for every token stored
            // below.
            val elapsedTime = System.currentTimeMillis()
            status1 = if (recStoredDeviceInfo.deviceId == "") {
                // No device id yet
                registerDevice(recStoredDeviceInfo, deviceToken, false, false)
            } else {
                // Device id already known
                registerDevice(recStoredDeviceInfo, deviceToken, false, false)
            }
            if (status1.success) {
                // A successful result must carry a response, or this throws. Missing keys read as
                // an empty string or 0 through the org.json opt getters.
                val jsonResponse: JSONObject = status1.response!!
                val token = jsonResponse.optString("token")
                val aToken = jsonResponse.optString("anon_token")
                val anonExpiry = jsonResponse.optLong("time")
                val newDeviceId = jsonResponse.optString("deviceid")
                if (token.length > 0) {
                    jwtManager.saveToken(
                        recStoredDeviceInfo.deviceId, token,
                        elapsedTime
                    )
                } else {
                    // Without a token, the JWT already stored under currDeviceID is saved again
                    // with the new time. This happens only when the response names a device id and
                    // one was known before; otherwise nothing is saved.
                    if (newDeviceId.isNotEmpty() && currDeviceID.isNotEmpty()) {
                        // No token in the response: reuse the stored one
                        val jwtInfo: AppticsJwtInfo? =
                            AppticsNetworkHelper.withDatabase(jwtManager.database) { findJwtInfo(currDeviceID) } as AppticsJwtInfo?
                        if (jwtInfo != null) {
                            jwtManager.saveToken(
                                recStoredDeviceInfo.deviceId, jwtInfo.authToken,
                                elapsedTime
                            )
                        }
                    }
                }
                // The anonymous token is kept only with a nonzero expiry. For example, anon_token
                // present but time missing reads as 0 and is skipped.
                if (aToken.length > 0 && anonExpiry != 0L) {
                    val anonId = recStoredDeviceInfo.anonymousId
                    val deviceId = recStoredDeviceInfo.deviceId
                    withContext(Dispatchers.IO) {
                        saveAnonToken(
                            jwtManager,
                            deviceId,
                            anonId,
                            aToken,
                            elapsedTime,
                            anonExpiry
                        )
                    }
                }
                // Both flags are cleared and the row written only on success; a failed result is
                // returned with the stored row unchanged.
                recStoredDeviceInfo.isDirty = false
                recStoredDeviceInfo.isAnonDirty = false
                AppticsNetworkHelper.withDatabase(aDeviceDB) { deviceInfoDao().update(recStoredDeviceInfo) }
            }
            return status1
        }
        // A dirty record is sent with the third registerDevice flag true. A failure returns at
        // once and skips the anonymous step.
        if (recStoredDeviceInfo.isDirty) {
            val deviceToken = jwtManager.getToken(
                recStoredDeviceInfo.deviceId, forceTokenRefresh
            ) ?: run {
                status1.success = false
                status1.errorCode = 4
                return status1
            }
            val dirtyStatus = registerDevice(recStoredDeviceInfo, deviceToken, true, false)
            if (!dirtyStatus.success) {
                return dirtyStatus
            }
            recStoredDeviceInfo.isDirty = false
            AppticsNetworkHelper.withDatabase(aDeviceDB) { deviceInfoDao().update(recStoredDeviceInfo) }
        }
        // Also reached after a successful dirty sync. With isAnonDirty false the answer is a fresh
        // success with code 2, not the dirty sync's result.
        if (!recStoredDeviceInfo.isAnonDirty) {
            status1.success = true
            status1.errorCode = 2
            return status1
        }
        val anonId = recStoredDeviceInfo.anonymousId
        // The anonymous step looks up its token by anonymousId instead of deviceId.
        val anonToken = jwtManager.getToken(
            anonId, forceTokenRefresh
        ) ?: run {
            status1.success = false
            status1.errorCode = 4
            return status1
        }
        val status2 = withContext(Dispatchers.IO) {
            registerDevice(
                recStoredDeviceInfo,
                anonToken, false, false
            )
        }
        // isAnonDirty is cleared only on success, but status2 is returned either way.
        if (status2.success) {
            recStoredDeviceInfo.isAnonDirty = false
            AppticsNetworkHelper.withDatabase(aDeviceDB) { deviceInfoDao().update(recStoredDeviceInfo) }
        }
        return status2
    }
