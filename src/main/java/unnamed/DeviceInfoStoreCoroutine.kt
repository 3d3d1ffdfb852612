/*
 * Stores the held device info through the database's device-info DAO, running a DeviceInfoCallable
 * via performInTransaction on the DAO's container.
 */
package unnamed

import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.device.AppticsDeviceInfo

internal class DeviceInfoStoreCoroutine(
    private val info: AppticsDeviceInfo
){
    suspend fun store(db: AppticsDB) {
        val dao = db.deviceInfoDao()
        val value = DeviceInfoCallable(dao, info, 1)
        performInTransaction(dao.container, value)

    }
}
