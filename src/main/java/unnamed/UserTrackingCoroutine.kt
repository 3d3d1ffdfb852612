/*
 * Writes the given user to the database on the client's dispatcher, first setting
 * isCustomerTracked to whether the device is new; nothing happens if the user info is null or its
 * orgId is empty.
 */
package unnamed

import com.zoho.apptics.core.user.AppticsUserInfo
import kotlinx.coroutines.withContext

internal class UserTrackingCoroutine(
    private val trackingManager: TrackingManager,
    private val newDevice: Boolean,
    private val userInfo: AppticsUserInfo?
) {

    suspend fun track() {
        trackingManager.client.let { client ->
            if (userInfo != null) {
                if (userInfo.orgId.isNotEmpty()) {
                    userInfo.isCustomerTracked = newDevice
                    withContext(client.dispatcher) {
                        insertUserIntoDb(userInfo)
                    }
                }
            }
        }
    }
}
