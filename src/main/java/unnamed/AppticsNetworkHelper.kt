package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.BatteryManager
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

    /** 1 with a connected network, else 0: a screen visit's network status. */
    @JvmStatic
    fun getNetworkStatus(context: Context): Int = if (isNetworkAvailable(context)) 1 else 0

    /** The battery level in percent, the device status a screen visit records at its start and end; -1 when unknown. */
    @JvmStatic
    fun getDeviceStatus(context: Context): Int =
        context.getSystemService(BatteryManager::class.java)?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            ?.takeIf { it != Int.MIN_VALUE } ?: -1

    /** The app's current orientation (Configuration.ORIENTATION_*). */
    @JvmStatic
    fun getOrientation(): Int = AppticsModuleState.getContext().resources.configuration.orientation

    /** The active network's type (ConnectivityManager.TYPE_*), or -1 without one. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getNetworkType(): Int =
        AppticsModuleState.getContext().getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.type ?: -1

    /** The active network's state (NetworkInfo.State ordinal), or -1 without one. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getConnectionState(): Int =
        AppticsModuleState.getContext().getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.state?.ordinal ?: -1

    /** True while the is_version_archived preference is set (DeviceInfoSync clears it on a new version). */
    @JvmStatic
    fun isVersionArchived(): Boolean = AppticsModuleState.getPreferences().getBoolean("is_version_archived", false)

    /** True unless the error_tracking_status preference was stored as false: crashes and non-fatals are then neither sent nor stored. */
    @JvmStatic
    fun isErrorTrackingEnabled(): Boolean = AppticsModuleState.getPreferences().getBoolean("error_tracking_status", true)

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

    /** The module's own preferences file. */
    @JvmStatic
    fun openPreferences(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /** The SDK's build configuration (its tracking defaults among them). */
    @JvmStatic
    fun buildInfo(): AppticsResourceProcessor = AppticsResourceProcessor()

    /** The data center the SDK talks to now: its server. */
    @JvmStatic
    fun getDataCenter(): String = AppticsResourceProcessor().serverUrl

    /** Runs a block against the analytics database on the IO dispatcher and returns its result. */
    @JvmStatic
    suspend fun withDatabase(database: AppticsDB, block: suspend AppticsDB.() -> Any?): Any? =
        withContext(Dispatchers.IO) { database.block() }
}
