package unnamed

import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.user.AppticsUserInfo
import java.util.concurrent.atomic.AtomicInteger

/**
 * The analytics modules' record of the signed-in user (the current AppticsUserInfo row).
 * LogFileManager is handed one and keeps none of its members in use.
 */
class UserManager(val appticsDB: AppticsDB) {
    /** Row of the current user, -1 until getCurrentUserInfo found one. */
    val currentUserRowId = AtomicInteger(-1)

    suspend fun getCurrentUserInfo(): AppticsUserInfo? =
        (AppticsNetworkHelper.withDatabase(appticsDB) { userInfoDao().currentUserInfo } as AppticsUserInfo?)
            ?.also { currentUserRowId.set(it.rowId) }

    /** False when the current user's customer is not tracked; true without a user. */
    suspend fun canTrackUser(): Boolean = getCurrentUserInfo()?.isCustomerTracked ?: true
}
