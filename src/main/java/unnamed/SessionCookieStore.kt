package unnamed

import android.webkit.CookieManager

/**
 * The site session cookie (X-ZE-SITE-SESSIONID) the web views keep per host.
 */
object SessionCookieStore {
    private const val NAME = "X-ZE-SITE-SESSIONID"

    @JvmStatic
    fun getSessionIdCookie(baseUrl: String): String? {
        val cookies = CookieManager.getInstance().getCookie(baseUrl) ?: return null
        return cookies.split(";").map { it.trim() }
            .firstOrNull { it.startsWith("$NAME=") }
            ?.substringAfter("=")
            ?.takeIf { it.isNotEmpty() }
    }

    @JvmStatic
    fun setSessionIdCookie(baseUrl: String, sessionId: String) {
        CookieManager.getInstance().setCookie(baseUrl, "$NAME=$sessionId; Path=/")
        CookieManager.getInstance().flush()
    }

    /**
     * Expires every cookie the host has, so a sign-in on it starts fresh.
     */
    @JvmStatic
    fun clearCookies(baseUrl: String) {
        val manager = CookieManager.getInstance()
        val cookies = manager.getCookie(baseUrl) ?: return
        for (cookie in cookies.split(";")) {
            val name = cookie.substringBefore("=").trim()
            if (name.isNotEmpty()) {
                manager.setCookie(baseUrl, "$name=; Max-Age=0; Path=/")
            }
        }
        manager.flush()
    }
}
