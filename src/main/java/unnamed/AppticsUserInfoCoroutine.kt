package unnamed

import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.user.AppticsUserInfo

class AppticsUserInfoCoroutine(val info: AppticsUserInfo) {
    suspend fun AppticsDB.invokeUserInfo(): Any? {
        val ef = this.engagementStatsDao()
        // The task runs on the database that owns the engagement stats DAO.
        return RoomCoroutines.execute(ef.db as BaseRoomDatabase, UserInfoTask(ef, info, 0))
    }
}
