package unnamed

import androidx.room.CoroutinesRoom
import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.user.AppticsUserInfo

class AppticsUserInfoCoroutine(val info: AppticsUserInfo) {
    suspend fun AppticsDB.invokeUserInfo(): Any? {
        val ef = this.userInfoDao()
        // The task runs on the database that owns the user info DAO.
        return CoroutinesRoom.execute(ef.database, true, UserInfoTask(ef, info, 0))
    }
}
