package unnamed

import android.content.Context
import android.net.ConnectivityManager
import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.AppticsResourceProcessor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AppticsNetworkHelper {
    /** True when there is a connected network. */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * The body of an engagement upload: the payload's text, which NetworkClient gzips as the
     * request's Content-Encoding header says.
     */
    @JvmStatic
    fun encodePayload(context: Context, payload: String): String = payload

    /** The app's portal and project at the SDK's server: the ids of the SDK's resource config. */
    @JvmStatic
    fun getPortalId(): String = AppticsResourceProcessor().primaryAppId

    @JvmStatic
    fun getProjectId(): String = AppticsResourceProcessor().secondaryAppId

    /** Runs a block against the analytics database on the IO dispatcher and returns its result. */
    @JvmStatic
    suspend fun withDatabase(database: AppticsDB, block: suspend AppticsDB.() -> Any?): Any? =
        withContext(Dispatchers.IO) { database.block() }
}
