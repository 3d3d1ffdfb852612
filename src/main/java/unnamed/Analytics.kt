package unnamed

import android.util.Log

/**
 * The app's analytics events: a category, an optional action and optional properties. Events go
 * to the log.
 */
object Analytics {
    @JvmStatic
    @JvmOverloads
    fun logEvent(category: String, action: String? = null, properties: Map<String, String>? = null) {
        Log.i("Analytics", listOfNotNull(category, action, properties?.toString()).joinToString(" / "))
    }
}
