/*
 * Runs a throttled update sync under the manager's mutex. Calls within 15 seconds of the last
 * successful fetch return at once. Otherwise it builds the API id list, which is 4 plus each
 * registered module id. It resets the fetch time when the stored ids, app version or language
 * differ, then syncs on the device row and notifies with the result.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

internal suspend fun TrackingManager.syncUpdates(forceFetch: Boolean): Unit = mutex.withLock {
    val apiList = mutableListOf<Int>()

    val context = context
    val preferences = preferences
    val lastFetchTime = lastFetchTime

    val refreshIntervalMillis = 15000L

    // Zero means no fetch is recorded. For example, a last fetch at 10000 ms and now at 20000 ms
    // gives 10000, under 15000, so the call returns without notifying.
    if (lastFetchTime != 0L) {
        val now = System.currentTimeMillis()
        if (now - lastFetchTime < refreshIntervalMillis) {
            return@withLock
        }
    }

    // This runs only after the interval check has passed.
    if (forceFetch) {
        setFetchTime(0L)
    }

    apiList.add(4)

    val inAppRatingApiRowId = ModuleRegistry.findRegisteredId(ConfigType.IN_APP_RATING)
    inAppRatingApiRowId?.let { apiList.add(it.toInt()) }

    val remoteConfigApiRowId = ModuleRegistry.findRegisteredId(ConfigType.REMOTE_CONFIG)
    remoteConfigApiRowId?.let { apiList.add(it.toInt()) }

    val inAppUpdateApiRowId = ModuleRegistry.findRegisteredId(ConfigType.IN_APP_UPDATE)
    inAppUpdateApiRowId?.let { apiList.add(it.toInt()) }

    val crossPromoApiRowId = ModuleRegistry.findRegisteredId(ConfigType.CROSS_PROMOTION)
    crossPromoApiRowId?.let { apiList.add(it.toInt()) }

    val lastFetched = preferences.getString("updatesFetchedFor", "") ?: ""
    // An id whose digits do not appear in the stored string resets the fetch time.
    for (id in apiList)
        if (!lastFetched.contains(id.toString()))
            setFetchTime(0L)

    if (preferences.getString("updatesFetchedVersion", "") != ApiConstants.getAppVersion(context)) {
        setFetchTime(0L)
    }

    val lang = preferences.getString("updatesLang", "") ?: ""

    val currentLang = ApiConstants.getLanguage(context)

    if (lang != currentLang) {
        setFetchTime(0L)
    }

    val userInfo = trackingClient.fetchUserInfo()
    val deviceInfo = deviceManager.getDeviceInfo()

    if (deviceInfo == null) {
        // The error response with code 4 is sent only when no sync is in progress.
        if (!isSyncing.get()) {
            val errorResponse = ApiResponse(null)
            errorResponse.isSuccess = false
            errorResponse.errorCode = 4
            notify(errorResponse, emptyList(), "", 0L, userInfo)
        }
        return@withLock
    }

    val syncStartTime = System.currentTimeMillis()

    val response = database.sync(deviceInfo.rowId, -1) {
        requestUpdates(userInfo, currentLang, apiList)
    }
    // A failed sync leaves lastFetchTime unchanged, so the next call is not throttled.
    if (response.isSuccess) {
        this.lastFetchTime = System.currentTimeMillis()
    }


    notify(response, apiList, currentLang, syncStartTime, userInfo)
}
