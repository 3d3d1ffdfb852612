/*
 * Loads device info under a mutex, so concurrent callers run the query on workContext one at a
 * time.
 */
package unnamed

import com.zoho.apptics.core.device.AppticsDeviceInfo
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

suspend fun AppticsDeviceManager.loadDeviceInfo(): AppticsDeviceInfo =
    deviceInfoMutex.withLock {
        withContext(workContext, DeviceInfoQuery(2, null)) as AppticsDeviceInfo
    }
