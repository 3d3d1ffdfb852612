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
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.ValueCallback

import androidx.activity.EdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope

import com.zoho.backstage.R
import com.zoho.backstage.login.LoginActivity
import com.zoho.backstage.model.EventData
import com.zoho.backstage.model.site.SiteTemplate
import com.zoho.backstage.myLeads.utils.parseQrScannerValue

import java.util.Hashtable

import kotlinx.coroutines.launch
import org.json.JSONObject

import unnamed.ActivityEventBinding
import unnamed.ActivityRunnable
import unnamed.Analytics
import unnamed.ApiBuilder
import unnamed.AppGlobals
import unnamed.AppPreferences
import unnamed.AppUtils
import unnamed.AttendeeResponseHandler
import unnamed.AuthManager
import unnamed.BackstageApi
import unnamed.BaseEventActivity
import unnamed.CallbackConsumer
import unnamed.CallbackObserver
import unnamed.CallbackSubscriber
import unnamed.Callbacks
import unnamed.ChatCallbacks
import unnamed.CombinedSingle
import unnamed.ConfigStore
import unnamed.DatabaseProvider
import unnamed.DeepLinkState
import unnamed.DisplaySettings
import io.reactivex.disposables.CompositeDisposable
import unnamed.DisposableUtils
import unnamed.DownloadHelper
import unnamed.DownloadTask
import unnamed.DrawerAdapter
import unnamed.DrawerClickListener
import unnamed.DrawerHeaderHelper
import unnamed.DrawerItemDecoration
import unnamed.DrawerStateListener
import unnamed.ErrorHandler
import unnamed.ErrorHooks
import unnamed.ErrorMapper
import unnamed.ErrorUtils
import unnamed.EventActivityCallback
import unnamed.EventActivityClickListener
import unnamed.EventActivityLazy
import unnamed.EventActivityListener
import unnamed.EventActivityResultCallback
import unnamed.EventActivityTask
import unnamed.EventRepository
import unnamed.EventResultContract
import unnamed.EventViewModel
import unnamed.EventWebChromeClient
import unnamed.FinallyObserver
import unnamed.ActivityHolder
import unnamed.FunctionAdapter
import unnamed.HttpClient
import unnamed.InAppUpdates
import unnamed.InsetsListener
import unnamed.InterceptorReplacer
import unnamed.LambdaConsumer
import unnamed.LoadingListener
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.MappedRequest
import unnamed.MappingFunction
import unnamed.MessageListener
import unnamed.MultiRoleHolder
import unnamed.NavigationListener
import unnamed.NetworkModule
import unnamed.NetworkStateUpdateCallback
import unnamed.NoNetworkException
import unnamed.NoOpCallback
import unnamed.ObserverAdapter
import unnamed.PageLoadState
import unnamed.PageMessageTask
import unnamed.PeekCompletable
import unnamed.PendingPortalLogin
import unnamed.PermissionHelper
import unnamed.PortalLoginSuccessHandler
import unnamed.PortalSessionReporter
import unnamed.PortalSwitchSuccessHandler
import unnamed.PostedRunnable
import unnamed.ProfileSyncCallback
import unnamed.ProgressDialogAction
import unnamed.RecoveringRequest
import unnamed.RegistrationManager
import unnamed.ResultsCombiner
import unnamed.RetryTask
import unnamed.RxExtensions
import unnamed.ScanResultParser
import unnamed.ScreenState
import unnamed.SessionCallback
import unnamed.SessionErrorHandler
import unnamed.SessionRegistry
import unnamed.SessionState
import unnamed.SessionTokenStore
import unnamed.SessionUpdate
import unnamed.SessionValidity
import unnamed.SharedCallback
import unnamed.SignOutCompleteAction
import unnamed.SignOutListener
import unnamed.SimpleAction
import io.reactivex.Single
import unnamed.SiteDataHolder
import unnamed.SiteTemplateLoader
import androidx.room.RoomSQLiteQuery
import unnamed.StoragePermissionGrantedAction
import unnamed.SubjectObservable
import unnamed.SystemBarsMode
import unnamed.TicketResponseMapper
import unnamed.TimezoneSaver
import unnamed.UiAction
import unnamed.UpdateUserAction
import unnamed.UrlProvider
import unnamed.ValueSubject
import unnamed.ViewUtils
import unnamed.WebSession
import unnamed.WebViewScrollListener
import unnamed.WebViewState
import io.reactivex.schedulers.Schedulers
import unnamed.AppConfig
import unnamed.PortalApiService
import androidx.room.util.query

import unnamed.DebugFlags
open class EventActivity : BaseEventActivity(), MessageListener, NavigationListener, LoadingListener {

    var startSubscription: CallbackObserver? = null
    var signOutSubscription: CallbackSubscriber? = null
    var siteTemplate: SiteTemplate? = null
    var pendingReloadOnResume = false
    var dataLoadedInWebView = false
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    var currentPageId: String? = null
    var pendingPageId: String? = null
    var defaultPageId: String? = null
    var fromNotification = false
    var pushNotificationData: String? = null
    var initialUrlLoaded = false
    var hasLoadedPage = false
    var isLoadingInProgress = false
    var showAllItems = false
    var pagesWithInProgressLoad = 0
    var pendingPortalLogin: PendingPortalLogin? = null
    var pendingPortalId: String? = null
    var scrollListener: WebViewScrollListener? = null
    var retryCount = 0
    var pageCount = 0
    var lastUrl: String? = null

    val filePickerRequestCode = 12
    val timezoneRequestCode = 13
    private val bindingLazy = lazy(EventActivityLazy(this, 0))
    private val contentViewLazy = lazy(EventActivityLazy(this, 2))

    override val systemBarsMode = SystemBarsMode.NONE

    val pageState = ValueSubject()
    val pageEntries = LinkedHashMap<String, ScreenState>()

    init {
        EventData.getInstance().eventId
        EventData.getInstance().portalId
        DatabaseProvider.getDatabase().sessionDao()
    }

    var pageLoadState = PageLoadState.LOADING
    private val viewModel: EventViewModel by viewModels()
    val resultLauncher = registerForActivityResult(EventResultContract(), EventActivityListener(this))
    private val displaySettingsLazy = lazy(EventActivityLazy(this, 3))
    val webViewState = WebViewState()

    init {
        lazy(EventActivityLazy(this, 4))
    }

    val sessionReporter = PortalSessionReporter()
    val defaultLimit = 30

    val binding: ActivityEventBinding
        get() = bindingLazy.value as ActivityEventBinding

    override val contentView: View
        get() = contentViewLazy.value as View

    fun redirectToLoginIfNeeded() {
        Analytics.logEvent("NAV DRAWER ITEM", "LOGIN", null)

        // Only the top activity of this app's current task is inspected.
        val runningActivity = (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            .getRunningTasks(1)
            .getOrNull(0)
            ?.topActivity

        // Login is not started again while LoginActivity is already on top, so a second login
        // screen is not stacked over it.
        if (runningActivity?.className != LoginActivity::class.java.name && !AuthManager.isLoggedIn()) {
            val login = RxExtensions.applySingleSchedulers(AuthManager.login(this, null, null, 30))
            login.subscribeWith(
                CallbackSubscriber(
                    LambdaConsumer(19, EventActivityResultCallback(this, 2)),
                    2,
                    LambdaConsumer(19, EventActivityResultCallback(this, 3))
                )
            )
        }
    }

    fun navigateToPage(pageId: String, activateTab: Boolean?) {
        // With activateTab set, the page opens directly and currentPageId is left unchanged.
        if (activateTab == true) {
            closeDrawer()
            binding.webView.openUrl(this, pageId)
            return
        }
        currentPageId = pageId
        val pageState = pageEntries
        if (pageState.isNotEmpty()) {
            for (entry in pageState.entries) {
                // A page already tracked but inactive only closes the drawer. The posted page
                // switch below runs for every other case.
                if (entry.key == pageId && !entry.value.isActive()) {
                    closeDrawer()
                    return
                }
            }
        }
        val view = binding.pageContainer
        view.post(PostedRunnable(view, 15, this))
    }

    fun refreshWebView() {
        binding.webView.post(EventActivityTask(this, 3))
    }

    fun loadPage(pageId: String) {
        runOnUiThread(PageMessageTask(this, pageId, 1))
    }

    fun returnToDefaultPage() {
        hideLoader()
        // Already on the default page, the home URL is reloaded. Otherwise the current page is
        // kept as pending and reopened on resume after the default page loads.
        if (currentPageId == defaultPageId) {
            binding.webView.openUrl(this, UrlProvider.getHomeUrl())
        } else {
            pendingPageId = currentPageId
            pendingReloadOnResume = true
            defaultPageId?.let { loadPage(it) }
        }
        DatabaseProvider.getDatabase().webCacheDao().clear()
    }

    fun refreshPage() {
        Analytics.logEvent("PAGE REFRESH")
        Handler().post(PostedRunnable(this, 16, this))
    }

    fun loadSiteTemplate() {
        lifecycleScope.launch(block = SiteTemplateLoader(this, null))
    }

    fun waitForSiteTemplate(attempt: Int) {
        // Stops polling once the activity is finishing or destroyed, so binding is not touched
        // after teardown.
        if (!isFinishing && !isDestroyed) {
            if (SiteDataHolder.get().siteTemplate != null) {
                loadSiteTemplate()
                return
            }
            // Retries every 300 ms until the site template is available
            if (attempt < 50) {
                // No further retry is scheduled once attempt reaches 50, and nothing is reported
                // at that point.
                binding.webView.postDelayed(RetryTask(attempt, 5, this), 300L)
            }
        }
    }

    override fun onPageRefresh() {
        refreshPage()
    }

    override fun onContentReady() {
        val view = binding.statusBarBackdrop
        // The tag marks that the insets listener is already installed, so repeated calls only
        // reapply the insets.
        if (view.getTag(R.id.android16_insets_applied) == "STATUS_BACKDROP") {
            EdgeToEdge.applyStatusBarInsets(view)
        } else {
            view.setTag(R.id.android16_insets_applied, "STATUS_BACKDROP")
            ViewCompat.setOnApplyWindowInsetsListener(view, InsetsListener(0))
            EdgeToEdge.applyStatusBarInsets(view)
        }
        binding.webView.setBackgroundColor(0)
        binding.webView.clipToPadding = false
        binding.swipeRefreshLayout.clipToPadding = false
    }

    override fun shouldShowToolbar() = false

    override fun eventBasedChatMessages(payload: Hashtable<*, *>) {
        // The id must be numeric. A non-numeric string makes toInt throw NumberFormatException,
        // while a missing id is ignored.
        val id = (payload.get("id") as String?)?.toInt()
        if (id != null && id == ConfigStore.eventNumericId) republishedEvent()
    }

    override fun exhibitorBasedWmsMessage(payload: Hashtable<*, *>) {}

    override fun galleryData(value: String) {
        runOnUiThread(PageMessageTask(this, value, 3))
    }

    override fun initContent(savedInstanceState: Bundle?) {
        EdgeToEdge.enable(this, EventActivityLazy(this, 1))
        setSupportActionBar(binding.mainToolbar.toolbar)
        ChatCallbacks.messageListener = this
        ChatCallbacks.navigationListener = this
        AuthManager.listener = this
        viewModel.attendeeStatus.observe(this, ObserverAdapter(EventActivityCallback(this, 3), 1))
        ActivityHolder.eventActivity = this
        // From API 33 on, posting notifications needs a runtime permission, so it is requested at
        // start.
        if (Build.VERSION.SDK_INT >= 33) {
            val permissionRequest = PermissionHelper.request(this, "android.permission.POST_NOTIFICATIONS")
            val subscriber = CallbackSubscriber(
                CallbackConsumer(29, EventActivityCallback(this, 2)),
                0,
                NoOpCallback(3)
            )
            permissionRequest.subscribeWith(subscriber)
            disposables.add(subscriber)
        }

        fromNotification = intent.getBooleanExtra("from_notification", false)
        pushNotificationData = intent.getStringExtra("PushNotification")
        DatabaseProvider.getDatabase().webCacheDao().clear()
        binding.chatAvailable.setOnClickListener(EventActivityClickListener(this, 0))
        setupNavigation()
        binding.swipeRefreshLayout.setOnRefreshListener(EventActivityListener(this))
        val db = DatabaseProvider.getDatabase()
        val eventKey = EventData.getInstance().key
        // An empty key means EventData holds no event. The ids then come from the intent extras
        // written by openActivity, and the event is rebuilt from the database.
        if (eventKey.isNullOrEmpty()) {
            if (eventId.isEmpty() || portalId.isEmpty()) {
                eventId = intent?.getStringExtra("state_event_id") ?: ""
                portalId = intent?.getStringExtra("state_portal_id") ?: ""
            }
            val keyFromEvent = DatabaseProvider.getDatabase().eventKeyDao().getKey(eventId)
            // The fallback key is used when no key is stored for this event id.
            val key = keyFromEvent ?: DatabaseProvider.getDatabase().eventKeyDao().getFallbackKey(eventId)
            ConfigStore.scheme = "https"
            EventData.getInstance().newBuilder()
                .setEventId(eventId).setPortalId(portalId).setKey(key).setScheme(ConfigStore.scheme).setHost(ConfigStore.host).build()
            val siteId = db.portalDao().getDomainByPortalId(portalId) ?: ""
            ConfigStore.siteId = siteId
        }

        binding.webView.setLoadingListener(this)
        binding.webView.openUrl(this, intent.getStringExtra("ticketSuccessUrl") ?: UrlProvider.getHomeUrl())

        // Ids are concatenated with no separator. Event "12" with portal "34" gives "1234".
        val primaryKey = eventId + portalId
        AppGlobals.context().getSharedPreferences("Preferences", 0).edit()
            .putString("cur_event_prim_key", primaryKey).apply()

        loadInitialData()

        binding.deleteOfflinePostCount.visibility = View.GONE
        if (!AppUtils.isNetworkAvailable(this)) {
            hideLoader()
            ViewUtils.hide(binding.webView)
            ViewUtils.show(binding.baseNoInternet)
        }

        SiteDataHolder.load()
        siteTemplate = SiteDataHolder.get().siteTemplate
        val pendingPage = DeepLinkState.pendingPage
        // A null pending page or "home" counts as already loaded. Any other deep-linked page
        // starts out in LOADING.
        if (pendingPage != null && pendingPage != "home") {
            pageLoadState = PageLoadState.LOADING
            DeepLinkState.loadState.emit(pageLoadState)
        } else {
            pageLoadState = PageLoadState.LOADED
            DeepLinkState.loadState.emit(pageLoadState)
        }

        val networkState = DeepLinkState.loadState
        val stateStream = RxExtensions.applyObservableSchedulers(
            SubjectObservable(networkState, 2).observeOnScheduler(AndroidSchedulers.mainThread())
        )
        val stateObserver = CallbackObserver(
            LambdaConsumer(19, EventActivityResultCallback(this, 4)),
            LambdaConsumer(19, SharedCallback.STATUS_ERROR)
        )
        stateStream.subscribeWith(stateObserver)
        disposables.add(stateObserver)

        // The intent extra takes precedence over the saved state.
        val resolvedPageId: String? = intent.getStringExtra("current_page_id")
            ?: savedInstanceState?.getString("current_page_id")

        if (resolvedPageId != null) {
            // The page is opened only if it is not already tracked and no deep link is still
            // loading.
            if (!pageEntries.keys.contains(resolvedPageId) && pageLoadState == PageLoadState.LOADED) {
                loadPage(resolvedPageId)
            }
        } else {
            DatabaseProvider.getHomePage()?.id
        }

        binding.webView.webChromeClient = EventWebChromeClient(this, 1)
    }

    // Deep links whose fragment query has keys the web app does not handle are opened in a custom tab
    fun openUnsupportedDeepLink(): Boolean {
        val url = DeepLinkState.pendingUrl
        if (url != null) {
            val uri = Uri.parse(url)
            val params = HashMap<String, String>()
            val fragment = uri.fragment?.trim()
            if (fragment != null && !fragment.isBlank()) {
                // substring(1) drops the fragment's first character before splitting at "?". For
                // "#/agenda?day=2&sessionId=9" the fragment "/agenda?day=2&sessionId=9" becomes
                // ["agenda", "day=2&sessionId=9"].
                val parts = fragment.substring(1).split("\\?".toRegex()).dropLastWhile { it.isEmpty() }
                if (parts.size > 1) {
                    val query = parts[1].split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    for (param in query) {
                        val pair = param.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        if (pair.isNotEmpty()) {
                            // A key with no "=" maps to "". For "a=b=c" the value is "b". A
                            // repeated key keeps its last value.
                            params[pair[0]] = pair.getOrElse(1) { "" }
                        }
                    }
                }
            }
            // A link with no fragment query is never treated as unsupported and stays with the web
            // view.
            if (params.isEmpty()) {
                return false
            }
            // Keys match case-insensitively. One key outside this list is enough to send the whole
            // link to a custom tab.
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
            AppUtils.openCustomTab(12, this, link)
            Analytics.logEvent("DEEP LINK", "UNSUPPORTED URL OPENED IN CHROME CUSTOM TAB", null)
            // LOADED is emitted because the page will not load in the web view, so observers of
            // the load state are not left waiting.
            DeepLinkState.loadState.emit(PageLoadState.LOADED)
            return true
        }
        return false
    }

    fun closeDrawer(): Boolean {
        val layout = binding.drawerLayout
        if (layout.isDrawerOpen(GravityCompat.START)) {
            layout.closeDrawers()
            return true
        }
        return false
    }

    override fun networkTableUpdate(payload: Hashtable<*, *>) {}

    fun completePendingPortalLogin() {
        // The pending login stays queued until the site cache has an event. It is cleared only
        // once an event is found, so later calls can still complete it.
        val pending = pendingPortalLogin ?: return
        val event = SiteDataHolder.get().siteCacheData?.data?.events?.firstOrNull() ?: return
        pendingPortalLogin = null
        val registry = SessionRegistry.manager
        val session = registry.getSession(binding.webView)
        if (session != null && session.state == SessionState.COOKIE_READ) {
            val id = event.id ?: ""
            val portal = event.portal ?: ""
            // When the event id is missing or the cached portal differs from the pending one, the
            // session is released. Login is offered only if the session never had an initial
            // cookie.
            if (id.isEmpty() || portal != pending.portalId) {
                if (registry.release(session)) {
                    returnToDefaultPage()
                    if (session.initialCookie == null) {
                        redirectToLoginIfNeeded()
                        return
                    }
                }
            } else {
                val request = EventRepository.switchPortal(pending.loginData, id, portal, true, SessionCallback(registry, 1, session))
                    .observeOnScheduler(AndroidSchedulers.mainThread())
                val subscriber = CallbackSubscriber(
                    FunctionAdapter(5, PortalLoginSuccessHandler(registry, session, pending, this, id, portal)),
                    2,
                    FunctionAdapter(6, SessionErrorHandler(this, session, 1))
                )
                request.subscribeWith(subscriber)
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
        if (resultCode == RESULT_OK) {
            if (requestCode == filePickerRequestCode) {
                // A single returned Uri takes priority over clipData. Empty clip data yields null.
                val uris = data?.getData()?.let { listOf(it) }
                    ?: data?.clipData?.takeIf { it.itemCount != 0 }?.let { clip ->
                        (0 until clip.itemCount).map { clip.getItemAt(it).uri }
                    }
            } else if (requestCode == timezoneRequestCode) {
                val currentTimezone = AppPreferences.getTimezone()
                // The chosen timezone is pushed to the page, then the drawer is rebuilt so its
                // items reflect it.
                binding.webView.evaluateJavascript("javascript: AppUtil.changeTimezone(\"$currentTimezone\");", null)
                binding.navDrawer.menuList.adapter = DrawerAdapter(
                    this,
                    drawerConfig(),
                    SubjectObservable(pageState, 1),
                    getDisplaySettings(),
                    showAllItems
                )
                binding.navDrawer.bindHeader(
                    DrawerHeaderHelper(
                        getDisplaySettings(),
                        this,
                        showAllItems
                    )
                )
            } else if (requestCode == 10014) {
                closeDrawer()
                runOnUiThread(EventActivityTask(this, 18))
            } else if (requestCode == 49374) {
                val scanResult = ScanResultParser.parse(requestCode, resultCode, data)
                scanResult?.let { result ->
                    val contents = result.contents as String?
                    if (contents != null) {
                        val qrcode = parseQrScannerValue(contents)
                        qrcode?.let { qr ->
                            val payload = JSONObject()
                                .put("type", "custom")
                                .put("module", "contacts")
                                .put("operation", "scan")
                                .put("qrcode", qr)
                                .toString()
                            // The serialized payload is quoted again, so the page receives it as
                            // one JavaScript string literal, not as an object.
                            binding.webView.evaluateJavascript("javascript: AppUtil.sendDataToWeb(" + JSONObject.quote(payload) + ");", null)
                        }
                    }
                }
            }
        }

        // The role updates run for these request codes whatever the result code.
        if (requestCode == 12345) {
            RegistrationManager.updateRoles(AppPreferences.getRegistration(), MultiRoleHolder(this))
        }
        if (requestCode == ConfigStore.registrationRequestCode) {
            RegistrationManager.updateRoles(AppPreferences.getRegistration(), MultiRoleHolder(this))
            RegistrationManager.updateNetworkState(AppPreferences.getRegistration(), NetworkStateUpdateCallback(this))
        }

        val updateModule = InAppUpdates.module
        DebugFlags.log("AppticsAppUpdate - Do on ActivityResult:-> requestCode: $requestCode  and resultCode: $resultCode")
        // Every cancellation below is reported as "remind later".
        val userResponse = UpdateUserAction.REMIND_LATER_CLICKED
        when (requestCode) {
            500 -> {
                val appModel = updateModule.j()
                // For request 500, only a cancelled update of type "2" is reset and reported.
                // Request 501 reports any cancelled update.
                if (appModel != null && resultCode == RESULT_CANCELED && appModel.updateType == "2") {
                    InAppUpdates.resetUpdateState()
                    InAppUpdates.sendUserAction(appModel.updateId, userResponse)
                }
            }
            501 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        DebugFlags.log("AppticsAppUpdate - Activity.RESULT_OK is equal to request code.")
                    }
                    RESULT_CANCELED -> {
                        DebugFlags.log("AppticsAppUpdate - Activity.RESULT_CANCELED is equal to request code.")
                        val appModel = updateModule.j()
                        if (appModel != null) {
                            InAppUpdates.resetUpdateState()
                            InAppUpdates.sendUserAction(appModel.updateId, userResponse)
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
        refreshPage()
    }

    override fun onDestroy() {
        pageEntries.clear()
        val registry = SessionRegistry.manager
        val metadata = registry.getSession(binding.webView)
        // The session bound to this web view is released before the check below, so cookies are
        // cleared only when no other session remains active.
        metadata?.let { registry.release(it) }

        if (registry.activeSession == null) {
            CookieSyncManager.createInstance(applicationContext)
            CookieManager.getInstance().removeSessionCookie()
            CookieSyncManager.getInstance().sync()
        }
        AppGlobals.context().getSharedPreferences("Preferences", 0).edit()
            .putString("userRoleProps", "").apply()

        // The scroll listener is removed before the web view is destroyed.
        scrollListener?.let { listener ->
            binding.webView.viewTreeObserver.removeOnScrollChangedListener(listener)
        }
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        fromNotification = intent.getBooleanExtra("from_notification", false)
        if (fromNotification) {
            pushNotificationData = intent.getStringExtra("PushNotification")
            fromNotification = false
            binding.webView.evaluateJavascript(
                "javascript: AppUtil.handleNotifications(" + AppGlobals.jsonSerializer().toJson(pushNotificationData) + ");",
                null
            )
        }
        super.onNewIntent(intent)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val currentPageId = savedInstanceState.getString("current_page_id")
        // Copies the restored page id into the intent extra, where the intent readers look for it.
        intent.putExtra("current_page_id", currentPageId)
    }

    override fun onResume() {
        super.onResume()
        AppPreferences.updateResumeState(false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The id saved is the last value in pageState, not currentPageId.
        outState.putString("current_page_id", pageState.getValue() as String?)
    }

    override fun onStart() {
        super.onStart()
        // The event-update subscription lives only from onStart to onStop.
        startSubscription = RxExtensions.subscribeOnMain(eventUpdates(), EventActivityCallback(this, 0))
    }

    override fun onStop() {
        startSubscription?.let {
            DisposableUtils.dispose(it)
        }
        signOutSubscription?.let { DisposableUtils.dispose(it) }
        super.onStop()
    }

    fun validatePendingPortalSession() {
        val targetPortal = pendingPortalId ?: return
        val event = SiteDataHolder.get().siteCacheData?.data?.events?.firstOrNull() ?: return
        // pendingPortalId is cleared before the network call, so each pending portal is validated
        // at most once.
        pendingPortalId = null
        val session = SessionRegistry.manager.getSession(binding.webView)
        if (session != null && session.isActive() && session.state == SessionState.COOKIE_READ) {
            val id = event.id ?: ""
            val portal = event.portal ?: ""
            val cookie = session.newCookie
            // A missing event id, a portal mismatch or a missing new cookie ends validation as
            // ERROR straight away, with no request sent.
            if (id.isNotEmpty() && portal == targetPortal && cookie != null) {
                val clientBuilder = NetworkModule.get().clientProvider.get().newBuilder()
                // The request uses a copy of the shared client whose interceptors are swapped,
                // while the shared client itself keeps its own.
                clientBuilder.interceptors.replaceAll(InterceptorReplacer())
                val client = HttpClient(clientBuilder)
                val sharedBuilder = AppConfig.retrofitBuilder.value as ApiBuilder
                sharedBuilder.addConfig(AppConfig.baseUrl())
                val apiBuilder = ApiBuilder(sharedBuilder.build())
                apiBuilder.client = client
                val api = apiBuilder.build().create(PortalApiService::class.java)
                val request = api.getSelfUserDetails(System.currentTimeMillis(), id, portal, cookie)
                    .subscribeOnScheduler(Schedulers.io())
                    .observeOnScheduler(AndroidSchedulers.mainThread())
                val subscriber = CallbackSubscriber(
                    FunctionAdapter(3, PortalSwitchSuccessHandler(this, session, portal, cookie, id, 0)),
                    2,
                    FunctionAdapter(4, SessionErrorHandler(this, session, 0))
                )
                request.subscribeWith(subscriber)
                disposables.add(subscriber)
                return
            }
            finishSessionValidation(session, SessionValidity.ERROR)
        }
    }

    override fun openActivity(activityClass: Class<*>, extras: Bundle?, requestCode: Int?) {
        val intent = Intent(this, activityClass)
        // The event and portal ids always travel with the child intent. A null requestCode starts
        // the activity without expecting a result.
        intent.putExtra("state_event_id", eventId)
        intent.putExtra("state_portal_id", portalId)
        if (extras != null) {
            intent.putExtras(extras)
        }
        if (requestCode == null) {
            startActivity(intent)
            return
        }
        startActivityForResult(intent, requestCode)
    }

    fun loadInitialData() {
        val requests = ArrayList<Any>()

        // Timezones are fetched only when none are stored yet
        val timezoneDao = DatabaseProvider.getDatabase().timezoneDao()
        // The query returns a single 0/1 row. The cursor is closed and the query released even if
        // reading throws.
        val timezoneQuery = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 from Timezone)", 0)
        val timezoneDb = timezoneDao.database
        timezoneDb.assertNotInTransaction()
        val timezoneCursor = query(timezoneDb, timezoneQuery, false)
        val hasTimezones = try {
            timezoneCursor.moveToFirst() && timezoneCursor.getInt(0) != 0
        } finally {
            timezoneCursor.close()
            timezoneQuery.release()
        }
        if (!hasTimezones) {
            val timezones = AppConfig.portalApi().getTimezones()
            val saver = FunctionAdapter(0, TimezoneSaver(5, timezoneDao))
            val request = RxExtensions.bindToActivity(
                MappedRequest(timezones, saver, 3).subscribeOnScheduler(Schedulers.io()),
                this
            )
            val recovered = RecoveringRequest(request, ErrorHandler(9, ErrorMapper(22)), 1)
            requests.add(RecoveringRequest(recovered, ErrorHandler(10), 2))
        }

        val ticketsEnabled = DatabaseProvider.getDatabase().ticketDao().isEnabled(eventId)
        var profileSubscriber: CallbackSubscriber? = null
        if (ticketsEnabled) {
            val event = eventId
            val portal = portalId
            // When offline, the ticket request is an immediate NoNetworkException error instead of
            // a network call.
            val ticketRequest = if (AppUtils.isNetworkAvailable(null)) {
                AppGlobals.repositoryLazy.value
                val tickets = AppConfig.portalApi().getTicket(event, portal, AppPreferences.getLanguage())
                MappedRequest(tickets, MappingFunction(26, TicketResponseMapper(portal, 5)), 3)
            } else {
                Single.error(NoNetworkException())
            }
            val request = RxExtensions.bindToActivity(ticketRequest, this)
            val recovered = RecoveringRequest(request, ErrorHandler(9, ErrorMapper(22)), 1)
            requests.add(RecoveringRequest(recovered, ErrorHandler(10), 2))
        }

        val loggedIn = AuthManager.isLoggedIn()
        if (loggedIn) {
            val userRequest = RxExtensions.toSingleResult(
                RxExtensions.bindObservableToActivity(
                    EventRepository.fetchUserDetails(this, eventId, portalId, false, true, 40),
                    this
                )
            )
            requests.add(MappedRequest(userRequest, FunctionAdapter(1, EventActivityCallback(this, 4)), 0))
            val profileSync = EventRepository.syncProfile()
            if (profileSync != null) {
                val scheduled = RxExtensions.applyCompletableSchedulers(profileSync)
                profileSubscriber = CallbackSubscriber(LambdaConsumer(19, ProfileSyncCallback(true)), 0, SimpleAction(3))
                scheduled.subscribeWith(profileSubscriber)
            }
            disposables.add(profileSubscriber)
        }

        // Nothing is combined or subscribed when no request was queued.
        if (requests.isNotEmpty()) {
            val combined = RxExtensions.applySingleSchedulers(
                CombinedSingle(requests, 5, FunctionAdapter(2, ResultsCombiner(13)))
            )
            val subscriber = CallbackSubscriber(
                LambdaConsumer(19, SharedCallback(13)),
                2,
                LambdaConsumer(19, SharedCallback.REQUEST_ERROR)
            )
            combined.subscribeWith(subscriber)
            disposables.add(subscriber)
        }
    }

    fun downloadGalleryImage(url: String, fileName: String?) {
        // From API 33 on, the download starts with no storage permission request.
        if (Build.VERSION.SDK_INT >= 33) {
            runOnUiThread(DownloadTask(this, fileName, url, 0))
            return
        }
        val permissionRequest = PermissionHelper.request(this, "android.permission.WRITE_EXTERNAL_STORAGE")
        val subscriber = CallbackSubscriber(
            FunctionAdapter(7, EventActivityCallback(this, 6)),
            0,
            StoragePermissionGrantedAction(this, fileName, url)
        )
        permissionRequest.subscribeWith(subscriber)
        disposables.add(subscriber)
    }

    override fun republishedEvent() {
        runOnUiThread(EventActivityTask(this, 4))
    }

    fun downloadDocument(url: String) {
        val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // A millisecond timestamp keeps names distinct. The file always gets a .pdf extension.
        val fileName = "BS_document_${System.currentTimeMillis()}.pdf"

        val request = DownloadManager.Request(Uri.parse(url))
        DownloadHelper.addRequestHeaders(request, url)
        request.setTitle(getString(R.string.download))
            .setDescription(getString(R.string.file_downloading))
            .setDestinationInExternalFilesDir(
                this,
                Environment.DIRECTORY_DOWNLOADS,
                fileName
            )
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        downloadManager.enqueue(request)

        AppUtils.showToast(getString(R.string.file_downloading))
    }

    override fun sessionBasedWmsMessage(payload: Hashtable<*, *>) {}

    override fun sessionPublishProfile(payload: Hashtable<*, *>) {}

    fun checkAttendeeStatus() {
        val model = viewModel
        val portal = portalId
        val event = eventId
        val status = model.attendeeStatus
        // When signed out, the status is false at once, with no database or network access.
        if (!AuthManager.isLoggedIn()) {
            status.postValue(false)
            return
        }
        val attendeeDao = DatabaseProvider.getDatabase().attendeeDao()
        val attendeeQuery = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 from Attendee where event = ?)", 1)
        attendeeQuery.bindString(1, event)
        val attendeeDb = attendeeDao.database
        attendeeDb.assertNotInTransaction()
        val cursor = query(attendeeDb, attendeeQuery, false)
        val hasAttendee = try {
            cursor.moveToFirst() && cursor.getInt(0) != 0
        } finally {
            cursor.close()
            attendeeQuery.release()
        }
        // With no local Attendee row for this event, the status is false and no request is sent.
        if (!hasAttendee) {
            status.postValue(false)
            return
        }
        val modelDisposables = model.disposables
        val request = AppConfig.portalApi().getUserSessions(portal, event, AppPreferences.getLanguage())
            .subscribeOnScheduler(Schedulers.io())
        val subscriber = CallbackSubscriber(
            FunctionAdapter(10, AttendeeResponseHandler(model, 0)),
            2,
            FunctionAdapter(11, AttendeeResponseHandler(model, 1))
        )
        request.subscribeWith(subscriber)
        // The subscription is held by the view model's disposables, so it is tied to the view
        // model's lifetime.
        modelDisposables.add(subscriber)
    }

    fun finishSessionValidation(session: WebSession, validity: SessionValidity): Boolean {
        val registry = SessionRegistry.manager
        // Only the session the registry still holds as active, still COOKIE_READ, and neither
        // applied nor cancelled is settled here. The lock keeps two validation callbacks for the
        // same session from both applying it. Any other session gets SessionUpdate(false, false),
        // so nothing is reported or reloaded.
        val update = synchronized(session) {
            if (session.isActive() && !session.isApplied && !session.isCancelled &&
                session.state == SessionState.COOKIE_READ && registry.activeSession === session
            ) {
                val store = SessionTokenStore.INSTANCE
                val storedCookie = store.getToken(session.cookieKey)
                // Any result other than VALID releases the session. cookieChanged is true when the
                // stored token no longer equals the cookie the session started with.
                if (validity != SessionValidity.VALID) {
                    registry.release(session)
                    SessionUpdate(true, storedCookie != session.initialCookie)
                } else {
                    // isApplied is set before activate, so a later call for the same session fails
                    // the guard above and cannot apply it twice.
                    session.isApplied = true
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
        // A VALID result returns true without a reload. The web view reloads only after a
        // non-valid result where the stored cookie had changed, and only while the activity is
        // alive.
        if (update.handled) {
            sessionReporter.report(validity, update.cookieChanged, session.origin)
            if (validity == SessionValidity.VALID) {
                return true
            }
            if (update.cookieChanged && !isFinishing && !isDestroyed) {
                binding.webView.reload()
            }
        }
        return false
    }

    fun getDisplaySettings(): DisplaySettings = displaySettingsLazy.value as DisplaySettings

    override fun wmsCustomMessage(value: String) {
        runOnUiThread(PageMessageTask(this, value, 2))
    }

    fun refreshAttendeeState(refresh: Boolean) {
        isLoadingInProgress = true
        runOnUiThread(EventActivityTask(this, 5))
        checkAttendeeStatus()
    }

    fun setupDrawerMenu() {
        val menuList = binding.navDrawer.menuList
        menuList.adapter = DrawerAdapter(
            this,
            drawerConfig(),
            SubjectObservable(pageState, 1),
            getDisplaySettings(),
            showAllItems
        )
        if (AuthManager.isLoggedIn()) {
            binding.navDrawer.accountDivider.visibility = View.VISIBLE
            binding.navDrawer.accountSection.visibility = View.VISIBLE
        } else {
            binding.navDrawer.accountSection.visibility = View.GONE
            binding.navDrawer.accountDivider.visibility = View.GONE
        }
        binding.navDrawer.headerButton.setOnClickListener(DrawerClickListener(menuList, 5, this))
        // Checked so repeated setup does not stack duplicate decorations.
        if (menuList.itemDecorationCount == 0) {
            menuList.addItemDecoration(DrawerItemDecoration())
        }
        binding.drawerLayout.addDrawerListener(DrawerStateListener(this))
    }

    fun signOut(listener: SignOutListener) {
        val dialog = ProgressDialog(this)
        dialog.setMessage(dialog.context.getString(R.string.signout_progress))
        dialog.isIndeterminate = true
        // The dialog cannot be dismissed while signing out, and finalAction receives it for
        // cleanup.
        dialog.setCancelable(false)
        val signOutRequest = AuthManager.signOut().observeOnScheduler(AndroidSchedulers.mainThread())
        val emptyAction = Callbacks.EMPTY_ACTION
        val completable = PeekCompletable(
            signOutRequest,
            FunctionAdapter(9, ProgressDialogAction(dialog, 3)),
            Callbacks.EMPTY_CONSUMER,
            emptyAction,
            emptyAction
        )
        val finalAction = SignOutCompleteAction(this, dialog, listener)
        val subscriber = CallbackSubscriber(
            CallbackConsumer(27, EventActivityCallback(this, 8)),
            0,
            NoOpCallback(3)
        )
        try {
            completable.subscribeWith(FinallyObserver(subscriber, finalAction, 0))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            // Subscription failures can only leave here wrapped in a NullPointerException
            ErrorUtils.throwIfFatal(e)
            ErrorHooks.onError(e)
            val wrapped = NullPointerException("Actually not, but can't pass out an exception otherwise...")
            wrapped.initCause(e)
            throw wrapped
        }
        // Kept so onStop can dispose the sign-out chain.
        signOutSubscription = subscriber
    }

    companion object {

        @JvmStatic
        fun postUiUpdate(activity: EventActivity) {
            val action = UiAction(22)
            activity.runOnUiThread(ActivityRunnable(activity, 9, action))
        }
    }
}
