package unnamed

import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.jwt.AppticsJwtInfo

class UserIdLookupJob(
    private val info: AppticsJwtInfo,
) {
    // Anonymous tokens are looked up by the id mapped for refresh, others by the mapped device id.
    suspend fun run(database: AppticsDB): Any? {
        val dao = database.deviceInfoDao()
        // Only isAnonymous picks the key; the chosen id goes to getDeviceInfo unchanged, with no
        // fallback to the other id.
        val lookupId = if (info.isAnonymous) {
            info.mappedIdForRefresh
        } else {
            info.mappedDeviceId
        }
        return dao.getDeviceInfo(lookupId)
    }
}
