package unnamed

import android.content.Context
import android.location.Location

/**
 * The configuration of one conference: the app and room it belongs to, the user who joins it,
 * the conference server and the user's location. appContext is set when the session starts.
 */
class CacheEntry(
    val appId: String,
    val roomId: Long,
    val userId: Long,
    val userToken: String,
    val serverUrl: String,
    val location: Location?,
    val dbLessEnabled: Boolean,
) {
    lateinit var appContext: Context

    fun getString(resId: Int): String = appContext.getString(resId)
}
