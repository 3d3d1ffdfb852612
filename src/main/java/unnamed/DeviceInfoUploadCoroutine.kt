/*
 * Runs DeviceInfoTask for the given device info on the manager's dispatcher and returns its
 * result.
 */
package unnamed

import com.zoho.apptics.core.device.AppticsDeviceInfo
import kotlinx.coroutines.withContext

suspend fun deviceInfoUploadCoroutine(owner: AppticsDeviceManager, info: AppticsDeviceInfo): Any? =
    withContext(owner.dispatcher, DeviceInfoTask(info))
