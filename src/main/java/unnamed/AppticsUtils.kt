package unnamed

import android.content.Context
import android.os.Build
import android.provider.Settings

/** Device and install facts the analytics modules send with their requests. */
object AppticsUtils {

    /** The body as it is sent: encoded like every payload (AppticsNetworkHelper.encodePayload). */
    @JvmStatic
    fun prepareRequestBody(context: Context, body: String): String =
        AppticsNetworkHelper.encodePayload(context, body)

    /** The id of this install: the first device uuid seen, kept from then on. */
    @JvmStatic
    fun getInstallId(context: Context, uuid: String): String {
        val prefs = AppticsModuleState.getPreferences()
        prefs.getString("apptics_install_id", null)?.let { return it }
        prefs.edit().putString("apptics_install_id", uuid).apply()
        return uuid
    }

    @JvmStatic
    fun getPlatform(): String = "Android"

    @JvmStatic
    fun getManufacturer(): String = Build.MANUFACTURER ?: ""

    /** package/version (Android release; model). */
    @JvmStatic
    fun getUserAgent(context: Context): String {
        val versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
        return "${context.packageName}/${versionName ?: ""} (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
    }

    /** The device's Android id, or "" when the device gives none. */
    @JvmStatic
    fun getDeviceIdentifier(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
