package unnamed

import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.user.AppticsUserInfo

public class UserInfoInsertion(private val userInfo: AppticsUserInfo) {
    /**
     * Stores the user info through the database's userInfoDao.
     */
    public suspend fun insertInto(db: AppticsDB) {
        db.userInfoDao().saveUserInfo(userInfo)
    }
}
