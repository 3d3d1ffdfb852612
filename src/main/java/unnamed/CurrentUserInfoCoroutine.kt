/*
 * Makes userId the current Apptics user, with every database call run on dispatcher. An unknown
 * user is saved as a new current row, an already current user is only updated, and any other
 * stored user is marked current. sessionId changes only in the first and last cases, and
 * executeWithRetry receives true there and false otherwise.
 */
package unnamed

import com.zoho.apptics.core.user.AppticsUserInfo
import kotlinx.coroutines.withContext

suspend fun AppticsCore.setCurrentUser(userId: String) {
    val info = withContext(dispatcher) {
        database.userInfoDao().getAppticsUserInfo(userId)
    }
    if (info == null) {
        val newInfo = AppticsUserInfo(userId, AppticsUtils.getDeviceIdentifier(context), true)
        newInfo.setOrgId("")
        val rowId = withContext(dispatcher) {
            database.userInfoDao().saveUserInfo(newInfo)
        }

        // If saving yields a null row id, sessionId and executeWithRetry are left untouched.
        if (rowId != null) {
            sessionId.set(rowId.toInt())
            executeWithRetry(rowId.toInt(), true)
        }
        return
    }
    if (info.isCurrent()) {
        withContext(dispatcher) {
            database.userInfoDao().updateUserInfo(info)
        }
        executeWithRetry(info.getRowId(), false)
        return
    }
    info.setCurrent(true)
    withContext(dispatcher) {
        database.userInfoDao().setCurrentUserInfo(info)
    }
    sessionId.set(info.getRowId())
    executeWithRetry(info.getRowId(), true)
}
