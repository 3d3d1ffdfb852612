package unnamed

import android.net.Uri
import com.zoho.backstage.model.EventData

/**
 * The address of the open event's site: the event URL it was opened with, or else the site of its
 * key on its host.
 */
object UrlProvider {
    @JvmStatic
    fun getHomeUrl(): String {
        val eventData = EventData.getInstance()
        val eventUrl = eventData.eventUrl
        if (!eventUrl.isNullOrEmpty()) {
            return eventUrl
        }
        val scheme = eventData.scheme.ifEmpty { ConferenceRole.scheme ?: "https" }
        val host = eventData.host.ifEmpty { ConferenceRole.host ?: "" }
        return Uri.Builder().scheme(scheme).encodedAuthority(host).appendEncodedPath(eventData.key ?: "").build().toString()
    }
}
