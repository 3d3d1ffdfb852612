/*
 * Registers or refreshes a user with the backend when local state says it is needed, and reports
 * the outcome as a SyncResult. The stored user is loaded and its saved property JSON is parsed so
 * that the updated and last-synced times can be compared. If any sync trigger holds, a device
 * token is obtained, and a body with validated user properties is built and sent. On success, the
 * user is reloaded and given the returned ids, token and org fields. It is then stamped with a new
 * last-synced time, passed to PrivilegedSync on the IO dispatcher, and written back. Failures give
 * success false with code 4, and nothing to send gives success true with code 2.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.regex.Pattern

/**
 * lookupMode goes to both user lookups and tokenFlag only to the token job.
 */
suspend fun syncUser(flowFactory: AppticsCore, lookupMode: Int, tokenFlag: Boolean): SyncResult {
    val jwtManager = flowFactory.jwtManager
    val context = flowFactory.context
    val database = flowFactory.database
    val userInfo = AppticsNetworkHelper.loadUserInfo(database) { room ->
        room.checkUserLoggedIn(lookupMode)
    } ?: return SyncResult(null).apply {
        success = false
        code = 4
    }

    val userProperties = userInfo.userProperties
    // Unparseable properties are treated like absent ones: both times become 0, so the time
    // comparison cannot trigger a sync.
    val properties = if (userProperties != null) {
        try {
            JSONObject(userProperties)
        } catch (e: Exception) {
            val engagements = EngagementTracker.pendingEngagements
            if (DebugFlags.enabled) {
                Log.e("Apptics Debug", "AppticsUser: Error parsing user properties JSON", e)
            }
            null
        }
    } else {
        null
    }

    // optLong yields 0 for a missing key as well. For example, updatedTime 1500 against
    // lastSyncedTime 1200 marks the properties as changed and triggers a sync.
    val lastSyncedTime = properties?.optLong("lastSyncedTime") ?: 0L
    val updatedTime = properties?.optLong("updatedTime") ?: 0L

    // Registration is only needed when the user is unknown, changed, lacks its org or came from the old SDK
    if (userInfo.appticsUserId.length == 0 || updatedTime > lastSyncedTime || ((!StringUtils.isBlank(userInfo.orgId) && StringUtils.isBlank(
            userInfo.appticsOrgId
        )) || userInfo.fromOldSDK)
    ) {
        // Connectivity is checked only once a sync is needed, so an offline device with nothing to
        // send still reports code 2.
        if (!AppticsNetworkHelper.isNetworkAvailable(context)) {
            return SyncResult(null).apply {
                success = false
                code = 4
            }
        }

        val deviceManager = flowFactory.deviceManager
        val deviceInfo = deviceManager.fetchDeviceInfo()

        // Without device info, or with an empty device id, no request is sent and the call falls
        // through to the success result with code 2.
        if (deviceInfo != null) {
            if (deviceInfo.deviceId.length > 0) {
                val deviceId = deviceInfo.deviceId
                // The token is needed for the Bearer header, and a null token ends the sync with
                // code 4.
                val privilegedToken = CoroutineHelpers.startJobWithFlags(jwtManager, deviceId, tokenFlag, 4)

                if (privilegedToken == null) {
                    return SyncResult(null).apply {
                        success = false
                        code = 4
                    }
                }

                var token = privilegedToken
                val jsonBody = JSONObject()
                jsonBody.put("status", 1)

                // A stored app version id takes precedence; otherwise one is derived from the
                // context.
                if (!StringUtils.isBlank(userInfo.appVersionId)) {
                    jsonBody.put("appversionid", userInfo.appVersionId)
                } else {
                    jsonBody.put(
                        "appversionid",
                        AppticsNetworkHelper.getAppVersionId(context)
                    )
                }

                if (!StringUtils.isBlank(userInfo.orgId)) {
                    jsonBody.put("customergroupid", userInfo.orgId)
                }

                jsonBody.put("mam", userInfo.userId)

                // Properties are attached only when they changed since the last sync.
                if (updatedTime > lastSyncedTime && properties != null) {
                    val data = properties.optJSONObject("data") ?: JSONObject()
                    val dataTypes = properties.optJSONObject("datatype") ?: JSONObject()
                    // Keys that fail validation and keys beyond the first 45
                    val invalidKeys = JSONArray()
                    val overflowKeys = JSONArray()
                    var payload = JSONObject().apply {
                        put("data", JSONObject())
                        put("datatype", JSONObject())
                    }

                    // index counts every key, valid or not. With 50 keys, the first 45 reached are
                    // validated and the remaining 5 go to overflowKeys whatever their content.
                    var index = 0
                    for (key in data.keys()) {
                        index++
                        if (index > 45) {
                            overflowKeys.put(key)
                        } else {
                            // A key is rejected if it is longer than 50 characters, if its string
                            // value exceeds 255 characters, if date_of_birth is not held as a
                            // Long, or if email_address fails the pattern. Rejected keys are left
                            // out of the payload.
                            if (key.length > 50) {
                                invalidKeys.put(key)
                            } else {
                                if (data.get(key) is String && data.getString(key).length > 255) {
                                    invalidKeys.put(key)
                                } else if (key == "date_of_birth" && data.get(key) !is Long) {
                                    invalidKeys.put(key)
                                } else {
                                    if (key == "email_address" && !Pattern.matches(
                                            "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$",
                                            data.getString(key)
                                        )
                                    ) {
                                        invalidKeys.put(key)
                                    } else {
                                        payload.getJSONObject("data").put(key, data.get(key))
                                        // Each accepted key also needs an entry in datatype,
                                        // because get throws JSONException when the key is absent.
                                        payload.getJSONObject("datatype").put(key, dataTypes.get(key))
                                    }
                                }
                            }
                        }
                    }

                    // Messages are added only when something was dropped: code 103 lists rejected
                    // keys and code 102 lists overflow keys, in that order.
                    if (invalidKeys.length() > 0 || overflowKeys.length() > 0) {
                        payload.put("message", JSONArray())
                        if (invalidKeys.length() > 0) {
                            val invalidMessage = JSONObject()
                            invalidMessage.put("code", 103)
                            invalidMessage.put("keys", invalidKeys)
                            payload.getJSONArray("message").put(invalidMessage)
                        }
                        if (overflowKeys.length() > 0) {
                            val overflowMessage = JSONObject()
                            overflowMessage.put("code", 102)
                            overflowMessage.put("keys", overflowKeys)
                            payload.getJSONArray("message").put(overflowMessage)
                        }
                    }

                    // An oversized payload is replaced by a single error message
                    if (payload.toString().length > 18000) {
                        // The limit is measured on the whole serialized payload, messages
                        // included. Above 18000 characters, all data and messages give way to a
                        // lone code 104 entry.
                        payload = JSONObject().apply {
                            put("message", JSONArray().apply {
                                put(JSONObject().apply {
                                    put("code", 104)
                                })
                            })
                        }
                    }
                    jsonBody.put("userproperties", payload)
                }

                // Any exception while encoding or sending becomes a null response, which is
                // reported as code 4.
                val response = try {
                    val bodyString = jsonBody.toString()
                    val encodedBody = AppticsNetworkHelper.encodeBody(context, bodyString)
                    val network = flowFactory.network
                    // Uses the device token obtained above; a token in the response only changes
                    // what PrivilegedSync receives afterwards.
                    val authorization = "Bearer $token"
                    val appticsMapId = deviceInfo.appticsMapId
                    val appticsApid = deviceInfo.appticsApid

                    val apiRequest = RequestFactory.create(
                        authorization,
                        appticsMapId,
                        appticsApid,
                        deviceId,
                        encodedBody,
                        AppticsNetworkHelper.getPlatformName(),
                        AppticsNetworkHelper.getSdkVersion(),
                        deviceInfo.appticsFrameworkId,
                        deviceInfo.appticsAppVersionId
                    )
                    ApiClient.execute(network, apiRequest)
                } catch (error: Throwable) {
                    null
                }

                if (response == null) {
                    return SyncResult(null).apply {
                        success = false
                        code = 4
                    }
                }

                // A response that arrived but reports failure is passed back to the caller
                // unchanged.
                if (!response.success) {
                    return response
                }

                // The user is read again instead of reusing userInfo, so the update is applied to
                // a fresh copy; if none is found, the result is code 4.
                val userInfoForUpdate = AppticsNetworkHelper.loadUserInfo(database) { room ->
                    room.checkUserLoggedIn(lookupMode)
                } ?: return SyncResult(null).apply {
                    success = false
                    code = 4
                }

                val dataJson = response.dataJson
                // getString throws if userid is absent, so a successful response must carry it.
                val appticsUserId = dataJson.getString("userid")
                userInfoForUpdate.appticsUserId = appticsUserId

                // Cleared so that the old-SDK trigger no longer fires on the next call.
                userInfoForUpdate.fromOldSDK = false
                if (dataJson.has("token")) {
                    token = dataJson.getString("token")
                }
                if (dataJson.has("customergroupid")) {
                    userInfoForUpdate.appticsOrgId = dataJson.getString("customergroupid")
                }
                if (dataJson.has("customergrouptracking")) {
                    userInfoForUpdate.customerTracked = dataJson.getBoolean("customergrouptracking")
                }

                var updatedProperties: JSONObject? = null
                // Only lastSyncedTime is replaced, so the stored updatedTime now lies before it
                // and the property trigger stays off until the properties change again.
                // Unparseable properties end up stored as null.
                if (userInfoForUpdate.userProperties != null) {
                    updatedProperties = try {
                        JSONObject(userInfoForUpdate.userProperties)
                    } catch (error: Exception) {
                        null
                    }
                    if (updatedProperties != null) {
                        updatedProperties.remove("lastSyncedTime")
                        val lazyHolder = AppticsNetworkHelper.lazyValue
                        updatedProperties.put("lastSyncedTime", System.currentTimeMillis())
                    }
                }
                userInfoForUpdate.userProperties = updatedProperties?.toString()

                // Runs on the IO dispatcher with the user id, the possibly refreshed token and the
                // device id, and finishes before the database write.
                withContext(Dispatchers.IO, PrivilegedSync(jwtManager, userInfoForUpdate.appticsUserId, token, deviceId))

                // Persists the updated user, after which the server response is returned as the
                // result.
                AppticsNetworkHelper.loadUserInfo(database) { room ->
                    room.updateUserInfoData(userInfoForUpdate)
                }
                return response
            }
        }

        return SyncResult(null).apply {
            this.success = true
            this.code = 2
        }
    }

    // Reached when no trigger holds; having nothing to sync counts as success with code 2.
    return SyncResult(null).apply {
        success = true
        code = 2
    }
}
