package unnamed

import android.net.Uri
import com.zoho.backstage.model.EventData
import java.util.Locale

/**
 * Which pages are the app's own event sites: those get the native bridges and the session header.
 * An event site is on one of the event domains, on the configured server's host, or on the host of
 * the event that is open.
 */
object LinkValidator {
    private val siteDomains = listOf(
        ".eventsite.example", ".eventsite.eu.example", ".eventsite.in.example", ".eventsite.au.example",
        ".eventsite.ca.example", ".eventsite.sa.example", ".eventsite.jp.example", ".eventsite.ae.example",
        ".localeventsite.example"
    )

    @JvmStatic
    fun isAllowed(url: String?): Boolean {
        val host = url?.let { Uri.parse(it.trim()).host }?.lowercase(Locale.ROOT) ?: return false
        if (host.isEmpty()) return false
        if (siteDomains.any { host.endsWith(it) }) return true
        val serverHost = Uri.parse(ServerConfig.getInstance().baseUrl).host?.lowercase(Locale.ROOT)
        if (serverHost != null && (host == serverHost || host.endsWith(".$serverHost"))) return true
        val eventHost = EventData.peekInstance()?.host?.lowercase(Locale.ROOT)
        return !eventHost.isNullOrEmpty() && host == eventHost
    }
}
