/*
 * Forwards the device id and app version, a null version becoming empty, to lookup.
 */
package unnamed

import com.zoho.apptics.core.AppticsDB

suspend fun AppticsDB.updateDeviceInfo(deviceId: String, appVer: String?) =
    A().lookup(deviceId, appVer ?: "")
