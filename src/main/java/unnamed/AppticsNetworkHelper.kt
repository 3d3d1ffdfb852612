package unnamed

import android.content.Context
import android.net.ConnectivityManager

object AppticsNetworkHelper {
    /** True when there is a connected network. */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }
}
