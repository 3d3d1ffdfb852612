package unnamed

import com.zoho.apptics.analytics.AnalyticsModuleImpl

/**
 * The app's analytics events: a category, an optional action and optional properties. The
 * analytics module records each one; it is uploaded with the engagement.
 */
object Analytics {
    @JvmStatic
    @JvmOverloads
    fun logEvent(category: String, action: String? = null, properties: Map<String, String>? = null) {
        AnalyticsModuleImpl.INSTANCE.recordEvent(category, action, properties)
    }
}
