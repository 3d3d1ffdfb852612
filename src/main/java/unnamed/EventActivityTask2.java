/*
 * Runs one of three event-screen updates on an EventActivity, chosen by mode and driven by a login
 * flag. Mode 0 applies a login-state change: it either pushes the stored access key and session
 * cookie into the WebView and shows the overlay, or clears the session and cookies and hides the
 * overlay, then closes the drawer and resolves the pending page behind the progress bar. Mode 1
 * decides whether a login change must end in a sign-out, deferring to portal switching and the
 * WebView lock state. Any other mode marks the refresh state and rebuilds the list adapter.
 */
package unnamed;

import android.content.SharedPreferences;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.model.EventData;
import com.zoho.backstage.view.ZProgressBar;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class EventActivityTask2 implements Runnable {

    public final int mode;
    public final EventActivity activity;
    public final boolean loggedIn;

    public EventActivityTask2(EventActivity eventActivity, boolean loggedIn, int mode) {
        this.mode = mode;
        this.activity = eventActivity;
        this.loggedIn = loggedIn;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        boolean locked = false;
        EventActivity eventActivity = this.activity;
        boolean loggedIn = this.loggedIn;
        switch (mode) {
            case 0:
                int noFlags = EventActivity.NO_FLAGS3;
                eventActivity.hideProgressBar();
                // When logged in, initial data is loaded and the session refreshed before the
                // WebView and cookies are prepared.
                if (loggedIn) {
                    eventActivity.loadInitialData();
                    eventActivity.refreshSession();
                    WebView webView = eventActivity.getBinding().webView;
                    Set trustedDomains = AppPreferenceStore.trustedDomains;
                    SharedPreferences userDetails = AppContextHolder.getContext().getSharedPreferences("UserDetails", 0);
                    // A missing acs_key reads as an empty string, so checkNotNull does not fail on
                    // absence; the value is passed to the page's AppUtil.setAcsPrdCode.
                    String acsKey = userDetails.getString("acs_key", "");
                    Intrinsics.checkNotNull(acsKey);
                    webView.evaluateJavascript("javascript: AppUtil.setAcsPrdCode(\"" + acsKey + "\");", null);
                    // Visibility 0 is View.VISIBLE and 8 (below) is View.GONE, so the overlay
                    // shows only while logged in.
                    eventActivity.getBinding().contentBinding.overlayIcon.setVisibility(0);
                    eventActivity.getBinding().contentBinding.overlayText.setVisibility(0);
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.acceptCookie();
                    int defaultFlag = EventUrls.DEFAULT_FLAG;
                    // The cookie is set on the server base URL as X-ZE-SITE-SESSIONID followed by
                    // the stored session id; the callback receives the result asynchronously.
                    cookieManager.setCookie(ServerConfig.getInstance().baseUrl, "X-ZE-SITE-SESSIONID=".concat(AppPreferenceStore.getSessionId()), new CookieCallback());
                    cookieManager.setAcceptThirdPartyCookies(eventActivity.getBinding().webView, true);
                } else {
                    WmsConnector.clearSession(WmsConnector.instance);
                    eventActivity.getBinding().contentBinding.overlayIcon.setVisibility(8);
                    eventActivity.getBinding().contentBinding.overlayText.setVisibility(8);
                    // CookieSyncManager.getInstance throws unless createInstance has been called,
                    // so this must precede the sync below.
                    CookieSyncManager.createInstance(eventActivity.getApplicationContext());
                    CookieManager cookieManager = CookieManager.getInstance();
                    Intrinsics.checkNotNullExpressionValue(cookieManager, "getInstance(...)");
                    cookieManager.removeSessionCookie();
                    CookieSyncManager.getInstance().sync();
                }
                eventActivity.closeDrawer();
                // The progress bar is shown around resolvePendingPage and hidden again afterwards,
                // in both login branches.
                ZProgressBar progressBar = eventActivity.getBinding().baseProgressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "baseProgressBar");
                ViewConstraintUtils.show(progressBar);
                eventActivity.resolvePendingPage();
                ZProgressBar finishedProgressBar = eventActivity.getBinding().baseProgressBar;
                Intrinsics.checkNotNullExpressionValue(finishedProgressBar, "baseProgressBar");
                ViewConstraintUtils.hide(finishedProgressBar);
                return;
            case 1:
                // A logged-in run clears the tracker's pending flag and stored URL before the
                // sign-out check.
                if (loggedIn) {
                    ResultState sessionTracker = eventActivity.sessionTracker;
                    sessionTracker.pending = false;
                    sessionTracker.errorMessage = null;
                } else {
                    int unusedFlags = EventActivity.NO_FLAGS3;
                }
                // Nothing further happens unless the login flag differs from
                // FeatureFlags.isEnabled().
                if (loggedIn != FeatureFlags.isEnabled()) {
                    Set domains = AppPreferenceStore.trustedDomains;
                    SharedPreferences preferences = AppContextHolder.getContext().getSharedPreferences("Preferences", 0);
                    // During a portal switch the flag is cleared and sign-out is skipped; the
                    // pending page is resolved only when model_open is stored as false, and it
                    // defaults to true.
                    if (preferences.getBoolean("isSwitchingPortal", false)) {
                        AppPreferenceStore.setSwitchingPortal(false);
                        if (!AppContextHolder.getContext().getSharedPreferences("Preferences", 0).getBoolean("model_open", true)) {
                            eventActivity.showProgressBar();
                            eventActivity.resolvePendingPage();
                        }
                    } else {
                        if (!loggedIn) {
                            // A missing lock state counts as unlocked.
                            LockState lockState = DeepLinkUrls.cache.getLockState(eventActivity.getBinding().webView);
                            if (lockState != null && lockState.isLocked()) {
                                locked = true;
                            }
                            ResultState tracker = eventActivity.sessionTracker;
                            String eventUrl = EventData.getInstance().getEventUrl();
                            NavigationDecision decision;
                            // Locked: the tracker is marked pending and the decision holds.
                            // Unlocked: a stored URL that is an event URL of the current event is
                            // consumed and the decision drops it; with no stored URL, or another
                            // one, the decision is normal.
                            if (locked) {
                                tracker.pending = true;
                                decision = NavigationDecision.HOLD;
                            } else {
                                String pendingUrl = tracker.errorMessage;
                                if (pendingUrl == null) {
                                    decision = NavigationDecision.NORMAL;
                                } else if (!DeepLinkUrls.isEventUrlOf(pendingUrl, eventUrl)) {
                                    decision = NavigationDecision.NORMAL;
                                } else {
                                    tracker.errorMessage = null;
                                    decision = NavigationDecision.DROP;
                                }
                            }
                            int ordinal = decision.ordinal();
                            // Only a decision with ordinal 0 continues to sign-out; ordinals 1 and
                            // 2 return, and any other value throws UnreachableBranchException.
                            if (ordinal != 0) {
                                if (ordinal != 1 && ordinal != 2) {
                                    throw new UnreachableBranchException(13);
                                }
                                return;
                            }
                        }
                        // Reached when logged in with the flag mismatch, or logged out with a
                        // decision of ordinal 0.
                        eventActivity.signOut(new EventActivityLambda(eventActivity, 5));
                    }
                }
                return;
            default:
                EventActivity targetActivity = this.activity;
                // The login flag is reused here as the refreshing state, and a new adapter is
                // built on every run, wrapping pageState in an EventSinkWrapper.
                targetActivity.isRefreshing = loggedIn;
                RecyclerView recyclerView = targetActivity.getBinding().contentBinding.recyclerView;
                ObservableEventFilter observableEventFilter = targetActivity.pageState;
                recyclerView.setAdapter(new EventPageAdapter(targetActivity, targetActivity.getAdapterCallbacks(), new EventSinkWrapper(observableEventFilter, 1), targetActivity.getDisplaySettings(), targetActivity.showAllItems));
                return;
        }
    }
}
