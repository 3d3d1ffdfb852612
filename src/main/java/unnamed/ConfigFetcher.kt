/*
 * Fetches the device's config while holding the manager's mutex and returns only the JSON section
 * for the requested type, or null.
 */
package unnamed

import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

suspend fun ConfigManager.fetchConfig(type: ConfigType): JSONObject? {
    // A missing device info, a failed result or an absent section key all end in null.
    mutex.withLock {
        val info = deviceManager.fetchDeviceInfo() ?: return null
        val result = authProtocol.fetchConfig(info.rowId, -1, ConfigResponseHandler(this, type))

        if (result.isSuccess) {
            return when {
                type == ConfigType.IN_APP_UPDATE && result.message.has("appupdate") -> result.message.getJSONObject("appupdate")
                type == ConfigType.REMOTE_CONFIG && result.message.has("remoteconfig") -> result.message.getJSONObject("remoteconfig")
                else -> null
            }
        }
    }
    return null
}
