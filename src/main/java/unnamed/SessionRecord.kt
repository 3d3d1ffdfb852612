package unnamed

import android.webkit.WebView
import java.lang.ref.WeakReference

/**
 * A sign-in link (a digest link) opened in a web view, tracked until it lands on the event's page
 * and the session it signed in is settled.
 *
 * url is the link, id the digest key, baseUrl the link's scheme and host, initialCookie the
 * session cookie the host had when the link was opened, signInState how it was opened and
 * sessionId the stored session id sent along, if any.
 */
class SessionRecord(
    @JvmField val url: String,
    @JvmField val id: String,
    @JvmField val baseUrl: String,
    webView: WebView,
    @JvmField val initialCookie: String?,
    @JvmField val signInState: SignInState,
    @JvmField val sessionId: String?
) {
    @JvmField
    val webViewRef = WeakReference(webView)

    @JvmField
    var state = LinkSessionState.LOADING

    // The page the link landed on, and the event URL built from it.
    @JvmField
    var landedUrl: String? = null

    @JvmField
    var eventUrl: String? = null

    // The session cookie read from the landed page.
    @JvmField
    var newCookie: String? = null

    @JvmField
    var isApplied = false

    @JvmField
    var isCancelled = false

    private var landed = false

    /**
     * Where the link came from, for the report of its outcome.
     */
    val origin: String
        get() = if (signInState == SignInState.REDIRECT_ONLY) "redirect" else "signin"

    /**
     * The session cookie of a link is stored per host.
     */
    val cookieKey: String
        get() = baseUrl

    fun isActive(): Boolean = state != LinkSessionState.RELEASED && !isCancelled

    /**
     * Notes that a page of the link finished loading; true only the first time.
     */
    @Synchronized
    fun land(): Boolean {
        if (landed) return false
        landed = true
        return true
    }
}
