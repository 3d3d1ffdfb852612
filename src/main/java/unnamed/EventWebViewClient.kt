package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.view.ZWebView

/**
 * The event site's web view client. Pages on the site load in the view (a tracked sign-in link's
 * pages are checked with ZWebView.handleUrlOverride first), other addresses open outside the app.
 * relayBaseUrl is the host whose session id was sent with the load: its requests carry the same
 * headers. When a tracked link's page finishes, its session cookie is read.
 */
class EventWebViewClient(
    private val webView: ZWebView,
    private val context: Context,
    private val relayBaseUrl: String?,
    private val headers: HashMap<String, String>
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        when (ZWebView.handleUrlOverride(webView, url)) {
            UrlOverride.LOAD_IN_APP -> {
                view.loadUrl(url, ZWebView.withoutSessionHeader(relayBaseUrl, url, headers))
                return true
            }
            UrlOverride.EVENT_LISTING -> {
                (webView.webViewLoadingListener as? EventActivity)?.exitEvent(webView)
                return true
            }
            UrlOverride.NOT_HANDLED -> {}
        }
        val scheme = request.url.scheme
        if (scheme != "http" && scheme != "https") {
            return openUrl(context, url)
        }
        if (LinkValidator.isAllowed(url)) {
            return false
        }
        return openUrl(context, url)
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val url = request.url.toString()
        // Only the page's own requests on the relayed host carry the session; the rest load as
        // the web view sends them.
        if (relayBaseUrl == null || request.method != "GET" || !DeepLinkUrls.isSameHost(relayBaseUrl, url)) {
            return null
        }
        return ZWebView.interceptRequest(webView, url)
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        webView.webViewLoadingListener?.showLoader()
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        webView.webViewLoadingListener?.hideLoader()
        val record = DeepLinkUrls.cache.getSession(webView) ?: return
        if (record.state == LinkSessionState.LANDED && url != null) {
            record.newCookie = SessionCookieStore.getSessionIdCookie(record.baseUrl)
            record.state = LinkSessionState.COOKIE_READ
            (webView.webViewLoadingListener as? EventActivity)?.let { activity ->
                // A link that signed nobody in moves the session of the portal signed in last to
                // the link's portal; otherwise the session it set is checked.
                val latest = DatabaseProvider.getDatabase().sessionIdDao().latestSession
                if (record.newCookie == null && latest != null && latest.portalId != record.id) {
                    activity.pendingPortalLogin = PendingPortalLogin(record.id, latest.portalId)
                    activity.completePendingPortalLogin()
                    return
                }
                activity.pendingPortalId = record.id
                activity.validatePendingPortalSession()
            }
        }
    }
}
