/*
 * Loads event pages in a WebView with deep-link and session handling. loadPageWithSession picks
 * the URL to load from a pending deep link or the DeepLinkUrls cache. It may register a
 * SessionRecord as the cache's current record and set or clear that host's session cookie. It then
 * configures settings and JavaScript bridges, builds request headers, installs EventWebViewClient
 * with them and loads. The companion helpers support the client and listener. They fetch a URL
 * directly, move a record through its states as navigation reaches classified URLs, strip the
 * session header across hosts, and enqueue downloads. Shared state lives in DeepLinkUrls.cache,
 * DeepLinks.pendingLink and signInState, and AppPreferences.sessionId.
 */
package com.zoho.backstage.view

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.util.AttributeSet
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.ServiceWorkerController
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar

import com.zoho.backstage.R
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.model.EventData
import com.zoho.backstage.room.BackstageDatabase

import java.net.URI

import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.HashMap

import unnamed.AndroidBridge
import unnamed.AppConfig
import unnamed.AppContextHolder
import unnamed.AppPreferences
import unnamed.AppServiceWorkerClient
import unnamed.AppType
import unnamed.DatabaseProvider
import unnamed.DeepLinkUrls
import unnamed.DeepLinks
import unnamed.DownloadRequests
import unnamed.EventWebBridge
import unnamed.EventWebViewClient
import unnamed.AuthManager
import unnamed.LinkTarget
import unnamed.LinkTargets
import unnamed.LinkValidator
import unnamed.LoadingListener
import unnamed.SessionCookieStore
import unnamed.SessionRecord
import unnamed.LinkSessionState
import unnamed.SignInState
import unnamed.UrlOverride
import unnamed.UrlKind
import unnamed.UrlLinkTarget
import unnamed.WebViewDownloadListener

import unnamed.StringHelper
open class ZWebView(context: Context, attrs: AttributeSet) : WebView(context, attrs) {
    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Returns null on any exception, so the WebView performs the request itself. The encoding
         * comes from the body's content-type charset, falling back to "utf-8".
         */
        fun interceptRequest(view: ZWebView, url: String): WebResourceResponse? {
            try {
                // A new client is built per call, and execute() blocks the calling thread until
                // the response arrives.
                val httpClient = OkHttpClient()
                var request: Request
                // The session header is added only while the session feature is on; the app flag
                // is always sent.
                if (AuthManager.isSessionFeatureEnabled()) {
                    val builder = Request.Builder()
                        .url(url.trim())
                        .addHeader("isFromApp", "true")
                        .addHeader("X-ZE-SITE-SESSIONID", AppPreferences.sessionId)

                    request = builder.build()
                } else {
                    val builder = Request.Builder()
                        .url(url.trim())
                        .addHeader("isFromApp", "true")

                    request = builder.build()
                }

                val response = httpClient.newCall(request).execute()
                // The response is returned whatever its HTTP status, with a null MIME type; only a
                // thrown exception gives null.
                return WebResourceResponse(
                    null,
                    response.body?.contentType()?.charset()?.name() ?: "utf-8",
                    response.body?.source()?.inputStream()
                )
            } catch (e: Exception) {
                return null
            }
        }

        fun handleUrlOverride(view: ZWebView, url: String?): UrlOverride {
            val registry = DeepLinkUrls.cache
            val session = registry.getSession(view)
                ?: return UrlOverride.NOT_HANDLED


            // Only a record bound to this view that is still LOADING is advanced; every other case
            // leaves navigation to the WebView.
            if (session.state != LinkSessionState.LOADING || url == null) return UrlOverride.NOT_HANDLED

            return when (DeepLinkUrls.classifyUrl(session.url, url)) {
                // A landing URL keeps the record but marks it landed with the derived site name.
                // If no site name can be derived, nothing changes.
                UrlKind.LANDING -> {
                    val siteName = DeepLinkUrls.getSiteName(session.url, url)
                        ?: return UrlOverride.NOT_HANDLED
                    DeepLinkUrls.markLanded(session, url, siteName)
                    session.land()
                    UrlOverride.LOAD_IN_APP
                }
                // Digest, site-listing and external URLs end tracking by removing the record. Only
                // external URLs fall back to default handling.
                UrlKind.DIGEST -> {
                    registry.remove(session)
                    UrlOverride.LOAD_IN_APP
                }
                UrlKind.SITE_LISTING -> {
                    session.land()
                    registry.remove(session)
                    UrlOverride.EVENT_LISTING
                }
                UrlKind.EXTERNAL -> {
                    registry.remove(session)
                    UrlOverride.NOT_HANDLED
                }
                // Another page on the same host leaves the record untouched and still LOADING.
                UrlKind.SAME_HOST_OTHER -> UrlOverride.NOT_HANDLED
            }
        }

        // Drops the session header when the URL leaves the session's host
        fun withoutSessionHeader(baseUrl: String?, url: String, headers: HashMap<String, String>): Map<String, String> {
            // A null base URL keeps every header. Minus returns a new map, so the caller's HashMap
            // is left unchanged.
            return if (baseUrl != null && !DeepLinkUrls.isSameHost(baseUrl, url))
                headers - "X-ZE-SITE-SESSIONID"
            else
                headers
        }

        fun startDownload(context: Context, url: String, mimeType: String) {
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The MIME subtype after the slash goes to StringHelper.prefixed with the
            // "ticketDownload." string. A MIME type without a slash throws
            // IndexOutOfBoundsException here.
            val fileName = StringHelper.prefixed(mimeType.split("/")[1], "ticketDownload.")
            val request = DownloadManager.Request(Uri.parse(url))
            DownloadRequests.addRequestHeaders(request, url)
            // The file lands in the app's external Downloads directory, with a notification shown
            // during the download and after it completes.
            request.setTitle("Download").setDescription("File is downloading...")
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

            downloadManager.enqueue(request)
        }
    }

    var loader: ProgressBar? = null
    /**
     * Every use in this class casts it to EventActivity, so any other LoadingListener throws
     * ClassCastException there.
     */
    var webViewLoadingListener: LoadingListener? = null
    /**
     * Read once when the view is built, so later changes to the stored session id are not seen
     * here.
     */
    var accessToken: String = AppPreferences.sessionId

    fun setLoadingListener(webViewLoadingListener: LoadingListener) {
        this.webViewLoadingListener = webViewLoadingListener
    }

    /**
     * Removes the record from the session cache and asks the activity to
     * refresh when the record was tracked and lands.
     */
    fun finishPageLoad(record: SessionRecord) {
        // Because && short-circuits, land() runs only when remove reports that the record was
        // tracked.
        if (DeepLinkUrls.cache.remove(record) && record.land()) {
            webViewLoadingListener?.let { (it as EventActivity).refreshWebView() }
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    fun loadPageWithSession(context: Context, pageUrl: String) {
        // Reset the activity's tracker state before loading
        webViewLoadingListener?.let { listener ->
            val state = (listener as EventActivity).webViewState
            // Clears the activity's peek flag and toolbar text so a new load starts without the
            // previous page's values.
            state.peek = false
            state.toolbarText = null
        }

        val appType = AppConfig.appType
        val isMultiEvent = appType == AppType.MULTI_EVENT

        // A deep link counts only in a multi-event app, when the pending link equals pageUrl and
        // LinkValidator allows it.
        val isDeepLinkValid = isMultiEvent
                && DeepLinks.pendingLink.let { pending ->
                    pending != null && pending == pageUrl && LinkValidator.isAllowed(pageUrl)
                }
        // A valid deep link loads as given. A cached URL maps to its stored target, or to IGNORE
        // when none is stored, and any other URL gets DEFAULT.
        var navigationTarget: LinkTarget = if (isDeepLinkValid) {
            LinkTargets.CURRENT
        } else {
            DeepLinkUrls.cache.let { cache ->
                when {
                    pageUrl in cache.urls -> {
                        cache.urlTargets[pageUrl]?.let { UrlLinkTarget(it) }
                            ?: LinkTargets.IGNORE
                    }
                    else -> LinkTargets.DEFAULT
                }
            }
        }
        // When redirected, the target's site name and URL are recorded in EventData with an empty
        // deep-linked URL, but only if a site name can be derived.
        if (navigationTarget is UrlLinkTarget) {
            val linkTarget = navigationTarget as UrlLinkTarget
            val eventUrl = linkTarget.url
            val siteName = DeepLinkUrls.getSiteName(pageUrl, eventUrl)
            if (siteName != null) {
                EventData.getInstance()
                    .newBuilder()
                    .setKey(siteName)
                    .setEventUrl(eventUrl)
                    .setDeepLinkedUrl("")
                    .build(siteName)
            }
        }
        val targetUrl = if (navigationTarget is UrlLinkTarget) navigationTarget.url else pageUrl
        // IGNORE asks the activity to refresh and returns before any session, settings or load
        // work.
        if (navigationTarget !is UrlLinkTarget && navigationTarget == LinkTargets.IGNORE) {
            webViewLoadingListener?.let { (it as EventActivity).refreshWebView() }
            return
        }

        // Register a session record for a pending multi-event deep link
        val isValid = LinkValidator.isAllowed(targetUrl)

        var session: SessionRecord? = null
        if (isMultiEvent && isValid) {
            val pendingUrl = DeepLinks.pendingLink
            val signInState: SignInState?
            if (pendingUrl != null && pendingUrl == targetUrl) {
                // The pending link is consumed here and the sign-in state reset to SIGN_IN, so a
                // repeated load of the same URL registers no second record.
                DeepLinks.pendingLink = null
                signInState = DeepLinks.signInState
                DeepLinks.signInState = SignInState.SIGN_IN
            } else {
                signInState = null
            }
            if (signInState != null) {
                val parsedUri = DeepLinkUrls.parseUri(targetUrl)
                val path = parsedUri?.rawPath ?: ""
                val pathSegments = path.split("/")
                    .filter { it.isNotEmpty() }
                // Path segments exclude empties, so a path like "/a/b/" yields "a" and "b".
                // Without a digest key no record is made.
                val digestKey = DeepLinks.parseDigestKey(pathSegments)
                if (digestKey != null) {
                    val baseUri = DeepLinkUrls.parseUri(targetUrl)
                    val baseHost = baseUri?.host
                    val sessionBaseUrl =
                        if (baseUri == null || baseHost == null) null
                        else baseUri.scheme + "://" + baseHost + "/"
                    if (sessionBaseUrl != null) {
                        val isRedirectOnly = signInState == SignInState.REDIRECT_ONLY
                        val database: BackstageDatabase = DatabaseProvider.getDatabase()
                        val cache = DeepLinkUrls.cache
                        // The stored session id and portal domain are looked up only for
                        // REDIRECT_ONLY links.
                        val storedSessionId = if (isRedirectOnly) database.sessionIdDao().getSessionId(digestKey) else null
                        val storedHost = if (isRedirectOnly) database.portalDao().getDomainByPortalId(digestKey) else null
                        val existingSession = cache.current
                        // Any earlier current record is dropped so that only the new one is
                        // current.
                        if (existingSession != null) {
                            cache.remove(existingSession)
                        }
                        // Redirect only when the stored host matches the link's host
                        val validation =
                            if (signInState == SignInState.REDIRECT_ONLY && !storedSessionId.isNullOrEmpty()) {
                                // A base URL that cannot be parsed gives a null host and so fails
                                // validation.
                                val host = try {
                                    URI(sessionBaseUrl).host
                                } catch (e: Throwable) {
                                    null
                                }
                                host != null && !host.isBlank()
                                        && storedHost != null && !storedHost.isBlank()
                                        && host.trim().equals(storedHost.trim(), ignoreCase = true)
                            } else false
                        val cookieValue = SessionCookieStore.getSessionIdCookie(sessionBaseUrl)
                        // A failed validation downgrades the record to SIGN_IN with no session id.
                        val finalState = if (validation) SignInState.REDIRECT_ONLY else SignInState.SIGN_IN
                        val item = if (validation) storedSessionId else null
                        val record = SessionRecord(targetUrl, digestKey, sessionBaseUrl, this, cookieValue, finalState, item)
                        cache.urls.add(targetUrl)
                        cache.current = record
                        session = record
                        if (validation) {
                            if (cookieValue != storedSessionId) {
                                // storedSessionId is non-null here because validation required it
                                // to be non-empty. The cookie is written only when it differs.
                                SessionCookieStore.setSessionIdCookie(sessionBaseUrl, storedSessionId!!)
                            }
                        } else {
                            // Without a validated id, the host's cookies are cleared so sign-in
                            // starts fresh.
                            SessionCookieStore.clearCookies(sessionBaseUrl)
                        }
                    }
                }
            }
        }

        // Drop a stale record that belongs to this view or to a collected one
        if (session == null) {
            // With no new record, the current one is removed if it belongs to this view and has
            // not reached COOKIE_READ, or if its view has been collected. Records of other live
            // views are kept.
            val cache = DeepLinkUrls.cache
            val currentSession = cache.current
            cache.current?.takeIf { old ->
                val sameView = old.webViewRef.get() == this
                val cookieRead = old.state == LinkSessionState.COOKIE_READ
                val refDead = old.webViewRef.get() == null
                if (sameView) !cookieRead else refDead
            }?.let { old ->
                cache.remove(old)
            }
        } else {
            // A newly registered record is landed before loading.
            session.land()
        }

        // Without a registered session, either fetch one or start with fresh cookies
        if (session == null) {
            // Falls back to any record already bound to this view.
            session = DeepLinkUrls.cache.getSession(this)
        }
        val cookieRelay = session != null
        if (!cookieRelay) {
            if (AuthManager.isSessionFeatureEnabled() && isValid) {
                // The fetch is asynchronous and this load still continues. A registered session
                // triggers a second loadPageWithSession on the same target.
                AuthManager.fetchSession(context)
                    .map { registered: Boolean ->
                        if (registered) {
                            loadPageWithSession(this.context, targetUrl)
                        }
                    }
                    .subscribe()
            } else {
                // Without a session feature or an allowed URL, session cookies are removed before
                // loading.
                CookieSyncManager.createInstance(AppContextHolder.getContext())
                CookieManager.getInstance().removeSessionCookie()
                CookieSyncManager.getInstance().sync()
            }
        }

        // WebView configuration; zoom is disabled
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.allowFileAccess = true
        settings.loadWithOverviewMode = true
        settings.databaseEnabled = true
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // A secure page will not load insecure subresources.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        settings.setPluginState(WebSettings.PluginState.ON)
        settings.mediaPlaybackRequiresUserGesture = false
        settings.setSaveFormData(true)
        settings.setSupportZoom(false)
        settings.allowFileAccess = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.setAllowContentAccess(true)

        // Remove any previously registered JavaScript interfaces so we
        // don't stack duplicates on repeated loads.
        removeJavascriptInterface("AndroidCommunicator")
        removeJavascriptInterface("Android")

        // The JS bridges are only exposed to allowed URLs
        if (isValid) {
            // A fresh bridge object is exposed under each name on every allowed load.
            addJavascriptInterface(EventWebBridge(), "AndroidCommunicator")
            val androidBridge = AndroidBridge()
            androidBridge.context = this.context
            addJavascriptInterface(androidBridge, "Android")
        }

        // The service-worker client and settings belong to a process-wide controller, so they
        // affect every WebView in the app.
        val sw = ServiceWorkerController.getInstance()
        sw.setServiceWorkerClient(AppServiceWorkerClient())
        sw.getServiceWorkerWebSettings().setAllowContentAccess(true)

        setLayerType(LAYER_TYPE_HARDWARE, null)

        // Request headers: always the app flag, plus the session id when one applies
        val headers = hashMapOf("isFromApp" to "true")
        // Without a record, the stored session id goes to allowed URLs while the feature is on.
        // With a record, its own id goes only when the target is on the record's host. URLs that
        // are not allowed get the flag alone.
        if (!cookieRelay && AuthManager.isSessionFeatureEnabled() && isValid) {
            val sid = AppPreferences.sessionId
            headers["X-ZE-SITE-SESSIONID"] = sid
        } else if (isValid) {
            // Send the record's session id only on the record's own host
            if (DeepLinkUrls.isSameHost(session?.baseUrl, targetUrl) && session != null) {
                session.sessionId?.let { headers["X-ZE-SITE-SESSIONID"] = it }
            }
        }

        // Base URL of the session whose id is sent with this load
        val relayBaseUrl = if (session != null) {
            val sessionApex = session.baseUrl
            val sessionId = session.sessionId
            // Non-null only when the header carries exactly the record's id; the client receives
            // this with the same headers map.
            if (sessionId != null && headers["X-ZE-SITE-SESSIONID"] == sessionId) {
                sessionApex
            } else null
        } else null
        setWebViewClient(
            EventWebViewClient(
                this,
                context,
                relayBaseUrl,
                headers,
            )
        )

        setDownloadListener(WebViewDownloadListener(this))
        // The headers travel with this initial request; later requests depend on the installed
        // client.
        loadUrl(targetUrl, headers)
    }

    init {
        // The typed array is recycled in finally even if setting the transparent background
        // throws.
        val typedArray = this.context.theme.obtainStyledAttributes(attrs, R.styleable.ZWebView, 0, 0)
        try {
            setBackgroundColor(Color.TRANSPARENT)
        } finally {
            typedArray.recycle()
        }
    }
}
