package unnamed

import androidx.room.CoroutinesRoom
import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.user.AppticsUserInfo

suspend fun userInfoSaveCoroutine(owner: AppticsDB, userInfo: AppticsUserInfo) {
    val database = owner.userInfoDao()

    // The insert runs through CoroutinesRoom.execute on the DAO's database.
    CoroutinesRoom.execute(database.database, true) {
        database.saveUserInfo(userInfo)
    }
}
