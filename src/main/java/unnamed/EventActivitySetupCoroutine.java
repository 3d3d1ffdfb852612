/*
 * Runs the setup of an event screen as a coroutine body that finishes without suspending. It
 * initializes views, fills in missing event and portal ids, and themes the status bar and
 * background. Unless data was already loaded, it also wires the navigation views, adapters and
 * toolbar and opens the current page. It then sends the time zone to the web view and either runs
 * the activity's deep-link handling or resolves a stored deep-link fragment against the site
 * template's page routes. Finally it checks the Room database for a visit to this event with no
 * language chosen. If there is one and several languages are enabled, it picks the one matching
 * the device locale or schedules a delayed task.
 */
package unnamed;

import kotlin.Lazy;

import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.model.site.Languages;
import com.zoho.backstage.model.site.Pages;
import com.zoho.backstage.model.site.SiteTemplate;
import com.zoho.backstage.model.web.siteCacheData.Data;
import com.zoho.backstage.model.web.siteCacheData.SiteCacheData;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.view.ZTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

public final class EventActivitySetupCoroutine extends CoroutineLambda implements Function2 {
    /**
     * Set by create from its first argument and read back as a CoroutineScope in invokeSuspend.
     */
    public Object scope;
    public final EventActivity activity;

    public EventActivitySetupCoroutine(EventActivity eventActivity, CoroutineContinuation continuation) {
        super(2, continuation);
        this.activity = eventActivity;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        // A fresh instance per call carries the given continuation and scope, so these fields are
        // not shared between runs.
        final EventActivitySetupCoroutine setupCoroutine = new EventActivitySetupCoroutine(activity, continuation);
        setupCoroutine.scope = obj;
        return setupCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a new instance and runs its body directly; the body's result is dropped and Unit
        // returned, as the body always completes without suspending.
        EventActivitySetupCoroutine setupCoroutine = (EventActivitySetupCoroutine) create((CoroutineScope) scope, (CoroutineContinuation) continuation);
        UnitResult result = UnitResult.INSTANCE;
        setupCoroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure result, before any UI work starts.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        final EventActivity eventActivity = this.activity;
        eventActivity.initializeViews();
        // When the event id is empty, both ids are taken from the site metadata, so the database
        // keys built later are not made from an empty id.
        if (eventActivity.getEventId2().length() == 0) {
            eventActivity.setEventId2(SiteDataHolder.getInstance().siteMeta.getData().getEventId());
            eventActivity.setPortalId2(SiteDataHolder.getInstance().siteMeta.getData().getPortalId());
        }
        Set preferenceKeys = AppPreferences.keys;
        AppPreferences.setModelOpen(false);
        // Reports app version 3 to the page's JavaScript bridge; the null callback discards the
        // script's result.
        eventActivity.getBinding().webView.evaluateJavascript("javascript: AppUtil.setAppVersion(3);", null);
        FrameLayout baseRoot = eventActivity.getBinding().baseRoot;
        // The last URL is passed to the theme helper only once data has loaded, otherwise null.
        ThemeHelper.applyStatusBarTheme(eventActivity, baseRoot, false, eventActivity.dataLoaded ? eventActivity.lastUrl : null, 6);
        String colorString = eventActivity.lastUrl;
        Integer parsedColor = null;
        if (colorString != null) {
            try {
                // Color.parseColor accepts a string such as "#FF0000" and throws
                // IllegalArgumentException for an unknown one such as "abc".
                parsedColor = Color.parseColor(colorString);
            } catch (IllegalArgumentException e) {
                // an unparsable color falls back to the theme's primary color
            }
        }
        // A null or unparsable string leaves parsedColor null, so the theme's primary color is
        // used.
        int backgroundColor = parsedColor != null ? parsedColor : ThemeUtilsKt.getThemeColor(null, "primaryColor");
        eventActivity.getBinding().mainContainer.setBackgroundColor(backgroundColor);
        // With data already loaded, the content view is hidden and the view wiring and page
        // loading in the other branch are skipped.
        if (eventActivity.dataLoaded) {
            View root = eventActivity.getBinding().contentBinding.getRoot();
            Utilities.hide(root);
        } else {
            SiteCacheData siteCacheData = SiteDataHolder.getInstance().siteCacheData;
            Data it = siteCacheData != null ? siteCacheData.getData() : null;
            // The time-zone view is hidden only for a private event with no logged-in user; public
            // events, missing cache data and a null private flag all show it.
            if (it != null && NullSafety.areEqual(it.isPrivateEvent(), Boolean.TRUE)) {
                if (LoginState.isLoggedIn()) {
                    ZTextView navigationViewTzTv = eventActivity.getBinding().contentBinding.navigationViewTzTv;
                    Utilities.show(navigationViewTzTv);
                } else {
                    ZTextView navigationViewTzTv2 = eventActivity.getBinding().contentBinding.navigationViewTzTv;
                    Utilities.hide(navigationViewTzTv2);
                }
            } else {
                ZTextView navigationViewTzTv3 = eventActivity.getBinding().contentBinding.navigationViewTzTv;
                Utilities.show(navigationViewTzTv3);
            }
            eventActivity.getBinding().contentBinding.navigationViewTzTv.setFontVariant(Integer.valueOf(0));
            eventActivity.getBinding().contentBinding.navigationViewTzTv.setOnClickListener(new EventActivityClickListener(eventActivity, 2));
            eventActivity.getBinding().contentBinding.navigationViewTzTv.setFontVariant(Integer.valueOf(0));
            eventActivity.getBinding().contentBinding.navigationViewTv1.setFontVariant(Integer.valueOf(0));
            eventActivity.getBinding().contentBinding.navigationViewTv2.setFontVariant(Integer.valueOf(0));
            eventActivity.getBinding().contentBinding.navigationViewTv3.setFontVariant(Integer.valueOf(0));
            eventActivity.getBinding().contentBinding.recyclerView.setAdapter(new EventItemsAdapter(eventActivity, eventActivity.getFlavorCommunicator(), new PageStateFilter(eventActivity.pageState, 1), eventActivity.getDisplaySettingsForHeader(), eventActivity.showAllItems));
            eventActivity.getBinding().contentBinding.setHeaderAdapter(new HomeViewModel(eventActivity.getDisplaySettingsForHeader(), eventActivity, eventActivity.showAllItems));
            RecyclerView.Adapter<?> adapter = eventActivity.getBinding().contentBinding.recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            eventActivity.getBinding().toolbarBinding.toolbar.setBackgroundColor(ColorConstants.TOOLBAR_BACKGROUND);
            eventActivity.getBinding().primaryButton.setBackgroundTintList(ColorStateList.valueOf(ThemeUtilsKt.getThemeColor(null, "primaryColor")));
            eventActivity.getBinding().secondaryButton.setBackgroundTintList(ColorStateList.valueOf(ThemeUtilsKt.getThemeColor(null, "primaryColor")));
            Toolbar toolbar = eventActivity.getBinding().toolbarBinding.toolbar;
            eventActivity.setSupportActionBar(toolbar);
            DeepLinkHandler.tintOverflowIcon(toolbar);
            Drawable navigationIcon = eventActivity.getBinding().toolbarBinding.toolbar.getNavigationIcon();
            if (navigationIcon != null) {
                navigationIcon.setColorFilter(new PorterDuffColorFilter(ColorConstants.NAVIGATION_ICON_COLOR, PorterDuff.Mode.SRC_IN));
            }
            // A page id kept on the activity is loaded first; otherwise the database's current
            // page is used, and a page without an id loads nothing.
            String it3 = eventActivity.currentPageId;
            if (it3 != null) {
                eventActivity.loadPageOnUi(it3);
            } else {
                Pages it4 = DatabaseProvider.getCurrentPage();
                if (it4 != null) {
                    String id = it4.getId();
                    if (id != null) {
                        eventActivity.loadPageOnUi(id);
                    }
                }
            }
            Pages currentPage = DatabaseProvider.getCurrentPage();
            // defaultPageId follows the database's current page even when a different stored page
            // id was loaded above.
            eventActivity.defaultPageId = currentPage != null ? currentPage.getId() : null;
        }
        WebView webView = eventActivity.getBinding().webView;
        Set timeZoneKeys = AppPreferences.keys;
        // The time zone is spliced into a JavaScript string literal between double quotes.
        webView.evaluateJavascript("javascript: AppUtil.changeTimezone(\"" + AppPreferences.getTimeZone() + "\");", null);
        String str = DeepLinks.fragment;
        // The label lets the unsupported-route case leave this whole deep-link branch when
        // handleDeepLink reports the link handled.
        deepLink:
        if (str == null) {
            eventActivity.handleDeepLink();
        } else {
            // The site template is cached on the activity from the shared holder the first time it
            // is needed.
            if (eventActivity.siteTemplate == null) {
                eventActivity.siteTemplate = SiteDataHolder.getInstance().siteTemplate;
            }
            SiteTemplate siteTemplate = eventActivity.siteTemplate;
            // Stays empty when no visible page matches, and that empty id is still stored as
            // currentPageId below.
            String eventPageId = "";
            List<Pages> pages;
            Boolean routeExists;
            if (siteTemplate != null && (pages = siteTemplate.getPages()) != null) {
                // The first visible page whose route matches the deep link decides the page to open.
                boolean matched = false;
                for (Pages t : pages) {
                    if (!t.getHidden() && StringsKt.equals(t.getRouteName(), str, true)) {
                        eventPageId = t.getId();
                        matched = true;
                        break;
                    }
                }
                routeExists = matched;
            } else {
                // Null means there was no template or page list to check, which is treated
                // differently from a failed match below.
                routeExists = null;
            }
            // Only a definite miss logs an unsupported page and marks loading done; a null result
            // goes straight on to the page switch.
            if (NullSafety.areEqual(routeExists, Boolean.FALSE)) {
                Analytics.logEvent("DEEP LINK", "UNSUPPORTED PAGE", null);
                DeepLinks.linkRouter.setLoadState(PageLoadState.LOADED);
                if (eventActivity.handleDeepLink()) {
                    break deepLink;
                }
            }
            // Commits are allowed and pending transactions flushed before the current page id
            // changes.
            FragmentStack supportFragmentManager = eventActivity.getSupportFragmentManager();
            supportFragmentManager.setCommitAllowed(true);
            supportFragmentManager.flushPendingTransactions();
            eventActivity.currentPageId = eventPageId;
            Pages currentPage2 = DatabaseProvider.getCurrentPage();
            eventActivity.defaultPageId = currentPage2 != null ? currentPage2.getId() : null;
            // Clearing the fragment means a later run of this code takes the no-fragment path
            // instead of matching the route again.
            DeepLinks.fragment = null;
            if (!eventActivity.handleDeepLink()) {
                HashMap params = DeepLinks.params;
                // The delayed runnable is posted only when none of these eleven parameters is
                // present; for example, params holding "sessionId" skip it, while an empty map
                // posts it.
                if (!params.containsKey("day") && !params.containsKey("sessionId") && !params.containsKey("speakerId")
                        && !params.containsKey("image") && !params.containsKey("viewTickets") && !params.containsKey("filterBy")
                        && !params.containsKey("filterValue") && !params.containsKey("channel")
                        && !params.containsKey("currentOrderId") && !params.containsKey("sponsorRequest")
                        && !params.containsKey("showSignIn")) {
                    FragmentStack supportFragmentManager2 = eventActivity.getSupportFragmentManager();
                    supportFragmentManager2.setCommitAllowed(true);
                    supportFragmentManager2.flushPendingTransactions();
                    ConstraintLayout mainLayout = eventActivity.getBinding().mainLayout;
                    // Runs 500 ms later on the main layout with the matched route name.
                    mainLayout.postDelayed(new TaskRunnable3(mainLayout, eventActivity, str), 500L);
                }
            }
            // remove drops showSignIn whether or not the user is logged in, so each stored flag
            // triggers at most one redirect, and only for a logged-out user.
            if (((String) DeepLinks.params.remove("showSignIn")) != null && !LoginState.isLoggedIn()) {
                eventActivity.redirectToLoginIfNeeded();
            }
            // Loading is marked done at the end of this branch; the early exit above happens only
            // after the same state was already set.
            DeepLinks.linkRouter.setLoadState(PageLoadState.LOADED);
        }
        Lazy databaseCompanion = BackstageDatabase.lazyDatabase;
        BackstageDatabase database = DatabaseProvider.getDatabase();
        VisitedEventDao visitedEventDao = database.visitedEventDao();
        // The key is the event id followed by the portal id, e.g. "e1" and "p9" give "e1p9".
        String visitedKey = eventActivity.getEventId2().concat(eventActivity.getPortalId2());
        // Yields one row holding 1 when a visited row with no selected language exists, else 0.
        RoomSQLiteQuery visitedQuery = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 from VisitedEvent where primaryKey = ? and selectedLanguageId IS NULL)",
                1);
        visitedQuery.bindString(1, visitedKey);
        RoomDb visitedDb = visitedEventDao.database;
        visitedDb.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(visitedDb, visitedQuery, false);
        boolean eventVisited;
        try {
            // An empty cursor counts as not visited.
            eventVisited = cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            // The cursor is closed and the pooled query released even if reading throws.
            cursor.close();
            visitedQuery.release();
        }
        UnitResult result = UnitResult.INSTANCE;
        // Language selection is attempted only for an event visited with no language chosen yet.
        if (eventVisited) {
            EventLanguageDao languageDao = database.eventLanguageDao();
            String eventId = eventActivity.getEventId2();
            // Yields 1 only when more than one language of this event is enabled; e.g. two enabled
            // rows give 1, one gives 0.
            RoomSQLiteQuery languageQuery = RoomSQLiteQuery.acquire("SELECT (SELECT count(*) from EventLanguage where event = ? and disabled = 0) > 1", 1);
            languageQuery.bindString(1, eventId);
            RoomDb languageDb = languageDao.database;
            languageDb.assertNotSuspendingTransaction();
            Cursor languageCursor = DBUtil.query(languageDb, languageQuery, false);
            boolean translationAvailable;
            try {
                translationAvailable = languageCursor.moveToFirst() && languageCursor.getInt(0) != 0;
            } finally {
                languageCursor.close();
                languageQuery.release();
            }
            if (translationAvailable) {
                // The device locale's language code, such as "en", is compared with each
                // language's code.
                String currentLang = Locale.getDefault().getLanguage();
                if (eventActivity.siteTemplate == null) {
                    eventActivity.siteTemplate = SiteDataHolder.getInstance().siteTemplate;
                }
                SiteTemplate siteTemplate2 = eventActivity.siteTemplate;
                UnitResult languageApplied = null;
                if (siteTemplate2 != null) {
                    Iterable languages = siteTemplate2.getLanguages();
                    if (languages != null) {
                        // Keeps only languages whose disabled flag is false; the first of these
                        // whose code equals the device language is chosen.
                        ArrayList<Languages> disabledLanguages = new ArrayList<>();
                        for (Object language : languages) {
                            if (!((Languages) language).getDisabled()) {
                                disabledLanguages.add((Languages) language);
                            }
                        }
                        Languages matchingLanguage = null;
                        for (Languages language : disabledLanguages) {
                            if (NullSafety.areEqual(language.getCode(), currentLang)) {
                                matchingLanguage = language;
                                break;
                            }
                        }
                        if (matchingLanguage != null) {
                            // The comparison is taken before the new id is stored, since storing
                            // it first would make the two always equal.
                            boolean sameLanguage = ConferenceRole.currentLanguageId.equals(matchingLanguage.getId());
                            ConferenceRole.setCurrentLanguageId(matchingLanguage.getId());
                            Lazy databaseCompanion2 = BackstageDatabase.lazyDatabase;
                            // The chosen language is saved on the visited row under the same
                            // event-plus-portal key.
                            DatabaseProvider.getDatabase().visitedEventDao().updateLanguage(eventActivity.getEventId2().concat(eventActivity.getPortalId2()), matchingLanguage.getId());
                            if (!sameLanguage) {
                                // Header display settings are reapplied only when the language
                                // actually changed.
                                eventActivity.getDisplaySettingsForHeader().invoke(matchingLanguage);
                            }
                            languageApplied = result;
                        }
                    }
                }
                // No template, no language list or no locale match leaves this null, and task 20
                // is then posted to run after 2000 ms.
                if (languageApplied == null) {
                    new Handler().postDelayed(new EventActivityTask(eventActivity, 20), 2000L);
                }
            }
        }
        // Task 17 is queued on the UI thread on every run, after all branches above.
        eventActivity.runOnUiThread(new EventActivityTask(eventActivity, 17));
        return result;
    }
}
