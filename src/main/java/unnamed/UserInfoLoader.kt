/*
 * Returns the stored user's userId and orgId wrapped in fR0, or null when fetchUserInfo finds no
 * user.
 */
package unnamed

import com.zoho.apptics.core.user.AppticsUserInfo

internal object UserInfoLoader {
    suspend fun load(): fR0<String, String>? {
        val userTracker = PrefsManager.getUserManager()
        val userInfo = userTracker.fetchUserInfo() as AppticsUserInfo?
        return userInfo?.let { fR0(it.userId, it.orgId) }
    }
}
