/*
 * Holds the services and shared state used by the analytics core: a mutex, an optional listener
 * and a session id. Its suspend methods move blocking store and retry work onto the IO dispatcher.
 */
package unnamed

import android.content.Context
import com.zoho.apptics.core.user.AppticsUserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger

class AppticsCore(
    val context: Context,
    val appticsNetwork: AccountStore,
    val appticsDB: AppticsDatabase,
    val appticsJwtManager: EventTracker,
    val appticsDeviceManager: AppticsDeviceManager
) {
    val mutex = Mutex()
    var listener: ConfigManager? = null
    /**
     * -1 is the starting session id.
     */
    val sessionId = AtomicInteger(-1)

    suspend fun fetchUserInfo(): AppticsUserInfo? = withContext(Dispatchers.IO) {
        fetchUserInfoFromStore()
    }

    suspend fun canTrackUser(): Boolean {
        val info = fetchUserInfo()
        // Tracking is allowed when no user info is stored, or when the stored user is
        // customer-tracked.
        return info == null || info.isCustomerTracked
    }

    /**
     * Runs executeAttempt on the IO dispatcher and returns its result unchanged.
     */
    suspend fun executeWithRetry(count: Int, enabled: Boolean): Any? = withContext(Dispatchers.IO) { executeAttempt(count, enabled) }
}
