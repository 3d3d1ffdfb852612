package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.telephony.TelephonyManager
import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.AppticsResourceProcessor
import com.zoho.apptics.core.device.AppticsDeviceInfo
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex

/**
 * This install's device for the analytics modules: what it reports about itself
 * (getCurrentDeviceInfo), its stored row (deviceRowId, set by syncDeviceInfo), its registration
 * with the SDK's server (registerDevice) and the tokens the server issues (loadDeviceToken).
 */
class AppticsDeviceManager(val context: Context, val database: AppticsDB) {
    val mutex = Mutex()
    val preferences: SharedPreferences
        get() = AppticsModuleState.getPreferences()
    val dbDispatcher: CoroutineDispatcher = Dispatchers.IO
    val apiService = NetworkClient()
    val dataTrackingStatus: DeviceTrackingState = AppticsModuleState.getTrackingSettings()
    val deviceDb: AppticsDB
        get() = database

    /** The tokens the server issued to this device (loadDeviceToken fetches and stores them). */
    val jwtManager = EventTracker(database)

    /** Row of the stored device, -1 until syncDeviceInfo ran. */
    var deviceRowId = -1

    /** The stored device: row deviceRowId once syncDeviceInfo ran, else the latest stored one, or null. */
    suspend fun fetchDeviceInfo(): AppticsDeviceInfo? = AppticsNetworkHelper.withDatabase(database) {
        (if (deviceRowId != -1) queryDeviceInfo(deviceRowId) else null) ?: deviceInfoDao().latestDeviceInfo
    } as AppticsDeviceInfo?

    /**
     * Moving the device and user of the old SDK's store (DeviceInfoSyncCoroutine) is not in the
     * build: nothing is moved.
     */
    fun doMigrationStuff() {
    }

    /** The device and app as they are now; the uuid is made once per install and kept. */
    fun getCurrentDeviceInfo(context: Context): AppticsDeviceInfo {
        val uuid = preferences.getString("apptics_device_uuid", null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString("apptics_device_uuid", it).apply() }
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val isTablet = (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE
        val memory = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?)?.getMemoryInfo(memory)
        val storage = StatFs(Environment.getDataDirectory().path)
        val metrics = context.resources.displayMetrics
        val carrier = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.networkOperatorName ?: ""
        val config = AppticsResourceProcessor()
        val info = AppticsDeviceInfo(
            uuid, Build.MODEL, if (isTablet) "tablet" else "phone", packageInfo.versionName ?: "",
            packageInfo.versionCode.toString(), carrier, TimeZone.getDefault().id,
            (memory.totalMem / 1048576).toString(), (storage.totalBytes / 1048576).toString(),
            Build.VERSION.RELEASE, metrics.widthPixels.toString(), metrics.heightPixels.toString(),
            packageInfo.versionCode.toString(), packageInfo.versionName ?: "", config.platformId,
            "1", config.primaryAppId, config.secondaryAppId, config.tertiaryAppId, config.publicKey
        )
        info.os = "Android"
        return info
    }
}
