/*
 * Updates the stored user info through the user-info DAO inside a Room transaction and returns the
 * transaction's result.
 */
package unnamed

import androidx.room.withTransaction
import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.user.AppticsUserInfo

class UserInfoCoroutine(
    val info: AppticsUserInfo
) {
    suspend fun run(data: AppticsDB): Any {
        val lambda: suspend () -> Unit = { data.userInfoDao().updateUserInfo(info) }
        return data.withTransaction(lambda)
    }
}
