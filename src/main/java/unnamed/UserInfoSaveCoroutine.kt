package unnamed

import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.user.AppticsUserInfo

suspend fun userInfoSaveCoroutine(owner: AppticsDB, userInfo: AppticsUserInfo) {
    val database = owner.A()

    // The insert runs through DatabaseCalls.execute on the database's db handle.
    DatabaseCalls.execute(database.db) {
        database.insertUser(userInfo)
    }
}
