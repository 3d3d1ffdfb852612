/*
 * Returns the latest device-info record through the given database's device-info DAO.
 */
package unnamed

import com.zoho.apptics.core.AppticsDB

class DatabaseLambda : suspend (AppticsDB) -> Any? {
    override suspend fun invoke(database: AppticsDB): Any? {
        val dao = database.deviceInfoDao()
        return dao.getLatestDeviceInfo()
    }
}
