/*
 * Returns the device info for one plugin id by running getDeviceInfo on the manager's dispatcher
 * while holding the manager's mutex.
 */
package unnamed

import com.zoho.apptics.core.device.AppticsDeviceInfo
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

public class DeviceInfoFetcher(private val deviceManager: AppticsDeviceManager, private val pluginId: Int) {
    public suspend fun fetch(): AppticsDeviceInfo {
        deviceManager.mutex.withLock {
            return withContext(deviceManager.dispatcher) { getDeviceInfo(pluginId) }
        }
    }
}
