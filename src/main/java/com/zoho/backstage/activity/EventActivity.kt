/*
 * Hosts the event's website in a WebView and answers the page's requests with native screens,
 * downloads, sign-in and sign-out, drawer menu updates and live-room message routing, sending
 * results back to the page through AppUtil JavaScript calls. initContent registers this screen as
 * the chat, navigation and auth listener, loads the home or ticket-success URL, starts the
 * start-up requests in loadInitialData and follows DeepLinkState.loadState; onDestroy undoes these
 * registrations. The pageState subject carries the id of the page in view: navigateToPage and
 * triggerPageData push into it, the drawer adapter and the onStart subscription read it, and
 * onSaveInstanceState stores its latest value. A deep-link session waits in pendingPortalLogin or
 * pendingPortalId until onSiteCacheLoaded finds the site's first event. completePendingPortalLogin
 * and validatePendingPortalSession then settle it through finishSessionValidation, which stores
 * the link's cookie and may reload the page.
 */
package com.zoho.backstage.activity

import android.app.ActivityManager
import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.ValueCallback

import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope

import com.google.zxing.integration.android.IntentIntegrator
import com.zoho.backstage.R
import com.zoho.backstage.gallery.upload.preview.UploadPreviewActivity
import com.zoho.backstage.login.LoginActivity
import com.zoho.backstage.model.EventData
import com.zoho.backstage.model.eventDetails.networkResponse.EventDetailsResponse
import com.zoho.backstage.model.eventDetails.networkResponse.UserProfileResponse
import com.zoho.backstage.model.site.Pages
import com.zoho.backstage.model.site.SiteTemplate
import com.zoho.backstage.model.web.channel.ChatChannel
import com.zoho.backstage.model.web.onAir.Data
import com.zoho.backstage.myLeads.utils.QrCodeAnalyzerKt
import com.zoho.backstage.pdfRenderer.PdfViewerActivity
import com.zoho.backstage.ticketing.myTicket.MyTicketsActivity
import com.zoho.backstage.util.customtab.CustomTabRedirectHackActivity

import java.util.Hashtable

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.json.JSONObject
import retrofit2.HttpException

import unnamed.ActionFunction
import unnamed.ActivityEventBaseBinding
import unnamed.ActivityHolder
import unnamed.ActivityRegistry
import unnamed.OnAirCache
import unnamed.QuestionsUpdateRunnable
import unnamed.Analytics
import unnamed.AppConfig
import unnamed.AppContextHolder
import unnamed.AppPreferences
import unnamed.AppPreferenceStore
import unnamed.isNetworkConnected
import unnamed.openUrl
import unnamed.showToast
import unnamed.showToastResId
import unnamed.AuthManager
import unnamed.ChatCallbacks
import unnamed.ChatSubscriptionHelper
import unnamed.ConferenceRole
import unnamed.DatabaseProvider
import unnamed.DebugFlags
import unnamed.UpdateUserAction
import com.zoho.apptics.appupdates.AppUpdateModuleImpl
import unnamed.DeepLinkState
import unnamed.DeepLinkUrls
import unnamed.DisplaySettings
import unnamed.DownloadRequests
import unnamed.DrawerAdapter
import unnamed.DrawerClickListener
import unnamed.DrawerItemDecoration
import unnamed.DrawerStateListener
import unnamed.ExhibitorLeadVisibilityUpdater
import unnamed.FunctionAdapter
import unnamed.FunctionConsumer
import unnamed.EdgeToEdgeKt
import unnamed.EventActivityCallback
import unnamed.EventActivityCallback2
import unnamed.EventActivityClickListener
import unnamed.EventActivityLambda
import unnamed.EventActivityLazy
import unnamed.EventActivityListener
import unnamed.EventActivityTask
import unnamed.EventJoinAction
import unnamed.EventMessageListener
import unnamed.EventRepository
import unnamed.EventViewModel
import unnamed.ChromeClient
import unnamed.InsetsMode
import unnamed.LeadsDisabledAlert
import unnamed.LinkSessionState
import unnamed.LoadingListener
import unnamed.NavigationListener
import unnamed.NoNetworkException
import unnamed.MeetingConfig
import unnamed.PageLoadState
import unnamed.PendingPortalLogin
import unnamed.PermissionHelper
import unnamed.PlanType
import unnamed.PortalSessionReporter
import unnamed.RoleUtils
import unnamed.ScreenState
import unnamed.SessionJoinHolder
import unnamed.SessionRecord
import unnamed.SessionTokenStore
import unnamed.SessionUpdate
import unnamed.SessionValidity
import unnamed.SignOutCompleteAction
import unnamed.SignOutListener
import unnamed.SiteDataHolder
import unnamed.UrlProvider
import unnamed.UserSessionRefresher
import unnamed.WebViewState
import unnamed.hide
import unnamed.show
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query

/**
 * Registered in initContent as ChatCallbacks' message and navigation listener, AuthManager's
 * listener and ActivityHolder's event screen; onDestroy clears each of these only while it still
 * points at this instance, so a newer EventActivity that replaced it stays registered.
 */
open class EventActivity : BaseEventActivity(), EventMessageListener, NavigationListener, LoadingListener {

    /**
     * Created in onStart and disposed in onStop, so the page-id stream is followed only while the
     * screen is visible; it is kept outside disposables for that reason.
     */
    var startSubscription: Disposable? = null
    /**
     * Kept apart from disposables so that onStop can dispose a sign-out still in flight.
     */
    var signOutSubscription: Disposable? = null
    /**
     * A copy taken in initContent; drawerConfig reads SiteDataHolder directly, so the drawer does
     * not depend on this field.
     */
    var siteTemplate: SiteTemplate? = null
    /**
     * Set together with pendingPageId by returnToDefaultPage when it leaves a page other than the
     * default one.
     */
    var pendingReloadOnResume = false
    /**
     * Turned true by triggerPageData once the site reports its first route.
     */
    var dataLoadedInWebView = false
    /**
     * The WebView file chooser's callback; onActivityResult answers it once and then nulls it, so
     * a later result cannot reach a chooser that has already been answered.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    var currentPageId: String? = null
    var pendingPageId: String? = null
    /**
     * Set in initContent to the first drawer page's id when no page id was restored; null when the
     * site template has no pages.
     */
    var defaultPageId: String? = null
    var fromNotification = false
    var pushNotificationData: String? = null
    var initialUrlLoaded = false
    var hasLoadedPage = false
    var isLoadingInProgress = false
    @JvmField var showAllItems = false
    var pagesWithInProgressLoad = 0
    /**
     * Consumed at most once by completePendingPortalLogin, which nulls it as soon as the site
     * cache holds an event.
     */
    var pendingPortalLogin: PendingPortalLogin? = null
    /**
     * Consumed by validatePendingPortalSession under the same rule: it is cleared once an event is
     * known, whether or not a check follows.
     */
    var pendingPortalId: String? = null
    /**
     * Removed from the WebView's tree observer in onDestroy before the WebView is destroyed.
     */
    var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null
    /**
     * Held so that setupDrawerMenu adds the drawer listener only on its first call, however often
     * the menu is rebuilt.
     */
    private var drawerStateListener: DrawerStateListener? = null
    var retryCount = 0
    var pageCount = 0
    var lastUrl: String? = null

    /**
     * Request codes passed with startActivityForResult and matched in onActivityResult: 12 for the
     * file picker, 13 for the timezone screen.
     */
    val filePickerRequestCode = 12
    val timezoneRequestCode = 13
    private val bindingLazy = lazy(EventActivityLazy(this, 0))
    private val contentViewLazy = lazy(EventActivityLazy(this, 2))

    override val systemBarsMode = InsetsMode.NONE

    /**
     * Replays the latest page id to each new subscriber; its value is null until the first id
     * arrives, which is what onSaveInstanceState then stores.
     */
    val pageState: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * Keyed by page id in insertion order; navigateToPage stops early for an entry that is not
     * active, initContent skips routing to a restored id that is already present, and onDestroy
     * empties it.
     */
    val pageEntries = LinkedHashMap<String, ScreenState>()

    init {
        EventData.getInstance().eventId
        EventData.getInstance().portalId
        DatabaseProvider.getDatabase().sessionDao()
    }

    /**
     * Chosen in initContent from DeepLinkState.pendingPage and published to
     * DeepLinkState.loadState.
     */
    var pageLoadState = PageLoadState.LOADING
    /**
     * Scoped to the activity through viewModels(), so attendeeStatus and the view model's
     * disposables outlive a configuration change.
     */
    private val viewModel: EventViewModel by viewModels()
    /**
     * Registered while the activity is being constructed, because registerForActivityResult has to
     * be called before the activity reaches the started state.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(), EventActivityListener(this))
    private val displaySettingsLazy = lazy(EventActivityLazy(this, 3))
    val webViewState = WebViewState()

    init {
        lazy(EventActivityLazy(this, 4))
    }

    /**
     * Receives every validation outcome that finishSessionValidation settles, together with
     * whether the stored cookie changed.
     */
    val sessionReporter = PortalSessionReporter()
    val defaultLimit = 30

    /**
     * Resolved on first access by the lazy in bindingLazy and cast; every view access in this
     * class goes through it.
     */
    val binding: ActivityEventBaseBinding
        get() = bindingLazy.value as ActivityEventBaseBinding

    override val contentView: View
        get() = contentViewLazy.value as View

    fun redirectToLoginIfNeeded() {
        Analytics.logEvent("NAV DRAWER ITEM", "LOGIN", null)

        // Looks at the top activity of the foremost task, so the sign-in flow is not started a
        // second time while LoginActivity is already in front.
        val runningActivity = (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            .getRunningTasks(1)
            .getOrNull(0)
            ?.topActivity

        // Sign-in starts only when the login screen is not already on top and nobody is signed in;
        // its outcome is delivered on the main thread to EventActivityCallback variants 2
        // (success) and 3 (error).
        if (runningActivity?.className != LoginActivity::class.java.name && !AuthManager.isLoggedIn()) {
            val login = AuthManager.login(this, null, null, 30).observeOn(AndroidSchedulers.mainThread())
            disposables.add(
                login.subscribe(
                    EventActivityCallback(this, 2)::invoke,
                    EventActivityCallback(this, 3)::invoke
                )
            )
        }
    }

    fun navigateToPage(pageId: String, activateTab: Boolean?) {
        // With activateTab true, the given value goes straight to loadPageWithSession instead of
        // asking the site to route, and currentPageId and pageState are left unchanged.
        if (activateTab == true) {
            closeDrawer()
            binding.webView.loadPageWithSession(this, pageId)
            return
        }
        // Recorded before the checks below, so currentPageId changes even when navigation stops at
        // an inactive entry.
        currentPageId = pageId
        val pageState = pageEntries
        if (pageState.isNotEmpty()) {
            for (entry in pageState.entries) {
                // A matching inactive entry ends the call here: the drawer closes, but no
                // JavaScript runs and pageState does not emit.
                if (entry.key == pageId && !entry.value.isActive()) {
                    closeDrawer()
                    return
                }
            }
        }
        val view = binding.pageContainer
        // Posted to the view so that the drawer close, the JavaScript call and the pageState
        // emission run on the UI thread in that order.
        view.post {
            closeDrawer()
            binding.webView.evaluateJavascript("javascript: AppUtil.navigateToPage(\"$pageId\");", null)
            this.pageState.onNext(pageId)
        }
    }

    fun refreshWebView() {
        binding.webView.post(EventActivityTask(this, 3))
    }

    fun loadPage(pageId: String) {
        // Safe to call from any thread, as the page's bridge does; it hops to the UI thread and
        // takes the routing path of navigateToPage (activateTab null).
        runOnUiThread { navigateToPage(pageId, null) }
    }

    fun returnToDefaultPage() {
        hideLoader()
        // When both ids are null they count as equal, so the home URL is loaded. Example: current
        // "agenda" and default "home" stores "agenda" as pendingPageId, sets pendingReloadOnResume
        // and routes to "home".
        if (currentPageId == defaultPageId) {
            binding.webView.loadPageWithSession(this, UrlProvider.getHomeUrl())
        } else {
            pendingPageId = currentPageId
            pendingReloadOnResume = true
            defaultPageId?.let { loadPage(it) }
        }
        // The web cache table is emptied on both branches, after the page change is issued.
        DatabaseProvider.getDatabase().webCacheDao().clear()
    }

    fun refreshPage() {
        Analytics.logEvent("PAGE REFRESH")
        // Posted to the main looper so that callers on bridge or background threads can ask for a
        // reload; reload() keeps the WebView's current URL.
        Handler(Looper.getMainLooper()).post { binding.webView.reload() }
    }

    /**
     * The screen's one error state: the page is replaced by the no-connection message, as at start
     * without a network. kind is 0 from every caller.
     */
    fun showErrorState(kind: Int) {
        hideLoader()
        binding.webView.hide()
        binding.baseNoInternet.show()
    }

    fun loadSiteTemplate() {
        // The coroutine runs on lifecycleScope, so it is dropped if the activity is destroyed
        // before it starts; setupDrawerMenu itself does not suspend.
        lifecycleScope.launch { setupDrawerMenu() }
    }

    fun waitForSiteTemplate(attempt: Int) {
        // A finishing or destroyed activity stops the retries, so no callback touches a dead
        // binding.
        if (!isFinishing && !isDestroyed) {
            if (SiteDataHolder.getInstance().siteTemplate != null) {
                loadSiteTemplate()
                return
            }
            // Retries every 300 ms until the site template is available
            if (attempt < 50) {
                // Starting from attempt 0, the template is checked at most 51 times over about 15
                // seconds (50 delays of 300 ms); after attempt 50 the wait ends with no drawer
                // rebuild.
                binding.webView.postDelayed({ waitForSiteTemplate(attempt + 1) }, 300L)
            }
        }
    }

    override fun onPageRefresh() {
        // Part of LoadingListener: the WebView's refresh request ends up in the same main-thread
        // reload as the page's own refresh.
        refreshPage()
    }

    override fun onContentReady() {
        val view = binding.statusBarBackdrop
        // Only the backdrop view takes the status bar inset; with clipToPadding off, the WebView
        // and the refresh layout let their content scroll into their padding instead of clipping
        // it there.
        EdgeToEdgeKt.applyStatusOnlyInsets(view)
        binding.webView.setBackgroundColor(0)
        binding.webView.clipToPadding = false
        binding.swipeRefreshLayout.clipToPadding = false
    }

    override fun shouldShowToolbar() = false

    override fun eventBasedChatMessages(payload: Hashtable<String, String>) {
        // The payload id must be numeric, because toInt throws otherwise; a missing id, or an
        // event id that is not a number (toIntOrNull gives null), skips the refresh.
        val id = (payload.get("id") as String?)?.toInt()
        if (id != null && id == eventId.toIntOrNull()) republishedEvent()
    }

    override fun exhibitorBasedWmsMessage(payload: Hashtable<String, String>) {}

    override fun galleryData(value: String) {
        runOnUiThread {
            // JSONObject.quote turns the value into an escaped JavaScript string literal, so
            // quotes or newlines in it cannot break the call; evaluateJavascript is run on the UI
            // thread, where the WebView lives.
            binding.webView.evaluateJavascript("javascript: AppUtil.sendDataToWeb(" + JSONObject.quote(value) + ");", null)
        }
    }

    override fun initContent(savedInstanceState: Bundle?) {
        EdgeToEdgeKt.applyEdgeToEdge(this)
        // Back closes the drawer first, or is left to the page, before it leaves the event (EventActivityLambda 1).
        onBackPressedDispatcher.addCallback(this) { EventActivityLambda(this@EventActivity, 1).invoke() }
        setSupportActionBar(binding.mainToolbar.toolbar)
        // The three registrations are undone in onDestroy, and only while they still point at this
        // instance.
        ChatCallbacks.messageListener = this
        ChatCallbacks.navigationListener = this
        AuthManager.listener = this
        // Observed with this activity as lifecycle owner, so both callbacks run only while it is
        // started and the observer goes away with it.
        viewModel.attendeeStatus.observe(this) { attending ->
            EventActivityCallback2(this, 3).invoke(attending)
            EventActivityCallback(this, 5).invoke(attending)
        }
        ActivityHolder.eventActivity = this
        // The POST_NOTIFICATIONS runtime permission exists only from API 33; its failure goes to
        // EventActivityCallback2 variant 2, its completion does nothing, and the observer is added
        // to disposables.
        if (Build.VERSION.SDK_INT >= 33) {
            val permissionRequest = PermissionHelper.require(this, "android.permission.POST_NOTIFICATIONS")
            val subscriber = CallbackCompletableObserver(
                FunctionConsumer(EventActivityCallback2(this, 2)),
                Functions.EMPTY_ACTION
            )
            permissionRequest.subscribeWith(subscriber)
            disposables.add(subscriber)
        }

        // Notification extras are read only at launch here; a notification that arrives while the
        // screen is open is handled in onNewIntent.
        fromNotification = intent.getBooleanExtra("from_notification", false)
        pushNotificationData = intent.getStringExtra("PushNotification")
        DatabaseProvider.getDatabase().webCacheDao().clear()
        binding.chatAvailable.setOnClickListener(EventActivityClickListener(this, 0))
        setupNavigation()
        binding.swipeRefreshLayout.setOnRefreshListener(EventActivityListener(this))
        val db = DatabaseProvider.getDatabase()
        val eventKey = EventData.getInstance().key
        // With no event key in EventData, missing ids are taken from the intent under the same
        // extra names that openActivity writes; the key comes from eventKeyDao, or from its
        // fallback lookup when the first lookup gives null.
        if (eventKey.isNullOrEmpty()) {
            if (eventId.isEmpty() || portalId.isEmpty()) {
                eventId = intent?.getStringExtra("state_event_id") ?: ""
                portalId = intent?.getStringExtra("state_portal_id") ?: ""
            }
            val keyFromEvent = DatabaseProvider.getDatabase().eventKeyDao().getKey(eventId)
            val key = keyFromEvent ?: DatabaseProvider.getDatabase().eventKeyDao().getFallbackKey(eventId)
            ConferenceRole.scheme = "https"
            EventData.getInstance().newBuilder()
                .setEventId(eventId).setPortalId(portalId).setKey(key).setScheme(ConferenceRole.scheme).setHost(ConferenceRole.host).build()
            // A portal with no stored domain leaves ConferenceRole.siteId as an empty string.
            val siteId = db.portalDao().getDomainByPortalId(portalId) ?: ""
            ConferenceRole.siteId = siteId
        }

        binding.webView.setLoadingListener(this)
        // A ticketSuccessUrl extra takes the place of the home URL as the first page loaded.
        binding.webView.loadPageWithSession(this, intent.getStringExtra("ticketSuccessUrl") ?: UrlProvider.getHomeUrl())

        // The ids are concatenated with no separator, so event "12" with portal "34" stores
        // "1234"; onSiteCacheLoaded looks up visited events with the same concatenation.
        val primaryKey = eventId + portalId
        AppContextHolder.getContext().getSharedPreferences("Preferences", 0).edit()
            .putString("cur_event_prim_key", primaryKey).apply()

        loadInitialData()

        binding.deleteOfflinePostCount.visibility = View.GONE
        // Offline at start, the no-connection view replaces the WebView, although the first load
        // above has already been issued.
        if (!isNetworkConnected(this)) {
            hideLoader()
            binding.webView.hide()
            binding.baseNoInternet.show()
        }

        siteTemplate = SiteDataHolder.getInstance().siteTemplate
        val pendingPage = DeepLinkState.pendingPage
        // A pending deep-link page other than "home" keeps the screen in LOADING; no pending page,
        // or "home", counts as LOADED. The chosen state is published before the subscription below
        // is made.
        if (pendingPage != null && pendingPage != "home") {
            pageLoadState = PageLoadState.LOADING
            DeepLinkState.loadState.onNext(pageLoadState)
        } else {
            pageLoadState = PageLoadState.LOADED
            DeepLinkState.loadState.onNext(pageLoadState)
        }

        val networkState = DeepLinkState.loadState
        val stateStream = networkState.observeOn(AndroidSchedulers.mainThread())
        // Load-state changes go to EventActivityCallback variant 4 on the main thread, and errors
        // to variant 1; the subscription lives in disposables.
        val stateObserver = stateStream.subscribe(
            EventActivityCallback(this, 4)::invoke,
            EventActivityCallback(this, 1)::invoke
        )
        disposables.add(stateObserver)

        // The intent's extra wins over the saved bundle; onRestoreInstanceState copies the saved
        // id into the intent under the same key.
        val resolvedPageId: String? = intent.getStringExtra("current_page_id")
            ?: savedInstanceState?.getString("current_page_id")

        if (resolvedPageId != null) {
            // A restored page is routed only when pageEntries does not hold it yet and no
            // deep-link page is still loading.
            if (!pageEntries.keys.contains(resolvedPageId) && pageLoadState == PageLoadState.LOADED) {
                loadPage(resolvedPageId)
            }
        } else {
            defaultPageId = drawerConfig().firstOrNull()?.id
        }

        binding.webView.webChromeClient = ChromeClient(this, 1)
    }

    // Deep links whose fragment query has keys the web app does not handle are opened in a custom tab
    fun openUnsupportedDeepLink(): Boolean {
        val url = DeepLinkState.pendingUrl
        if (url != null) {
            val uri = Uri.parse(url)
            val params = HashMap<String, String>()
            val fragment = uri.fragment?.trim()
            if (fragment != null && !fragment.isBlank()) {
                // The fragment's first character is dropped and only the text after the first "?"
                // is read. Example: "/agenda?day=2&x=1" gives "agenda" and "day=2&x=1", so params
                // are day=2 and x=1.
                val parts = fragment.substring(1).split("\\?".toRegex()).dropLastWhile { it.isEmpty() }
                if (parts.size > 1) {
                    val query = parts[1].split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    for (param in query) {
                        val pair = param.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        if (pair.isNotEmpty()) {
                            // A parameter with no value ("key" or "key=") maps to an empty string,
                            // because trailing empty parts are dropped by dropLastWhile.
                            params[pair[0]] = pair.getOrElse(1) { "" }
                        }
                    }
                }
            }
            if (params.isEmpty()) {
                return false
            }
            // Keys are compared without regard to case; a single key outside this list sends the
            // whole link to the custom tab. In the example above, "x" is that key.
            val allSupported = params.keys.all { key ->
                key.equals("day", true) || key.equals("sessionId", true) || key.equals("speakerId", true)
                    || key.equals("image", true) || key.equals("viewTickets", true) || key.equals("filterBy", true)
                    || key.equals("filterValue", true) || key.equals("channel", true) || key.equals("lang", true)
                    || key.equals("currentOrderId", true) || key.equals("sponsorRequest", true)
                    || key.equals("showSignIn", true)
            }
            if (allSupported) {
                return false
            }
        }
        val link = DeepLinkState.pendingUrl
        if (link != null) {
            openUrl(this, link)
            Analytics.logEvent("DEEP LINK", "UNSUPPORTED URL OPENED IN CHROME CUSTOM TAB", null)
            // The load state becomes LOADED so that nothing on this screen keeps waiting for a
            // page the web app will not show.
            DeepLinkState.loadState.onNext(PageLoadState.LOADED)
            return true
        }
        return false
    }

    fun closeDrawer(): Boolean {
        // Returns true only when the start drawer was open and a close was asked for; the caller
        // can then treat the event as used.
        val layout = binding.drawerLayout
        if (layout.isDrawerOpen(GravityCompat.START)) {
            layout.closeDrawers()
            return true
        }
        return false
    }

    override fun networkTableUpdate(payload: Hashtable<String, String>) {}

    fun completePendingPortalLogin() {
        // Returns early without clearing anything while the site cache has no event, so the
        // pending login waits for a later call such as onSiteCacheLoaded.
        val pending = pendingPortalLogin ?: return
        val event = SiteDataHolder.getInstance().siteCacheData?.data?.events?.firstOrNull() ?: return
        // Cleared before the session checks, so a session that is missing, or that is not in
        // COOKIE_READ, drops the pending login with no further step.
        pendingPortalLogin = null
        val registry = DeepLinkUrls.cache
        val session = registry.getSession(binding.webView)
        if (session != null && session.state == LinkSessionState.COOKIE_READ) {
            val id = event.id
            val portal = event.portal
            // An empty event id, or a portal other than the pending one, means the link does not
            // match this site: the session is released and, if the release took effect, the
            // default page is shown.
            if (id.isEmpty() || portal != pending.portalId) {
                if (registry.release(session)) {
                    returnToDefaultPage()
                    // A link that carried no initial cookie leaves nobody signed in, so the
                    // sign-in flow is offered.
                    if (session.initialCookie == null) {
                        redirectToLoginIfNeeded()
                        return
                    }
                }
            } else {
                // The pending login data is exchanged for a session on this event's portal;
                // success and failure both settle the link session on the main thread.
                val request = EventRepository.switchPortal(pending.loginData, id, portal)
                    .observeOn(AndroidSchedulers.mainThread())
                val subscriber = request.subscribe(
                    { newSessionId ->
                        // The switched session is the link's new cookie; settling it reloads the
                        // page with it.
                        session.newCookie = newSessionId
                        finishSessionValidation(session, SessionValidity.VALID)
                        binding.webView.reload()
                    },
                    { error ->
                        finishSessionValidation(session, SessionValidity.ERROR)
                        // Besides settling the session as ERROR, the failure goes to the same
                        // error callback that a failed sign-in uses.
                        EventActivityCallback(this, 3).invoke(error)
                    }
                )
                disposables.add(subscriber)
            }
        }
    }

    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        if (data != null) {
            val inactivePages = pageEntries.values.filter { !it.isActive() }
            for (page in inactivePages) {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == UploadPreviewActivity.REQUEST_CODE) {
            // The previewed photos that were kept; none when the preview was left.
            filePathCallback?.onReceiveValue(data?.getStringArrayExtra("extra_uri")?.map(Uri::parse)?.toTypedArray())
            filePathCallback = null
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == filePickerRequestCode) {
                // A single pick arrives as the intent's data; a multiple pick arrives in clipData.
                // Example: three picked files give a clip of three items and so an array of three
                // URIs, and an empty clip gives null.
                val uris = data?.getData()?.let { listOf(it) }
                    ?: data?.clipData?.takeIf { it.itemCount != 0 }?.let { clip ->
                        (0 until clip.itemCount).map { clip.getItemAt(it).uri }
                    }
                // The page's file input gets the chosen files; null tells it nothing was chosen.
                filePathCallback?.onReceiveValue(uris?.toTypedArray())
                filePathCallback = null
            } else if (requestCode == timezoneRequestCode) {
                // The timezone is read back from preferences rather than from the result intent,
                // then sent to the page, and the drawer adapter is rebuilt with the same inputs
                // that setupDrawerMenu uses.
                val currentTimezone = AppPreferences.getTimeZone()
                binding.webView.evaluateJavascript("javascript: AppUtil.changeTimezone(\"$currentTimezone\");", null)
                binding.navDrawer.menuList.adapter = DrawerAdapter(
                    this,
                    drawerConfig(),
                    pageState,
                    getDisplaySettings(),
                    showAllItems
                )
                EventActivityLambda(this, 8).invoke()
            } else if (requestCode == 10014) {
                closeDrawer()
                runOnUiThread(EventActivityTask(this, 18))
            } else if (requestCode == 49374) {
                // Reached only with RESULT_OK. A null result or null contents sends nothing, and
                // so does a value that parseQrScannerValue cannot turn into a code; a code reaches
                // the page as a contacts "scan" payload.
                val scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
                scanResult?.let { result ->
                    val contents = result.contents as String?
                    if (contents != null) {
                        val qrcode = QrCodeAnalyzerKt.parseQrScannerValue(contents)
                        qrcode?.let { qr ->
                            val payload = JSONObject()
                                .put("type", "custom")
                                .put("module", "contacts")
                                .put("operation", "scan")
                                .put("qrcode", qr)
                                .toString()
                            binding.webView.evaluateJavascript("javascript: AppUtil.sendDataToWeb(" + JSONObject.quote(payload) + ");", null)
                        }
                    }
                }
            }
        }

        /* Not in the build yet: RegistrationManager, NetworkStateUpdateCallback, AppPreferences.getRegistration, ConfigStore.registrationRequestCode: in neither the tree (ConfigStore.java, left out, has no such code) nor a served library.
        // The role updates run for these request codes whatever the result code.
        if (requestCode == 12345) {
            RegistrationManager.updateRoles(AppPreferences.getRegistration(), MultiRoleHolder(this))
        }
        if (requestCode == ConfigStore.registrationRequestCode) {
            RegistrationManager.updateRoles(AppPreferences.getRegistration(), MultiRoleHolder(this))
            RegistrationManager.updateNetworkState(AppPreferences.getRegistration(), NetworkStateUpdateCallback(this))
        }
        */

        val updateModule = AppUpdateModuleImpl
        // The app-update handling below runs for every result, whatever the request code or result
        // code.
        DebugFlags.log("AppticsAppUpdate - Do on ActivityResult:-> requestCode: $requestCode  and resultCode: $resultCode")
        val userResponse = UpdateUserAction.REMIND_LATER_CLICKED
        when (requestCode) {
            500 -> {
                val appModel = updateModule.j()
                // For request 500 the cancel is reported as "remind later" only when the stored
                // update's type is "2"; the update state is reset first.
                if (appModel != null && resultCode == RESULT_CANCELED && appModel.updateType == "2") {
                    AppUpdateModuleImpl.resetUpdateState()
                    AppUpdateModuleImpl.sendUserAction(appModel.updateId, userResponse)
                }
            }
            // For request 501 any cancel is reported the same way, and an accepted update is only
            // logged.
            501 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        DebugFlags.log("AppticsAppUpdate - Activity.RESULT_OK is equal to request code.")
                    }
                    RESULT_CANCELED -> {
                        DebugFlags.log("AppticsAppUpdate - Activity.RESULT_CANCELED is equal to request code.")
                        val appModel = updateModule.j()
                        if (appModel != null) {
                            AppUpdateModuleImpl.resetUpdateState()
                            AppUpdateModuleImpl.sendUserAction(appModel.updateId, userResponse)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The page is reloaded after every configuration change that reaches this activity, since
        // the WebView keeps its state across one instead of being recreated.
        refreshPage()
    }

    override fun onDestroy() {
        pageEntries.clear()
        val registry = DeepLinkUrls.cache
        // This WebView's link session is released first, so the activeSession check below sees
        // whether any other link session is still in use.
        val metadata = registry.getSession(binding.webView)
        metadata?.let { registry.release(it) }

        // Session cookies are removed only when no link session remains active, so a session held
        // elsewhere keeps its cookies.
        if (registry.activeSession == null) {
            CookieSyncManager.createInstance(applicationContext)
            CookieManager.getInstance().removeSessionCookie()
            CookieSyncManager.getInstance().sync()
        }
        // The stored user role properties are blanked as the event screen closes.
        AppContextHolder.getContext().getSharedPreferences("Preferences", 0).edit()
            .putString("userRoleProps", "").apply()

        // The scroll listener is removed while the WebView still exists, before destroy() is
        // called.
        scrollListener?.let { listener ->
            binding.webView.viewTreeObserver.removeOnScrollChangedListener(listener)
        }
        binding.webView.destroy()
        // The drawer's header ends with the screen: it no longer hears the sign-in signal.
        binding.navDrawer.header?.onDestroy()
        if (ChatCallbacks.messageListener === this) ChatCallbacks.messageListener = null
        if (ChatCallbacks.navigationListener === this) ChatCallbacks.navigationListener = null
        if (AuthManager.listener === this) AuthManager.listener = null
        if (ActivityHolder.eventActivity === this) ActivityHolder.eventActivity = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        // Only a notification intent does anything here: its payload is encoded as a JSON string
        // and handed to the page's handleNotifications, and the flag is reset at once.
        fromNotification = intent.getBooleanExtra("from_notification", false)
        if (fromNotification) {
            pushNotificationData = intent.getStringExtra("PushNotification")
            fromNotification = false
            binding.webView.evaluateJavascript(
                "javascript: AppUtil.handleNotifications(" + AppContextHolder.getJsonConverter().toJson(pushNotificationData) + ");",
                null
            )
        }
        super.onNewIntent(intent)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val currentPageId = savedInstanceState.getString("current_page_id")
        // Putting the restored id into the intent makes it readable wherever the code looks for
        // current_page_id in the intent.
        intent.putExtra("current_page_id", currentPageId)
    }

    override fun onResume() {
        super.onResume()
        AppPreferenceStore.resetMoveHomeToBack()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores pageState's latest value, which is null if the site has not reported a page yet.
        outState.putString("current_page_id", pageState.value)
    }

    override fun onStart() {
        super.onStart()
        // Subscribed again on each start; page ids are handled by EventActivityCallback variant 0
        // on the main thread and errors by variant 1.
        startSubscription = eventUpdates().observeOn(AndroidSchedulers.mainThread())
            .subscribe(EventActivityCallback(this, 0)::invoke, EventActivityCallback(this, 1)::invoke)
    }

    override fun onStop() {
        startSubscription?.let {
            it.dispose()
        }
        // Disposing a sign-out in flight still runs its doFinally action, since RxJava runs
        // doFinally on dispose as well as on completion or error.
        signOutSubscription?.let { it.dispose() }
        super.onStop()
    }

    fun validatePendingPortalSession() {
        // Like completePendingPortalLogin, this waits for the site cache to hold an event before
        // it clears pendingPortalId.
        val targetPortal = pendingPortalId ?: return
        val event = SiteDataHolder.getInstance().siteCacheData?.data?.events?.firstOrNull() ?: return
        pendingPortalId = null
        val session = DeepLinkUrls.cache.getSession(binding.webView)
        // Only an active session that has read its cookie is checked; any other session is left
        // alone, and the pending portal is dropped all the same.
        if (session != null && session.isActive() && session.state == LinkSessionState.COOKIE_READ) {
            val id = event.id
            val portal = event.portal
            val cookie = session.newCookie
            // A check needs a non-empty event id, the pending portal and a new cookie from the
            // link; when any of these is missing, the session is settled as ERROR below.
            if (id.isNotEmpty() && portal == targetPortal && cookie != null) {
                // The link's cookie is checked as the session of the request, in place of the
                // stored one.
                val api = AppConfig.portalApi()
                val request = api.getSelfUserDetails(System.currentTimeMillis(), id, portal, cookie)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // A session that names no user is not a signed-in one; a valid one refreshes the
                // stored user (EventJoinAction variant 0).
                val subscriber = request.subscribe(
                    FunctionAdapter(3, EventJoinAction(this, session, portal, cookie, id, 0)),
                    Consumer<Throwable> { error ->
                        val validity = if (error is HttpException && error.code() == 401) SessionValidity.INVALID else SessionValidity.ERROR
                        finishSessionValidation(session, validity)
                    }
                )
                disposables.add(subscriber)
                return
            }
            finishSessionValidation(session, SessionValidity.ERROR)
        }
    }

    override fun openActivity(activityClass: Class<*>, extras: Bundle?, requestCode: Int?) {
        val intent = Intent(this, activityClass)
        // Each screen started from here gets the event and portal ids under the names initContent
        // reads; extras are applied afterwards, so the same keys in extras replace them.
        intent.putExtra("state_event_id", eventId)
        intent.putExtra("state_portal_id", portalId)
        if (extras != null) {
            intent.putExtras(extras)
        }
        // A null request code starts the screen with no result expected.
        if (requestCode == null) {
            startActivity(intent)
            return
        }
        startActivityForResult(intent, requestCode)
    }

    fun loadInitialData() {
        // Holds up to three requests: timezones, tickets and user details. Each one turns its own
        // error into Unit through reportLoadError, so one failure never cancels the merge.
        val requests = ArrayList<Single<*>>()

        // Timezones are fetched only when none are stored yet
        val timezoneDao = DatabaseProvider.getDatabase().timezoneDao()
        val hasTimezones = timezoneDao.hasTimezones()
        if (!hasTimezones) {
            val timezones = AppConfig.portalApi().getTimezones()
            // The response is written to the timezone table on the io scheduler inside map, and
            // the map's value is the DAO's return.
            val request: Single<Any> = timezones.subscribeOn(Schedulers.io())
                .map { response -> timezoneDao.insertAll(response.timezones) as Any }
            requests.add(request.onErrorReturn { error -> reportLoadError(error) })
        }

        val ticketsEnabled = DatabaseProvider.getDatabase().ticketDao().isEnabled(eventId)
        var profileSubscriber: Disposable? = null
        if (ticketsEnabled) {
            requests.add(ticketRequest().onErrorReturn { error -> reportLoadError(error) })
        }

        val loggedIn = AuthManager.isLoggedIn()
        if (loggedIn) {
            // singleOrError fails if the details stream ends with no item or emits more than one,
            // and that failure is reported like any other; the details then go to
            // EventActivityCallback variant 6 on the main thread.
            val userRequest = EventRepository.fetchUserDetails(this, eventId, portalId, false, true, 40)
                .singleOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .map { details -> EventActivityCallback(this, 6).invoke(details) }
            requests.add(userRequest.onErrorReturn { error -> reportLoadError(error) })
            // The profile sync runs on its own and its success and failure are both ignored; it is
            // not part of the merged wait.
            val profileSync = EventRepository.syncProfile()
            if (profileSync != null) {
                val scheduled = profileSync.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                profileSubscriber = scheduled.subscribe({ }, { })
            }
            profileSubscriber?.let { disposables.add(it) }
        }

        // With no requests, for example timezones stored, tickets off and nobody signed in,
        // nothing runs and the drawer is not rebuilt here.
        if (requests.isNotEmpty()) {
            // The merged requests complete only after all of them finish, so the drawer is rebuilt
            // once, after the slowest one.
            val combined = Single.merge(requests).toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val subscriber = combined.subscribe(
                { setupDrawerMenu() },
                EventActivityCallback(this, 1)::invoke
            )
            disposables.add(subscriber)
        }
    }

    /**
     * The event's tickets (when signed in): the Ticket row and its ticket classes are replaced with
     * the server's, and the ticket's custom forms are loaded (ActionFunction's ticket branch). When
     * offline, the request is an immediate NoNetworkException error instead of a network call.
     */
    fun ticketRequest(): Single<Any> {
        val event = eventId
        val portal = portalId
        if (!isNetworkConnected(null)) {
            return Single.error(NoNetworkException())
        }
        val tickets = AppConfig.portalApi().getTicket(event, portal, AppPreferences.sessionId)
        return tickets.subscribeOn(Schedulers.io()).map { response -> ActionFunction(portal, 5).invoke(response) }
    }

    /**
     * A failed start-up request does not stop the others; it is reported and the rest go on.
     */
    private fun reportLoadError(error: Throwable): Any {
        // Callable from any thread; the error reaches EventActivityCallback variant 1 on the UI
        // thread, and Unit is returned so that it fits onErrorReturn's Any.
        runOnUiThread { EventActivityCallback(this, 1).invoke(error) }
        return Unit
    }

    fun downloadGalleryImage(url: String, fileName: String?) {
        // From API 33 the storage permission is not asked for; older versions ask for
        // WRITE_EXTERNAL_STORAGE and show a toast when it is refused.
        if (Build.VERSION.SDK_INT >= 33) {
            // fileName is passed on as downloadFile's type, not as a name: null becomes
            // "downloadImage", which is saved as BS_image_<millis>.jpg; only "downloadPdf" takes
            // the PDF path.
            runOnUiThread { downloadFile(url, fileName ?: "downloadImage") }
            return
        }
        val permissionRequest = PermissionHelper.request(this, "android.permission.WRITE_EXTERNAL_STORAGE")
        val subscriber = permissionRequest.subscribe(
            { granted ->
                if (granted) downloadFile(url, fileName ?: "downloadImage")
                else showToastResId(R.string.permission_storage_disabled)
            },
            EventActivityCallback(this, 1)::invoke
        )
        disposables.add(subscriber)
    }

    override fun republishedEvent() {
        runOnUiThread(EventActivityTask(this, 4))
    }

    fun downloadDocument(url: String) {
        val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The current time in milliseconds keeps the names apart, giving BS_document_<millis>.pdf.
        val fileName = "BS_document_${System.currentTimeMillis()}.pdf"

        val request = DownloadManager.Request(Uri.parse(url))
        // Headers that DownloadRequests chooses for this URL are added before the request is
        // built.
        DownloadRequests.addRequestHeaders(request, url)
        request.setTitle(getString(R.string.download))
            .setDescription(getString(R.string.file_downloading))
            .setDestinationInExternalFilesDir(
                this,
                Environment.DIRECTORY_DOWNLOADS,
                fileName
            )
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        downloadManager.enqueue(request)

        showToast(getString(R.string.file_downloading))
    }

    override fun sessionBasedWmsMessage(payload: Hashtable<String, String>) {
        // The live events' listener is the hub: a room's events go on to the room open over it.
        when (val room = ActivityRegistry.activity) {
            is SessionJoinActivity -> room.sessionBasedWmsMessage(payload)
            is UnifiedSessionJoinActivity -> room.sessionBasedWmsMessage(payload)
        }
        // The room's questions, replies and reactions follow its events (an open chat screen takes
        // them, its polls too), and an open Q&A redraws from them (QuestionsUpdateRunnable 0), on
        // the main thread that draws them.
        runOnUiThread {
            // OnAirCache gets the payload only when the chat listener is not a ChatActivity.
            @Suppress("UNCHECKED_CAST")
            (ActivityRegistry.chatListener as? ChatActivity)?.sessionBasedWmsMessage(payload as Hashtable<String, Any>)
                ?: OnAirCache.applyRoomEvent(payload)
            (ActivityRegistry.questionsListener as? QuestionsActivity)?.let { QuestionsUpdateRunnable(payload, it, 0).run() }
        }
    }

    override fun sessionPublishProfile(payload: Hashtable<String, String>) {}

    fun checkAttendeeStatus() {
        val model = viewModel
        val portal = portalId
        val event = eventId
        val status = model.attendeeStatus
        // Signed-out users are never attendees; postValue is used throughout, since the result may
        // be set off the main thread.
        if (!AuthManager.isLoggedIn()) {
            status.postValue(false)
            return
        }
        val attendeeDao = DatabaseProvider.getDatabase().attendeeDao()
        // Room's query runs directly on the calling thread; EXISTS yields 1 or 0, and an empty
        // cursor counts as no attendee.
        val attendeeQuery = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 from Attendee where event = ?)", 1)
        attendeeQuery.bindString(1, event)
        val attendeeDb = attendeeDao.database
        attendeeDb.assertNotSuspendingTransaction()
        val cursor = query(attendeeDb, attendeeQuery, false)
        val hasAttendee = try {
            cursor.moveToFirst() && cursor.getInt(0) != 0
        } finally {
            cursor.close()
            attendeeQuery.release()
        }
        if (!hasAttendee) {
            status.postValue(false)
            return
        }
        val modelDisposables = model.disposables
        val request = AppConfig.portalApi().getUserSessions(portal, event, AppPreferences.sessionId)
            .subscribeOn(Schedulers.io())
        // A non-empty list of the user's sessions counts as attending, and any failure counts as
        // not attending; the disposable is held by the view model.
        val subscriber = request.subscribe(
            { sessions -> status.postValue(sessions.isNotEmpty()) },
            { status.postValue(false) }
        )
        modelDisposables.add(subscriber)
    }

    fun finishSessionValidation(session: SessionRecord, validity: SessionValidity): Boolean {
        val registry = DeepLinkUrls.cache
        // Locking on the session lets only one outcome settle it: after the first, isApplied is
        // true or the registry no longer holds it as active, and later calls get
        // SessionUpdate(false, false).
        val update = synchronized(session) {
            if (session.isActive() && !session.isApplied && !session.isCancelled &&
                session.state == LinkSessionState.COOKIE_READ && registry.activeSession === session
            ) {
                val store = SessionTokenStore.INSTANCE
                val storedCookie = store.getToken(session.cookieKey)
                if (validity != SessionValidity.VALID) {
                    registry.release(session)
                    // cookieChanged reports whether the stored token already differs from the
                    // link's initial cookie, for example stored B against initial A.
                    SessionUpdate(true, storedCookie != session.initialCookie)
                } else {
                    session.isApplied = true
                    // Stored token A with new cookie B saves B and reports a change; a null new
                    // cookie, or one equal to the stored token, leaves the store as it was.
                    registry.activate(session)
                    val newCookie = session.newCookie
                    if (newCookie == null) {
                        SessionUpdate(true, false)
                    } else if (storedCookie == newCookie) {
                        SessionUpdate(true, false)
                    } else {
                        store.removeToken(session.cookieKey)
                        store.saveToken(session.cookieKey, newCookie)
                        SessionUpdate(true, true)
                    }
                }
            } else {
                SessionUpdate(false, false)
            }
        }
        // Only a settled outcome is reported; VALID returns true without reloading, which is left
        // to the caller, as completePendingPortalLogin does.
        if (update.handled) {
            sessionReporter.report(validity, update.cookieChanged, session.origin)
            if (validity == SessionValidity.VALID) {
                return true
            }
            // A failed outcome reloads the page only when the stored cookie differs from the
            // link's initial one and the screen is still alive.
            if (update.cookieChanged && !isFinishing && !isDestroyed) {
                binding.webView.reload()
            }
        }
        return false
    }

    fun getDisplaySettings(): DisplaySettings = displaySettingsLazy.value as DisplaySettings

    override fun wmsCustomMessage(value: String) {
        runOnUiThread {
            binding.webView.evaluateJavascript("javascript: AppUtil.sendDataToWeb(" + JSONObject.quote(value) + ");", null)
        }
    }

    /**
     * Marks loading as in progress, runs EventActivityTask variant 5 on the UI thread, and then
     * rechecks attendee status.
     */
    fun refreshAttendeeState(refresh: Boolean) {
        isLoadingInProgress = true
        runOnUiThread(EventActivityTask(this, 5))
        checkAttendeeStatus()
    }

    fun setupDrawerMenu() {
        // Called again from many places; each call makes a new adapter, and the guards below keep
        // the decoration and the drawer listener from being added twice.
        val menuList = binding.navDrawer.menuList
        menuList.adapter = DrawerAdapter(
            this,
            drawerConfig(),
            pageState,
            getDisplaySettings(),
            showAllItems
        )
        // The account section and its divider are shown only when someone is signed in.
        if (AuthManager.isLoggedIn()) {
            binding.navDrawer.accountDivider.visibility = View.VISIBLE
            binding.navDrawer.accountSection.visibility = View.VISIBLE
        } else {
            binding.navDrawer.accountSection.visibility = View.GONE
            binding.navDrawer.accountDivider.visibility = View.GONE
        }
        binding.navDrawer.headerButton.setOnClickListener(DrawerClickListener(menuList, 5, this))
        binding.navDrawer.accountSettings.setOnClickListener(DrawerClickListener(menuList, 6, this))
        binding.navDrawer.signOut.setOnClickListener(DrawerClickListener(menuList, 7, this))
        EventActivityLambda(this, 8).invoke()
        if (menuList.itemDecorationCount == 0) {
            menuList.addItemDecoration(DrawerItemDecoration())
        }
        if (drawerStateListener == null) {
            val listener = DrawerStateListener(this)
            drawerStateListener = listener
            binding.drawerLayout.addDrawerListener(listener)
        }
    }

    fun signOut(listener: SignOutListener) {
        // The dialog cannot be cancelled and appears only when the sign-out is subscribed to.
        val dialog = ProgressDialog(this)
        dialog.setMessage(dialog.context.getString(R.string.signout_progress))
        dialog.isIndeterminate = true
        dialog.setCancelable(false)
        val signOutRequest = AuthManager.signOut().observeOn(AndroidSchedulers.mainThread())
        val completable = signOutRequest.doOnSubscribe { dialog.show() }
        // Runs after completion, after an error or after a dispose from onStop; success goes to
        // EventActivityCallback variant 8 and errors to variant 1.
        val finalAction = SignOutCompleteAction(this, dialog, listener)
        val subscriber = completable.doFinally(finalAction).subscribe(
            { EventActivityCallback(this, 8).invoke(Unit) },
            EventActivityCallback(this, 1)::invoke
        )
        signOutSubscription = subscriber
    }

    // ---- The site's requests over the bridge (EventWebBridge) and the drawer's data ----

    // Set by the site's "nativeLikeApp" message: the page draws its own navigation.
    var isNativeLikeApp = false
    var statusBarColorCode: String? = null

    // Each open modal or scroll area of the page that needs the pull gesture disables
    // pull-to-refresh once ("disablePullToRefresh") and enables it again when done.
    var pullToRefreshDisableCount = 0

    /**
     * The site pages the drawer lists, from the site template.
     */
    fun drawerConfig(): List<Pages> = SiteDataHolder.getInstance().siteTemplate?.pages ?: emptyList()

    /**
     * Every page the site shows; a new page makes the screen check the site template again.
     */
    fun eventUpdates(): Observable<String> = pageState

    fun updateLoginStatus(loggedIn: Boolean) {
        setupDrawerMenu()
        // User details and the anonymous user id are refreshed only when the caller says signed in
        // and AuthManager agrees; attendee status is rechecked in every case.
        if (loggedIn && AuthManager.isLoggedIn()) {
            refreshUserDetails()
            disposables.add(AuthManager.fetchAnonUserId().observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { error -> reportLoadError(error) }))
        }
        checkAttendeeStatus()
    }

    fun reloadEventPageAfterRoleChange() {
        setupDrawerMenu()
    }

    fun showLeads() {
        closeDrawer()
        // The per-event preference decides whether the leads alert is posted or the leads screen
        // task runs; the task runs directly on the calling thread.
        if (!AppPreferenceStore.getIsShowLead(eventId)) {
            postUiUpdate(this)
        } else {
            EventActivityTask(this, 2).run()
        }
    }

    fun enterLeadScanner() {
        closeDrawer()
        // Same rule as showLeads, but the scanner task runs when leads are allowed.
        if (!AppPreferenceStore.getIsShowLead(eventId)) {
            postUiUpdate(this)
        } else {
            EventActivityTask(this, 0).run()
        }
    }

    fun viewTicket(url: String?) {
        Analytics.logEvent("TICKETS", "VIEW", null)
        // The url argument is not used; the tickets screen opens with the event and portal ids
        // that openActivity adds.
        openActivity(MyTicketsActivity::class.java, null, null)
    }

    fun joinChannel(channel: ChatChannel) {
        ChatSubscriptionHelper.subscribe(channel, ChatCallbacks.chatCallback)
        Analytics.logEvent("CHAT", "JOIN CHANNEL", null)
    }

    /**
     * The join of a booked meeting in My meetings: the room that lists it is left, and the meeting's
     * room opens as enterVC opens a session's, with the appointment's id as the meeting to join.
     */
    fun handleAppointment(userAppointmentId: String) {
        // A room that is already open is left first, so only one room is joined at a time.
        when (val open = ActivityRegistry.activity) { is SessionJoinActivity -> open.leaveSession(); is UnifiedSessionJoinActivity -> open.leaveSession() }
        AppPreferences.setSessionJoin(true)
        SessionJoinHolder.callerActivity = this
        val data = Data()
        data.meetingId = userAppointmentId
        // The unified-plan setting picks which room activity opens; its result comes back under
        // ConferenceRole.SESSION_JOIN_REQUEST_CODE.
        val room = if (MeetingConfig.sdpPlan == PlanType.UNIFIED_PLAN) UnifiedSessionJoinActivity::class.java else SessionJoinActivity::class.java
        startActivityForResult(Intent(this, room).putExtra("session", data), ConferenceRole.SESSION_JOIN_REQUEST_CODE)
    }

    fun ticketsRefresh(refresh: Boolean) {
        ticketsRefreshRequested = refresh
        runOnUiThread { setupDrawerMenu() }
    }

    // Set by the site's "ticketsRefresh" message: back is then left to the page (EventActivityLambda 1).
    var ticketsRefreshRequested = false

    fun setModalStatus(shown: Boolean, alpha: Float) {
        // Both floating buttons take the given alpha, and while a modal is shown the drawer is
        // locked closed, so a swipe cannot open it over the modal.
        binding.chatAvailable.alpha = alpha
        binding.scanIv.alpha = alpha
        binding.drawerLayout.setDrawerLockMode(if (shown) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /**
     * The site signed the user out: the session is ended here as well.
     */
    fun logoutEvent() {
        // The listener runs onSignedOut, which rebuilds the drawer for a signed-out user and
        // reloads the page.
        signOut(SignOutListener { onSignedOut() })
    }

    fun onSignedOut() {
        updateLoginStatus(false)
        refreshPage()
    }

    fun loadTickets() {
        refreshTickets()
    }

    fun normalizeTickets() {
        refreshTickets()
    }

    fun refreshTickets() {
        // Skipped when signed out or with no event id; offline, the request fails at once and the
        // failure is reported through reportLoadError.
        if (!AuthManager.isLoggedIn() || eventId.isEmpty()) return
        val subscriber = ticketRequest().observeOn(AndroidSchedulers.mainThread())
            .subscribe({ setupDrawerMenu() }, { error -> reportLoadError(error) })
        disposables.add(subscriber)
    }

    fun refreshUserDetails() {
        if (!AuthManager.isLoggedIn() || eventId.isEmpty()) return
        // Captured before the request, so the refresher works with the session that was current
        // when the call was made.
        val session = AppPreferences.sessionId
        val subscriber = EventRepository.fetchUserDetails(this, eventId, portalId, false, true, 40)
            // The session the portal holds keeps the ticket of the user's attendee record (UserSessionRefresher);
            // one it holds no row for (a visitor's, or one signed out meanwhile) is left as it is.
            .doOnNext { details -> runCatching { UserSessionRefresher(portalId, session, details, eventId).run() } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(EventActivityCallback(this, 6)::invoke, { error -> reportLoadError(error) })
        disposables.add(subscriber)
    }

    /**
     * Asks the server whether leads are shown at this event for the stored exhibitor (expoMeta) and
     * keeps the answer in the is_show_lead_<event> preference; the scan button is then set up again.
     * Without stored user details or an exhibitor id nothing is asked.
     */
    fun updateLeadVisibility() {
        // The callback ignores its Boolean and posts EventActivityTask variant 17 on the UI
        // thread.
        val updater = ExhibitorLeadVisibilityUpdater(eventId, portalId, { _: Boolean -> runOnUiThread(EventActivityTask(this, 17)) }, null)
        lifecycleScope.launch(Dispatchers.IO) {
            // The updater is invoked directly on the IO dispatcher with the coroutine's scope and
            // continuation.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> updater.invoke(this, continuation) }
        }
    }

    fun refresh() {
        refreshPage()
    }

    fun updateUserProfile(profile: UserProfileResponse) {
        // The insert runs on the calling thread, and invalidateAll has the drawer's binding read
        // its data again.
        DatabaseProvider.getDatabase().userProfileDao().insert(profile.transform())
        binding.navDrawer.invalidateAll()
    }

    /**
     * The site says the user's ticket moved to another attendee: the session it gave no longer
     * holds a ticket, so the user is told and signed out.
     */
    fun ticketReassignAlert() {
        AlertDialog.Builder(this)
            .setMessage(RoleUtils.getMessage("msg.ticket.reassigned") ?: getString(R.string.ticket_reassigned))
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                logoutEvent()
            }
            .show()
    }

    fun applyNativeLikeMode() {
        binding.mainToolbar.toolbar.visibility = View.GONE
        binding.chatAvailable.hide()
    }

    fun updatePullToRefresh() {
        // Refresh is enabled only when nothing disabled it. The count is clamped to 0 after the
        // check, and a negative count already enables refresh like 0.
        binding.swipeRefreshLayout.isEnabled = pullToRefreshDisableCount <= 0
        // Two open modals give a count of 2 and refresh is off; after both close it is 0 and on;
        // one extra enable gives -1, which is on and is reset to 0.
        if (pullToRefreshDisableCount < 0) {
            pullToRefreshDisableCount = 0
        }
    }

    /**
     * A ticket payment opens outside the app; its redirect back (com.zoho.backstage://?status=...)
     * lands in CustomTabRedirectHackActivity.
     */
    fun openPayment(url: String) {
        // An empty URL opens nothing.
        if (url.isEmpty()) return
        val intent = Intent(this, CustomTabRedirectHackActivity::class.java)
        intent.putExtra("extra_url", url)
        startActivity(intent)
    }

    fun updateCanShowGameData(canShowGameData: Boolean) {
        // Kept in the site holder's shared extras under canShowGameData.
        SiteDataHolder.getInstance().extras["canShowGameData"] = canShowGameData
    }

    fun hideSignIn() {
        // For a signed-in user the header button stays as setupDrawerMenu left it.
        if (!AuthManager.isLoggedIn()) {
            binding.navDrawer.headerButton.hide()
        }
    }

    fun overrideBaseUrlAndRefreshPage() {
        runOnUiThread(EventActivityTask(this, 8))
    }

    fun setupQrCodeView() {
        EventActivityTask(this, 7).run()
    }

    fun signInWithEmail(email: String) {
        if (AuthManager.isLoggedIn()) return
        // An empty email is passed as null; the call does nothing when someone is already signed
        // in.
        val login = AuthManager.login(this, email.ifEmpty { null }, null, 30).observeOn(AndroidSchedulers.mainThread())
        disposables.add(login.subscribe(EventActivityCallback(this, 2)::invoke, EventActivityCallback(this, 3)::invoke))
    }

    /**
     * After a sign-in the site is opened again, so its pages carry the new session.
     */
    fun fetchSiteData() {
        // The current URL, or home when none is loaded, is opened again with the session, and then
        // the drawer and user state follow the sign-in.
        binding.webView.loadPageWithSession(this, binding.webView.url ?: UrlProvider.getHomeUrl())
        updateLoginStatus(AuthManager.isLoggedIn())
    }

    fun showLoginPage() {
        // Bridge calls reach the sign-in check on the UI thread.
        runOnUiThread { redirectToLoginIfNeeded() }
    }

    /**
     * The site's files: a PDF (tickets, receipts, documents) is downloaded and shown, an image
     * is saved to the downloads.
     */
    fun downloadFile(url: String, type: String) {
        runOnUiThread {
            // A PDF is both queued for download and opened in the PDF viewer from its URL; any
            // other type is saved as BS_image_<millis>.jpg in the app's downloads.
            if (type == "downloadPdf") {
                downloadDocument(url)
                val extras = Bundle()
                extras.putString("url", url)
                openActivity(PdfViewerActivity::class.java, extras, null)
            } else {
                val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val request = DownloadManager.Request(Uri.parse(url))
                DownloadRequests.addRequestHeaders(request, url)
                request.setTitle(getString(R.string.download))
                    .setDescription(getString(R.string.file_downloading))
                    .setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, "BS_image_${System.currentTimeMillis()}.jpg")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                downloadManager.enqueue(request)
                showToast(getString(R.string.file_downloading))
            }
        }
    }

    /**
     * The site moved to another page ("routeChanged").
     */
    fun triggerPageData(pageId: String?) {
        // A null id is ignored; otherwise the id is recorded, the loader hidden, and pageState
        // emits last, after task 6 has run.
        if (pageId == null) return
        currentPageId = pageId
        dataLoadedInWebView = true
        EventActivityTask(this, 6).run()
        hideLoader()
        pageState.onNext(pageId)
    }

    /**
     * The site sent its cache: the event's ids are known now, so the event's data is loaded and a
     * pending sign-in link settled.
     */
    fun onSiteCacheLoaded() {
        EventData.getInstance().newBuilder().setEventId(eventId).setPortalId(portalId).build()
        // The event's details (public/site) are kept in the database (unless a dummy) and become
        // EventDetailsResponse.instance, which the rooms read the current event from.
        val detailsVersion = DatabaseProvider.getDatabase().visitedEventDao().getVisitedEvent(eventId + portalId)?.eventDetailsApiVersion ?: 0
        val details = AppConfig.portalApi().getEventDetails(AppPreferenceStore.getSessionId(), eventId, portalId, detailsVersion, System.currentTimeMillis())
        // Subscribed on io with no observeOn, so the save and the assignment of
        // EventDetailsResponse.instance happen off the main thread.
        disposables.add(details.subscribeOn(Schedulers.io()).subscribe({ response -> if (!response.isDummyModel()) response.saveEventDetailsToRoom(); EventDetailsResponse.instance = response }, { error -> reportLoadError(error) }))
        // Both pending sign-in steps need the site's first event, which the cache just delivered;
        // the start-up requests, the drawer and attendee status then follow.
        completePendingPortalLogin()
        validatePendingPortalSession()
        loadInitialData()
        setupDrawerMenu()
        checkAttendeeStatus()
    }

    companion object {

        /** Read by the dialogs' click listeners as a local they never use. */
        const val COMPANION_ID = 0

        @JvmStatic
        fun postUiUpdate(activity: EventActivity) {
            val action = LeadsDisabledAlert(activity)
            activity.runOnUiThread(action)
        }
    }
}
