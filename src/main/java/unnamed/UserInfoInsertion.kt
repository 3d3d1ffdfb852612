package unnamed

import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.user.AppticsUserInfo

public class UserInfoInsertion(private val userInfo: AppticsUserInfo) {
    /**
     * Stores the user info through the database's engagementStatsDao.
     */
    public suspend fun insertInto(db: AppticsDB) {
        db.engagementStatsDao.insert(userInfo)
    }
}
