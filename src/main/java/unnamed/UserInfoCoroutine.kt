package unnamed

import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.user.AppticsUserInfo

class UserInfoCoroutine(
    val info: AppticsUserInfo
) {
    suspend fun run(data: AppticsDB): Any {
        val lambda = UserInfoUpdateBlock(data, info)
        // The update block runs inside a database transaction, and its result is returned.
        return withTransaction(data, lambda)
    }
}
