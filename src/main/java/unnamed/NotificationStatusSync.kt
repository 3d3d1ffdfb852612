package unnamed

import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

private suspend fun AppticsPushStore.notificationStatusSync(nfId: String) {
    // 1. Hold the exclusive lock for the whole sync op
    syncMutex.withLock {
        // 2. Read current state
        val current = readNfStatus()

        // 3. Determine desired target type based on current tracking configuration
        val type = when (trackingState.getTrackingType()) {
            // Tracking types 4, 5 and 6 report anonymously, and all others report with an id.
            4, 5, 6 -> ParticipantIdType.ANON
            else -> ParticipantIdType.WITH_ID
        }

        // 4. Check if request is redundant and successful already
        if (current != null && !current.isDirty && current.nfId == nfId && current.type == type) return@withLock

        // 5. Update local storage before network
        preferences.edit()
            .putString("nf_status", JSONObject().apply {
                // The record is stored dirty before any network call. A skipped or failed send
                // therefore fails the step-4 check next time, and the sync is retried.
                put("type", type.name)
                put("isDirty", true)
                put("nfId", nfId)
            }.toString())
            .apply()

        // 6. Perform network sync ONLY if device info is present and connected
        val deviceInfo = deviceManager.getDeviceInfo() ?: return@withLock
        // With no device info or no network, the dirty record stays for a later call.
        if (isNetworkAvailable(context)) {

            // Send request
            val result = authProtocol.sendNotificationStatus(
                deviceInfo.rowId,
                -1,
                NfStatusRequest(type = type, participantId = nfId)
            )

            // Extract status
            if (result.isSuccessful) {
                // Clear dirty flag
                preferences.edit()
                    .putString("nf_status", JSONObject().apply {
                        put("type", type.name)
                        put("isDirty", false)
                        put("nfId", nfId)
                    }.toString())
                    .apply()
            }
        }
    }
}
