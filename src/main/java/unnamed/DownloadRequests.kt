package unnamed

import android.app.DownloadManager
import android.webkit.CookieManager

/**
 * Headers a download from an event site needs: the site's cookies and, on the site's own host, the
 * session id.
 */
object DownloadRequests {
    @JvmStatic
    fun addRequestHeaders(request: DownloadManager.Request, url: String) {
        CookieManager.getInstance().getCookie(url)?.let { request.addRequestHeader("Cookie", it) }
        val sessionId = AppPreferences.sessionId
        if (sessionId.isNotEmpty() && LinkValidator.isAllowed(url)) {
            request.addRequestHeader("X-ZE-SITE-SESSIONID", sessionId)
        }
    }
}
