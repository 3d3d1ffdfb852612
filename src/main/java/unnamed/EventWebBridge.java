/*
 * Receives JSON messages that the page in a WebView posts to the app, and turns each one into
 * cached site data, database writes or calls on the event activity. Every message goes through
 * three stages in order. First, its shape decides whether it is a theme, a site template, a login
 * status, sign-in modal props or login settings. Second, a role label is stored when userRoleProps
 * is present. Third, the top-level "action" string picks one case in a switch. The stages share
 * state through the SiteDataHolder and EventData singletons, AppPreferences, the "Preferences"
 * SharedPreferences file and the Room database, and most UI work is handed to the activity in
 * ActivityHolder.eventActivity on its UI thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.activity.SessionJoinActivity;
import com.zoho.backstage.activity.UnifiedSessionJoinActivity;
import com.zoho.backstage.model.EventData;
import com.zoho.backstage.model.eventDetails.networkResponse.UserProfileResponse;
import com.zoho.backstage.model.loginSetting.EventLoginSetting;
import com.zoho.backstage.model.loginSetting.EventLoginSettingResponse;
import com.zoho.backstage.model.loginSetting.SignInModelPropsResponse;
import com.zoho.backstage.model.loginSetting.SigninModalProps;
import com.zoho.backstage.model.site.Fonts;
import com.zoho.backstage.model.site.Languages;
import com.zoho.backstage.model.site.SiteTemplate;
import com.zoho.backstage.model.site.SiteTemplateResponse;
import com.zoho.backstage.model.theme.ThemeResponse;
import com.zoho.backstage.model.web.PageData;
import com.zoho.backstage.model.web.channel.ChatChannel;
import com.zoho.backstage.model.web.eventAlbum.EventAlbumData;
import com.zoho.backstage.model.web.onAir.Data;
import com.zoho.backstage.model.web.onAir.OnAirSessionJoin;
import com.zoho.backstage.model.web.siteCacheData.EventLanguages;
import com.zoho.backstage.model.web.siteCacheData.EventMetas;
import com.zoho.backstage.model.web.siteCacheData.EventTranslations;
import com.zoho.backstage.model.web.siteCacheData.Events;
import com.zoho.backstage.model.web.siteCacheData.SiteCacheData;
import com.zoho.backstage.model.web.siteMeta.SiteMetaData;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.eventDetails.event.EventEntity;
import com.zoho.backstage.room.entities.eventDetails.liveEvent.LiveEventEntity;
import com.zoho.backstage.room.entities.eventDetails.portal.PortalEntity;
import com.zoho.backstage.room.entities.onair.VisitedEventsEntity;
import com.zoho.backstage.room.entities.visitedEvent.VisitedEventEntity;
import com.zoho.backstage.view.MovableFloatingActionButton;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Objects;
import java.util.Locale;
import java.util.TimeZone;
import java.nio.charset.StandardCharsets;
import android.graphics.drawable.ColorDrawable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import kotlin.collections.CollectionsKt;
import androidx.room.util.DBUtil;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.text.StringsKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * An instance keeps no state of its own: everything it reads or writes lives in shared singletons,
 * preferences or the database, so two instances would act on the same data.
 */
public final class EventWebBridge {

    /**
     * The annotation exposes this method to the page's JavaScript, and the WebView calls it on a
     * background thread rather than the main thread. That is why UI calls below are wrapped in
     * runOnUiThread, while preference and database work runs directly on the calling thread.
     */
    @JavascriptInterface
    public void sendDataToAndroid(String value) throws JSONException {
        // Stage one, shape detection: Gson ignores fields a class does not declare, so the same
        // text is tried against several classes in turn, and a non-null themeProtoJSON marks it as
        // a theme message.
        if (AppContextHolder.getJsonConverter().fromJson(value, ThemeResponse.class).getThemeProtoJSON() != null) {
            // While a session join is flagged (the enterVC case sets it), theme messages are
            // dropped instead of being stored.
            if (!AppPreferences.isSessionJoin()) {
                VisitedEventsDao siteDataDao = DatabaseProvider.getDatabase().visitedEventsDao();
                // The whole raw message is stored as a UTF-8 blob, not just the theme part, so
                // whoever reads it back must parse the full JSON again.
                byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
                // This event-plus-portal key matches the one the siteCacheData case builds with
                // StringHelper.concat when it creates the VisitedEvents row, so until that case
                // has run this update finds no row and changes nothing.
                String primaryKey = StringHelper.concat(EventData.getInstance().getEventId(), EventData.getInstance().getPortalId());
                RoomDatabase sqlDatabase = siteDataDao.database;
                // Room's check throws if the thread is inside a coroutine transaction, where a
                // blocking write like this one could deadlock.
                sqlDatabase.assertNotSuspendingTransaction();
                SharedSQLiteStatement themeStatement = siteDataDao.updateThemeStatement;
                // The DAO's shared prepared statement is borrowed here and must go back through
                // release, which the outer finally guarantees even if the write throws.
                SupportSQLiteStatement statement = themeStatement.acquire();
                // Parameter 1 is the blob and parameter 2 is the row key; the order must match the
                // DAO's UPDATE statement.
                statement.bindBlob(1, bytes);
                statement.bindString(2, primaryKey);
                try {
                    // endTransaction in the finally commits only if setTransactionSuccessful ran;
                    // an exception from the update rolls the write back.
                    sqlDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        sqlDatabase.setTransactionSuccessful();
                    } finally {
                        sqlDatabase.endTransaction();
                    }
                } finally {
                    // Releasing lets the next acquire reuse the cached compiled statement instead
                    // of compiling a new one.
                    themeStatement.release(statement);
                }
            }
        } else {
            // Not a theme, so the same text is tried as a site template.
            SiteTemplateResponse siteTemplateResponse = AppContextHolder.getJsonConverter().fromJson(value, SiteTemplateResponse.class);


            SiteTemplate template = siteTemplateResponse.getSiteTemplate();

            // A template caches itself and its languages in SiteDataHolder, so later readers see
            // them before any database round trip.
            if (template != null) {
                SiteDataHolder siteDataHolder = SiteDataHolder.getInstance();
                siteDataHolder.siteTemplate = template;
                siteDataHolder.languages = template.getLanguages();
                String primaryKey = StringHelper.concat(EventData.getInstance().getEventId(), EventData.getInstance().getPortalId());
                VisitedEventsDao siteDataDao = DatabaseProvider.getDatabase().visitedEventsDao();
                Languages defaultLanguage = null;
                // Only the first language flagged as default is taken; later ones with the flag
                // are ignored.
                for (Languages languages : template.getLanguages()) {
                    if (languages.isDefault()) {
                        defaultLanguage = languages;
                        break;
                    }
                }

                // The raw template JSON is written with the same acquire, bind, transaction and
                // release sequence as the theme, through the DAO's template statement.
                byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
                RoomDatabase sqlDatabase = siteDataDao.database;
                sqlDatabase.assertNotSuspendingTransaction();
                SharedSQLiteStatement templateStatement = siteDataDao.updateTemplateStatement;
                SupportSQLiteStatement statement = templateStatement.acquire();
                statement.bindBlob(1, bytes);
                statement.bindString(2, primaryKey);
                try {
                    sqlDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        sqlDatabase.setTransactionSuccessful();
                    } finally {
                        sqlDatabase.endTransaction();
                    }
                } finally {
                    templateStatement.release(statement);
                }

                // Checks whether the visited event has no language selected yet
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 from VisitedEvents where primaryKey = ? and selectedLanguageId IS NULL)",
                        1);
                query.bindString(1, primaryKey);
                sqlDatabase.assertNotSuspendingTransaction();
                // The query is not copied to a memory cursor and has no cancellation signal, so
                // the cursor must be closed here.
                Cursor cursor = DBUtil.query(sqlDatabase, query, false, null);
                boolean languageNotSelected;
                try {
                    // EXISTS always yields one row holding 0 or 1, and moveToFirst guards the
                    // empty cursor anyway. Example: a row whose selectedLanguageId is NULL gives 1
                    // and true; a row that already has a language, or no row at all, gives 0 and
                    // the else branch.
                    languageNotSelected = cursor.moveToFirst() && cursor.getInt(0) != 0;
                } finally {
                    // Closing the cursor and releasing the query in finally returns the
                    // RoomSQLiteQuery to Room's pool even when reading throws.
                    cursor.close();
                    query.release();
                }

                // First visit with no language chosen: the template's default language becomes
                // current in memory and preferences, in the VisitedEvent table via updateLanguage,
                // and in VisitedEvents both through the shared statement and through
                // updateSelectedLanguage.
                if (languageNotSelected) {
                    ConferenceRole.language = defaultLanguage.getId();
                    AppPreferences.setLanguageId(defaultLanguage.getId());
                    DatabaseProvider.getDatabase().visitedEventDao().updateLanguage(primaryKey, defaultLanguage.getId());
                    String languageId = defaultLanguage.getId();
                    sqlDatabase.assertNotSuspendingTransaction();
                    SharedSQLiteStatement languageStatement = siteDataDao.updateLanguageStatement;
                    SupportSQLiteStatement languageUpdate = languageStatement.acquire();
                    languageUpdate.bindString(1, languageId);
                    languageUpdate.bindString(2, primaryKey);
                    try {
                        sqlDatabase.beginTransaction();
                        try {
                            languageUpdate.executeUpdateDelete();
                            sqlDatabase.setTransactionSuccessful();
                        } finally {
                            sqlDatabase.endTransaction();
                        }
                    } finally {
                        languageStatement.release(languageUpdate);
                    }
                    siteDataDao.updateSelectedLanguage(primaryKey, defaultLanguage.getId());
                } else {
                    // A language was already chosen, so the stored choice is read back and becomes
                    // current in memory and preferences, leaving the template default unused.
                    ConferenceRole.language = String.valueOf(siteDataDao.getSelectedLanguage(primaryKey));
                    AppPreferences.setLanguageId(ConferenceRole.language);
                }
            } else {
                // Neither theme nor template: JsonObject.get returns null only when the key is
                // absent, so a present isUserLoggedIn key selects the login-status branch.
                JsonElement isLoggedIn = AppContextHolder.getJsonConverter().fromJson(value, JsonObject.class).get("isUserLoggedIn");


                if (isLoggedIn != null) {
                    // Clearing the sign-in flag when a login status arrives pairs with the
                    // showLoginPage case, which sets it and refuses to open the login page again
                    // while the "signin_open" preference is true.
                    AppPreferences.setSigninOpen(false);
                    // Gson's getAsBoolean needs a primitive here; an explicit JSON null comes back
                    // as JsonNull, not null, and that call throws.
                    boolean isLoggedInValue = isLoggedIn.getAsBoolean();
                    EventActivity eventActivity = ActivityHolder.eventActivity;
                    if (eventActivity != null) {
                        // The boolean is captured in a local first so the UI-thread lambda gets
                        // the value read on this thread.
                        eventActivity.runOnUiThread(() -> {
                            eventActivity.updateLoginStatus(isLoggedInValue);
                        });
                    }
                } else {
                    SignInModelPropsResponse loginPropsResponse = AppContextHolder.getJsonConverter().fromJson(value, SignInModelPropsResponse.class);

                    // Sign-in modal props are only cached in SiteDataHolder; nothing is shown from
                    // here.
                    if (loginPropsResponse.getSigninModalProps() != null) {
                        SigninModalProps loginProps = loginPropsResponse.getSigninModalProps();
                        SiteDataHolder.getInstance().signinModalProps = loginProps;
                    } else {
                        // Last shape tried: login settings, cached only when the nested
                        // eventLoginSettings object is present.
                        EventLoginSettingResponse loginSettingResponse = AppContextHolder.getJsonConverter().fromJson(value, EventLoginSettingResponse.class);
                        if (loginSettingResponse != null) {
                            if (loginSettingResponse.getEventLoginSettings() != null) {
                                EventLoginSetting eventLoginSetting = loginSettingResponse.getEventLoginSettings().getEventLoginSetting();
                                SiteDataHolder.getInstance().eventLoginSetting = eventLoginSetting;
                            }
                        }
                    }
                }
            }
        }

        // Stage two runs for every message, whatever stage one found, and keys off the mere
        // presence of userRoleProps.
        if (AppContextHolder.getJsonConverter().fromJson(value, JsonObject.class).get("userRoleProps") != null) {
            String finalKeyValue = null;
            JSONObject jsonObject = UiUtils.parseJsonOrNull(value);
            if (jsonObject != null) {
                // org.json getJSONObject and getString throw JSONException when the key is
                // missing, null or of the wrong type, which ends the method before the label is
                // stored.
                JSONObject userRoleProps = jsonObject.getJSONObject("userRoleProps");
                if (userRoleProps != null) {
                    finalKeyValue = userRoleProps.getString("label");
                }
            }
            // The fallback starts as the raw key "lbl.visitor" and is replaced by the looked-up
            // message when RoleUtils returns one, so the raw key is shown only when no message
            // exists.
            if (finalKeyValue == null) {
                finalKeyValue = "lbl.visitor";
                String message = RoleUtils.getMessage("lbl.visitor");
                if (message != null) {
                    finalKeyValue = message;
                }
            }
            // The label goes into SiteDataHolder first, so the page reload posted next can read
            // it.
            SiteDataHolder.getInstance().userRoleLabel = finalKeyValue;
            EventActivity eventActivity = ActivityHolder.eventActivity;
            if (eventActivity != null) {
                eventActivity.runOnUiThread(() -> {
                    eventActivity.reloadEventPageAfterRoleChange();
                });
            }
            // apply writes the preference file asynchronously; the in-memory value is visible to
            // later reads of this file right away.
            AppContextHolder.getContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit().putString("userRoleProps", finalKeyValue).apply();
        }


        // Stage three: passing the raw Hashtable class makes Gson build a map of the top-level
        // fields, with strings as String and numbers as Double.
        Hashtable hashtable = new Hashtable<>();
        // The cast needs "action" to be a JSON string; a number or object there fails with
        // ClassCastException.
        String action = (String) ((Hashtable) AppContextHolder.getJsonConverter().fromJson(value, hashtable.getClass())).get("action");


        // Messages without an action end after the first two stages.
        if(action != null) {
            switch (action) {
                case "showLeads": {
                    // Like most cases below, the call is posted to the UI thread, and with no
                    // current event activity the message is dropped without any error.
                    EventActivity activity = ActivityHolder.eventActivity;
                    if (activity != null) {
                        activity.runOnUiThread(() -> {
                            activity.showLeads();
                        });
                    }
                    break;
                }
                case "viewTicket": {
                    // data.url is required: getJSONObject and getString throw when either is
                    // missing, so no ticket opens.
                    JSONObject params = UiUtils.parseJsonOrThrow(value);
                    JSONObject data = params.getJSONObject("data");
                    String ticketUrl = data.getString("url");
                    EventActivity activity = ActivityHolder.eventActivity;
                    if (activity != null) {
                        activity.runOnUiThread(() -> {
                            activity.viewTicket(ticketUrl);
                        });
                    }
                    break;
                }
                case "joinChannel": {
                    // The whole message, not its data field, is mapped onto ChatChannel, so the
                    // channel fields are read from the top level.
                    ChatChannel channel = AppContextHolder.getJsonConverter().fromJson(value, ChatChannel.class);

                    // Held as a plain Activity and cast to EventActivity inside the lambda, which
                    // works because the source is ActivityHolder.eventActivity.
                    Activity activity = ActivityHolder.eventActivity;
                    if (activity != null) {
                        activity.runOnUiThread(() -> {
                            ((EventActivity) activity).joinChannel(channel);
                        });
                    }
                    break;
                }
                case "siteMetaData": {
                    SiteMetaData siteMetaResponse = AppContextHolder.getJsonConverter().fromJson(value, SiteMetaData.class);
                    SiteDataHolder.getInstance().siteMeta = siteMetaResponse;
                    EventActivity activity = ActivityHolder.eventActivity;
                    if (activity != null) {
                        // Unlike most cases, the refresh is called directly on the bridge thread,
                        // not posted to the UI thread.
                        activity.ticketsRefresh(true);
                    }
                    break;
                }
                case "enterVC": {
                    OnAirSessionJoin onAirSessionJoin = AppContextHolder.getJsonConverter().fromJson(value, OnAirSessionJoin.class);

                    // is_rehearsal is reset to false first, so a rehearsal flag from an earlier
                    // join does not carry over into this one.
                    AppContextHolder.getContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit().putBoolean("is_rehearsal", false).apply();
                    Data sessionData = onAirSessionJoin.getData();
                    // Objects.equals lets a missing data object or mode fall through as a normal
                    // join; only the exact mode "rehearse" marks a rehearsal.
                    if (Objects.equals(sessionData != null ? sessionData.getMode() : null, "rehearse")) {
                        Data rehearsalData = onAirSessionJoin.getData();
                        if (rehearsalData != null) {
                            rehearsalData.setRehearsal(Boolean.TRUE);
                        }
                        AppContextHolder.getContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit().putBoolean("is_rehearsal", true).apply();
                    }

                    EventActivity activity = ActivityHolder.eventActivity;
                    if (activity != null) {
                        // The session-join flag is set before the eligibility check, so it stays
                        // set even when the join is refused with a toast, and it stops theme
                        // messages from being stored.
                        AppPreferences.setSessionJoin(true);
                        Data joinData = onAirSessionJoin.getData();
                        // Joining needs a ticket, a rehearsal session or an exhibitor booth
                        if (AppPreferences.getTicketId().length() > 0
                                || (joinData != null && Objects.equals(joinData.isRehearsal(), Boolean.TRUE))
                                || (joinData != null && joinData.getExhibitorId() != null)) {
                            // The calling activity is parked in SessionJoinHolder so the session
                            // screen can reach it.
                            SessionJoinHolder.callerActivity = activity;
                            // sdpPlan is chosen in the siteCacheData case; if that message has not
                            // arrived yet, whatever value MeetingConfig already holds decides
                            // which join screen opens.
                            Class<?> sessionActivityClass = MeetingConfig.sdpPlan == PlanType.UNIFIED_PLAN
                                    ? UnifiedSessionJoinActivity.class
                                    : SessionJoinActivity.class;
                            Intent intent = new Intent(activity, sessionActivityClass);
                            Bundle bundle = new Bundle();
                            // The Data object travels as a Parcelable under the key "session",
                            // which the join screen must read with the same key.
                            bundle.putParcelable("session", joinData);
                            intent.putExtras(bundle);
                            // The request code routes the join screen's result back to
                            // EventActivity's result handling.
                            activity.startActivityForResult(intent, ConferenceRole.SESSION_JOIN_REQUEST_CODE);
                        } else {
                            AppUtilsKt.showToastResId(R.string.no_tickets);
                        }
                    }
                    break;
                }
                case "enterLeadScanner": {
                    EventActivity activity = ActivityHolder.eventActivity;
                    if (activity != null) {
                        activity.runOnUiThread(() -> {
                            activity.enterLeadScanner();
                        });
                    }
                    break;
                }
                case "modalShown": {
                    EventActivity activity = ActivityHolder.eventActivity;
                    if (activity != null) {
                        activity.runOnUiThread(() -> {
                            // The page reports a modal: 0.7F here and 1.0F in modalHidden are the
                            // pair of values passed with the open and closed states.
                            activity.setModalStatus(true, 0.7F);
                        });
                    }
                    // The preference flag changes at once on the bridge thread, while the UI
                    // change is only posted.
                    AppPreferences.setModelOpen(true);
                    break;
                }
                case "logout": {
                    EventActivity activity = ActivityHolder.eventActivity;
                    if (activity != null) {
                        activity.runOnUiThread(() -> {
                            activity.logoutEvent();
                        });
                    }
                    break;
                }
                case "profileUpdated": {
                    // A null data field means no profile was sent, so tickets are reloaded after a
                    // 2.5 second delay instead; the return ends the method just as break would.
                    if (UiUtils.parseJsonOrThrow(value).isNull("data")) {
                        EventActivity activity = ActivityHolder.eventActivity;
                        if (activity != null) {
                            // new Handler() binds to the calling thread's Looper, so the delayed
                            // task runs on that thread's queue.
                            new Handler().postDelayed(() -> {
                                activity.loadTickets();
                            }, 2500L);
                        }
                        return;
                    }

                    Gson jsonConverter = AppContextHolder.getJsonConverter();
                    // org.json getString turns a nested object into its JSON text, so data may be
                    // either an object or a string holding JSON; it is parsed again to pull out
                    // userProfile, which Gson then maps.
                    String userProfile = UiUtils.parseJsonOrThrow(value).getString("data");
                    UserProfileResponse userProfileResponse = jsonConverter.fromJson(UiUtils.parseJsonOrThrow(userProfile).getString("userProfile"), UserProfileResponse.class);
                    EventActivity activity = ActivityHolder.eventActivity;
                    if (activity != null) {
                        // A profile Gson could not build falls back to the same delayed ticket
                        // reload as the no-data path.
                        if (userProfileResponse != null) {
                            activity.runOnUiThread(() -> {
                                activity.updateUserProfile(userProfileResponse);
                            });
                        } else {
                            new Handler().postDelayed(() -> {
                                activity.loadTickets();
                            }, 2500L);
                        }
                    }
                    break;
                }
                case "onUserDetailsFetched": {
                    EventActivity activity = ActivityHolder.eventActivity;
                    if (activity != null) {
                        // Normalizing is delayed 3 seconds after the page reports user details;
                        // the reason is not visible here.
                        new Handler().postDelayed(() -> {
                            activity.normalizeTickets();
                        }, 3000L);
                    }

                    break;
                }
                case "ticketReassign": {
                    EventActivity activity = ActivityHolder.eventActivity;
                    if (activity != null) {
                        activity.runOnUiThread(() -> {
                            // No payload is read; the alert alone is shown on the UI thread.
                            activity.ticketReassignAlert();
                        });
                    }
                    break;
                }
                case "nativeLikeApp": {
                    JSONObject params = UiUtils.parseJsonOrNull(value);
                    String colorCode = null;
                    if (params != null) {
                        // When data is present its statusBarColorCode is required; getString
                        // throws otherwise, and the native-like mode is then not applied.
                        JSONObject data = params.getJSONObject("data");
                        if (data != null) {
                            colorCode = data.getString("statusBarColorCode");
                        }
                    }

                    String finalColorCode = colorCode;
                    EventActivity activity = ActivityHolder.eventActivity;
                    if (activity != null) {
                        activity.runOnUiThread(() -> {
                            activity.setNativeLikeApp(true);
                            activity.applyNativeLikeMode();
                            MovableFloatingActionButton scanIv = activity.getBinding().scanIv;
                            ViewConstraintUtils.hide(scanIv);
                            // 1 is DrawerLayout's LOCK_MODE_LOCKED_CLOSED, so the navigation
                            // drawer cannot be swiped open in this mode.
                            activity.getBinding().drawerLayout.setDrawerLockMode(1);
                            if (finalColorCode != null) {
                                activity.setStatusBarColorCode(finalColorCode);
                                try {
                                    // Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB or
                                    // a color name; anything else throws IllegalArgumentException
                                    // and the theme's primaryColor is used instead.
                                    activity.getBinding().statusBarView.setBackgroundColor(Color.parseColor(finalColorCode));
                                } catch (IllegalArgumentException e) {
                                    activity.getBinding().statusBarView.setBackgroundColor(ThemeUtilsKt.getThemeColor(null, "primaryColor"));
                                }
                                FrameLayout baseRoot = activity.getBinding().baseRoot;
                                // setBackgroundColor leaves a ColorDrawable as the background, so
                                // the cast holds and the system bars get whichever color actually
                                // won, parsed or fallback.
                                EdgeToEdgeKt.setSystemBarStyle(activity, ((ColorDrawable) activity.getBinding().statusBarView.getBackground()).getColor(), 0);
                            }
                        });
                    }
                    break;
                }
                case "openNavBar": {
                    EventActivity activity = ActivityHolder.eventActivity;
                    if (activity != null) {
                        activity.runOnUiThread(() -> {
                            // Opens the navigation drawer on the UI thread; no payload is read.
                            activity.getBinding().drawerLayout.open();
                        });
                    }
                    break;
                }
                case "enablePullToRefresh": {
                    EventActivity activity = ActivityHolder.eventActivity;
                    if (activity != null) {
                        // Disables are counted, not toggled: each disable adds one and each enable
                        // subtracts one, so two disables and one enable leave the count at 1. The
                        // count changes on the bridge thread, while the view update is posted.
                        activity.setPullToRefreshDisableCount(activity.getPullToRefreshDisableCount() - 1);
                        activity.runOnUiThread(() -> {
                            activity.updatePullToRefresh();
                        });
                    }
                    break;
                }
                case "disablePullToRefresh": {
                    EventActivity activity = ActivityHolder.eventActivity;
                    if (activity != null) {
                        // Counterpart of enablePullToRefresh: raises the same counter by one
                        // before posting the same update.
                        activity.setPullToRefreshDisableCount(activity.getPullToRefreshDisableCount() + 1);
                        activity.runOnUiThread(() -> {
                            activity.updatePullToRefresh();
                        });
                    }
                    break;
                }
                case "checkoutPaymentRedirection": {
                    JSONObject params = UiUtils.parseJsonOrNull(value);
                    String url = "";
                    if (params != null) {
                        JSONObject data = params.getJSONObject("data");
                        if (data != null) {
                            // optString returns an empty string for a missing key, so without a
                            // URL the payment screen is opened with "".
                            url = data.optString("checkoutNewPaymentUrl");
                            if (url == null) url = "";
                        }
                    }
                    String finalUrl = url;
                    EventActivity activity = ActivityHolder.eventActivity;
                    if (activity != null) {
                        activity.runOnUiThread(() -> {
                            activity.openPayment(finalUrl);
                        });
                    }
                    break;
                }
                case "switchToEventListing": {
                    EventActivity activity = ActivityHolder.eventActivity;
                    if (activity != null) {
                        // exitEvent is called directly on the bridge thread, with the loader
                        // container the activity uses while leaving the event.
                        activity.exitEvent(activity.getBinding().loaderViewContainer);
                    }

                    break;
                }
                case "canShowGameData": {
                    JSONObject params = UiUtils.parseJsonOrNull(value);
                    boolean canShowGameData = false;
                    if (params != null) {
                        JSONObject data = params.getJSONObject("data");
                        if (data != null) {
                            // optBoolean falls back to false when the key is missing or cannot be
                            // read as a boolean.
                            canShowGameData = data.optBoolean("canShowGameData", false);
                        }
                    }
                    boolean finalCanShowGameData = canShowGameData;
                    EventActivity activity = ActivityHolder.eventActivity;
                    if (activity != null) {
                        activity.runOnUiThread(() -> {
                            activity.updateCanShowGameData(finalCanShowGameData);
                        });
                    }
                    break;
                }
                case "salesIq": {
                    JSONObject params = UiUtils.parseJsonOrThrow(value);
                    JSONObject data = params.getJSONObject("data");
                    // data.enabled must be present and boolean-like, or getBoolean throws
                    // JSONException and ends the method.
                    data.getBoolean("enabled");
                    Activity activity = ActivityHolder.eventActivity;
                    if (activity != null) {
                        /* Not in the build yet: SalesIqHelper: the live support chat widget is the app maker's own SDK (not to be used here) and nothing in the tree shows it.
                        activity.runOnUiThread(() -> {
                            SalesIqHelper.updateVisibility();
                        });
                        */
                    }
                    break;
                }
                case "updateFont": {
                    // data is read as a string, so an object value becomes its JSON text before
                    // Gson maps it onto Fonts.
                    String fontData = UiUtils.parseJsonOrThrow(value).getString("data");
                    Object fonts = AppContextHolder.getJsonConverter().fromJson(fontData, Fonts.class);
                    SiteDataHolder.getInstance().fonts = (Fonts) fonts;
                    EventActivity activity = ActivityHolder.eventActivity;
                    if (activity != null) {
                        // As in siteMetaData, a direct refresh call lets the new fonts take
                        // effect.
                        activity.ticketsRefresh(true);
                    }
                    break;
                }
                case "hideSignIN": {
                    // The flag is cached before the UI call is posted, so any reader of
                    // SiteDataHolder sees it before the view changes.
                    SiteDataHolder.getInstance().hideSignIn = Boolean.TRUE;
                    EventActivity activity = ActivityHolder.eventActivity;
                    if (activity != null) {
                        activity.runOnUiThread(() -> activity.hideSignIn());
                    }
                    break;
                }
                case "mobileAppBaseUrl": {
                    EventActivity activity = ActivityHolder.eventActivity;
                    if (activity != null) {
                        // No payload is read; the activity swaps its base URL and reloads the page
                        // on the UI thread.
                        activity.runOnUiThread(() -> activity.overrideBaseUrlAndRefreshPage());
                    }
                    break;
                }
                case "enterContactScanner": {
                    EventActivity eventActivity = ActivityHolder.eventActivity;
                    if (eventActivity != null) {
                        eventActivity.runOnUiThread(() -> {
                            // Sets up the QR code view on the UI thread; no payload is read.
                            eventActivity.setupQrCodeView();
                        });
                    }
                    break;
                }
                case "signInWithEmailAddress": {
                    JSONObject params = UiUtils.parseJsonOrThrow(value);
                    JSONObject data = params.getJSONObject("data");
                    // org.json getString throws on a missing email rather than returning null, so
                    // without one no sign-in starts.
                    String email = data.getString("email");
                    if (email == null) email = "";
                    String finalEmail = email;
                    EventActivity activity = ActivityHolder.eventActivity;
                    if (activity != null) {
                        activity.runOnUiThread(() -> {
                            activity.signInWithEmail(finalEmail);
                        });
                    }
                    break;
                }
                case "modalHidden": {
                    EventActivity activity = ActivityHolder.eventActivity;
                    if (activity != null) {
                        activity.runOnUiThread(() -> {
                            // Counterpart of modalShown: passes false with 1.0F and clears the
                            // same preference flag.
                            activity.setModalStatus(false, 1.0F);
                        });
                    }
                    AppPreferences.setModelOpen(false);
                    break;
                }
                case "ticketPurchase": {
                    EventActivity activity = ActivityHolder.eventActivity;
                    if (activity != null) {
                        // Tickets are fetched again only with a network; user details are
                        // refreshed either way, both on the bridge thread, and only the page
                        // refresh is posted.
                        if (AppUtilsKt.isNetworkConnected(null)) {
                            activity.refreshTickets();
                        }
                        activity.refreshUserDetails();
                        activity.runOnUiThread(() -> {
                            activity.refresh();
                        });
                    }
                    break;
                }
                // Four actions share one download path; each sends a relative url that is appended
                // to the server base URL.
                case "printTickets":
                case "downloadTicket":
                case "downloadReceipt":
                case "downloadTickets": {
                    JSONObject params = UiUtils.parseJsonOrThrow(value);
                    JSONObject data = params.getJSONObject("data");
                    String receiptURL = data.getString("url");
                    EventActivity activity = ActivityHolder.eventActivity;
                    if (activity != null) {
                        // removeSuffix drops one trailing slash from the base so a url starting
                        // with "/" joins cleanly: base "abc/" and url "/r/1" give "abc/r/1". All
                        // four actions pass the tag "downloadPdf".
                        activity.downloadFile(StringsKt.removeSuffix(ServerConfig.getInstance().baseUrl, "/").concat(receiptURL), "downloadPdf");
                    }
                    break;
                }
                case "downloadPdf": {
                    JSONObject params = UiUtils.parseJsonOrThrow(value);
                    JSONObject data = params.getJSONObject("data");
                    String pdfURL = data.getString("url");
                    EventActivity activity = ActivityHolder.eventActivity;
                    if (activity != null) {
                        // Same join as the ticket downloads, for a standalone PDF.
                        activity.downloadFile(StringsKt.removeSuffix(ServerConfig.getInstance().baseUrl, "/").concat(pdfURL), "downloadPdf");
                    }
                    break;
                }
                case "routeChanged": {
                    // PageData's data field carries the page id of the route the page moved to.
                    String routePageId = AppContextHolder.getJsonConverter().fromJson(value, PageData.class).getData();
                    EventActivity activity = ActivityHolder.eventActivity;
                    if (activity != null) {
                        activity.runOnUiThread(() -> {
                            activity.triggerPageData(routePageId);
                        });
                    }
                    break;
                }
                case "downloadImage": {
                    JSONObject params = UiUtils.parseJsonOrThrow(value);
                    JSONObject data = params.getJSONObject("data");
                    String imageURL = data.getString("url");
                    EventActivity activity = ActivityHolder.eventActivity;
                    if (activity != null) {
                        // Same URL join as the PDF downloads, but tagged "downloadImage".
                        activity.downloadFile(StringsKt.removeSuffix(ServerConfig.getInstance().baseUrl, "/").concat(imageURL), "downloadImage");
                    }
                    break;
                }
                case "downloadContact": {
                    // Without a data object every field stays null, so the name-and-email check
                    // fails and no contact screen opens.
                    JSONObject params = UiUtils.parseJsonOrNull(value);
                    JSONObject data = null;
                    if (params != null) {
                        data = params.getJSONObject("data");
                    }

                    Context context = ActivityHolder.eventActivity;
                    if (context != null) {
                        String name = null;
                        String lastName = null;
                        String email = null;
                        String phone = null;
                        String company = null;
                        String designation = null;
                        if (data != null) {
                            // optString yields an empty string, never null, for a missing key, so
                            // when data exists phone, company and designation always pass their
                            // null checks and may be added as empty extras.
                            name = data.optString("name");
                            lastName = data.optString("lastName");
                            email = data.optString("email");
                            phone = data.optString("phone");
                            company = data.optString("company");
                            designation = data.optString("designation");
                        }

                        // Both name and email must be non-empty before the contacts app is asked
                        // to save anything.
                        if (name != null && !name.isEmpty() && email != null && !email.isEmpty()) {
                            // ACTION_INSERT_OR_EDIT lets the user either create a new contact or
                            // merge into an existing one.
                            Intent intent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
                            intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
                            if (lastName != null && !lastName.isEmpty()) {
                                // Example: name "Ada" and lastName "Lee" fill the name field as
                                // "Ada Lee"; an empty last name leaves just "Ada".
                                intent.putExtra(ContactsContract.Intents.Insert.NAME, name + " " + lastName);
                            } else {
                                intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
                            }
                            intent.putExtra(ContactsContract.Intents.Insert.EMAIL, email);
                            if (phone != null) {
                                intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
                            }
                            if (company != null) {
                                intent.putExtra(ContactsContract.Intents.Insert.COMPANY, company);
                            }
                            if (designation != null) {
                                intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, designation);
                            }

                            // Started from the activity context on the bridge thread, without
                            // posting to the UI thread.
                            context.startActivity(intent);
                        }
                    }
                    break;
                }
                case "eventAlbumData": {
                    // Only the message's data object is used, and EventAlbum.open receives it as
                    // is.
                    com.zoho.backstage.model.web.eventAlbum.Data albumData = AppContextHolder.getJsonConverter().fromJson(value, EventAlbumData.class).getData();
                    albumData.isAttendeeUploadAllowed();
                    albumData.getId();
                    EventAlbum.open(albumData);

                    break;
                }
                case "share-event": {
                    EventActivity eventActivity = ActivityHolder.eventActivity;
                    if (eventActivity != null) {
                        // The share text uses the event's name in the current language from the
                        // translations table, which the siteCacheData case fills; with no
                        // translation only the bare site URL is shared.
                        String eventId = eventActivity.getEventId();
                        String baseSiteUrl = EventUrls.getBaseSiteUrl();
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        BackstageDatabase db = DatabaseProvider.getDatabase();
                        EventTranslationDao translationDao = db.eventTranslationDao();
                        if (translationDao == null) {
                            // A missing translation DAO is raised as NullPointerException instead
                            // of failing later on the lookup.
                            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                        }
                        String eventName = translationDao.getTranslatedName(ConferenceRole.language, eventId);
                        if (eventName != null) {
                            intent.putExtra(Intent.EXTRA_TEXT, eventActivity.getString(R.string.event_share_text, eventName, baseSiteUrl));
                        } else {
                            intent.putExtra(Intent.EXTRA_TEXT, baseSiteUrl);
                        }
                        // The share is logged to analytics before the chooser opens, so it counts
                        // even if the user backs out.
                        Analytics.logEvent("MENU", "SHARE EVENT", null);
                        eventActivity.startActivity(Intent.createChooser(intent, RoleUtils.getMessage("lbl.share.it.on")));
                    }
                    break;
                }
                case "showLoginPage": {
                    // While a login page is flagged open, repeat requests are ignored, so the page
                    // cannot stack a second login screen.
                    if (AppContextHolder.getContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE).getBoolean("signin_open", false)) {
                        return;
                    }
                    // The flag is raised before the login page is shown and is cleared again when
                    // a login-status message arrives.
                    AppPreferences.setSigninOpen(true);
                    EventActivity activity = ActivityHolder.eventActivity;
                    if (activity != null) {
                        activity.showLoginPage();
                    }
                    break;
                }
                case "siteCacheData": {
                    // Site cache data drives the setup of the event database: it is cached in
                    // memory first, and its data-center code sets the country domain.
                    SiteCacheData siteCacheData = AppContextHolder.getJsonConverter().fromJson(value, SiteCacheData.class);
                    SiteDataHolder.getInstance().siteCacheData = siteCacheData;
                    EventData.getInstance().setTld(RoleUtils.getCountryDomain(siteCacheData.getData().getDcCode()));
                    EventActivity activity = ActivityHolder.eventActivity;
                    if (activity != null) {
                        // The first listed event becomes the activity's event and portal, so the
                        // list must hold at least one entry or get(0) throws.
                        activity.setEventId(siteCacheData.getData().getEvents().get(0).getId());
                        activity.setPortalId(siteCacheData.getData().getEvents().get(0).getPortal());
                        // The callback is posted now, so it can run on the UI thread while the
                        // rows below are still being written on the bridge thread.
                        activity.runOnUiThread(() -> {
                            activity.onSiteCacheLoaded();
                        });
                    }
                    com.zoho.backstage.model.web.siteCacheData.Data cacheData = siteCacheData.getData();
                    BackstageDatabase database = DatabaseProvider.getDatabase();
                    String zConfVersion = cacheData.getZConfVersion();
                    // The explicit ZConf version is checked first: plan B, unified plan, or latest
                    // (unified plan plus the latest ZConf). Only when none matches does the
                    // isBSOAUnifiedPlan flag decide, and those last two branches leave
                    // useLatestZConf as it was. Example: no version and the flag TRUE give
                    // UNIFIED_PLAN with useLatestZConf unchanged.
                    if (Objects.equals(zConfVersion, ConferenceRole.ZCONF_VERSION_PLAN_B)) {
                        MeetingConfig.sdpPlan = PlanType.PLAN_B;
                        MeetingConfig.useLatestZConf = false;
                    } else if (Objects.equals(zConfVersion, ConferenceRole.ZCONF_VERSION_UNIFIED_PLAN)) {
                        MeetingConfig.sdpPlan = PlanType.UNIFIED_PLAN;
                        MeetingConfig.useLatestZConf = false;
                    } else if (Objects.equals(zConfVersion, ConferenceRole.ZCONF_VERSION_LATEST)) {
                        MeetingConfig.useLatestZConf = true;
                        MeetingConfig.sdpPlan = PlanType.UNIFIED_PLAN;
                    } else if (Objects.equals(cacheData.isBSOAUnifiedPlan(), Boolean.TRUE)) {
                        MeetingConfig.sdpPlan = PlanType.UNIFIED_PLAN;
                    } else {
                        MeetingConfig.sdpPlan = PlanType.PLAN_B;
                    }

                    Iterable events = cacheData.getEvents();
                    // The capacity is the collection's size, or 10 when the source is not a
                    // Collection; one Unit is added per event processed.
                    ArrayList eventResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(events, 10));
                    for (Events event : (Iterable<Events>) events) {
                        // Timezone, acs_key and SiteDataHolder.timeZone are overwritten for each
                        // event, so with several events the last one's values remain.
                        AppPreferences.setTimezone(event.getTimezone());
                        if (event.getAcsViewKey() != null) {
                            String acsViewKey = event.getAcsViewKey();
                            AppContextHolder.getContext().getSharedPreferences("UserDetails", Context.MODE_PRIVATE).edit().putString("acs_key", acsViewKey).apply();
                        }
                        // A portal row is created once per portal id, tagged with the current host
                        // from EventData.
                        if (!database.portalDao().existsById(event.getPortal())) {
                            BaseDao portalDao = database.portalDao();
                            String portal = event.getPortal();
                            String host = EventData.getInstance().getHost();
                            portalDao.insert(new PortalEntity(portal, host));
                        }
                        // Known event: its details are updated in place with the DAO's shared
                        // statement, and ticketing is stored as 1 or 0.
                        if (database.eventDao().exists(event.getId())) {
                            EventDao eventDao = database.eventDao();
                            String id = event.getId();
                            String startDate = event.getStartDate();
                            String endDate = event.getEndDate();
                            String timezone = event.getTimezone();
                            int ticketingConfigured = event.isTicketingConfigured() ? 1 : 0;
                            String logoResourceId = event.getLogoResourceId();
                            RoomDatabase eventDb = eventDao.database;
                            eventDb.assertNotSuspendingTransaction();
                            SharedSQLiteStatement detailsStatement = eventDao.updateDetailsStatement;
                            SupportSQLiteStatement statement = detailsStatement.acquire();
                            statement.bindString(1, timezone);
                            statement.bindString(2, startDate);
                            statement.bindString(3, endDate);
                            statement.bindLong(4, ticketingConfigured);
                            // A missing logo is bound as SQL NULL, because
                            // SupportSQLiteStatement's bindString does not take null; the other
                            // strings bound here must be non-null.
                            if (logoResourceId == null) {
                                statement.bindNull(5);
                            } else {
                                statement.bindString(5, logoResourceId);
                            }
                            statement.bindString(6, id);
                            try {
                                eventDb.beginTransaction();
                                try {
                                    statement.executeUpdateDelete();
                                    eventDb.setTransactionSuccessful();
                                } finally {
                                    eventDb.endTransaction();
                                }
                            } finally {
                                detailsStatement.release(statement);
                            }
                        } else {
                            // New event: a full entity is inserted, including the portal, which
                            // the update path does not touch.
                            BaseDao eventDao = database.eventDao();
                            String id = event.getId();
                            String startDate = event.getStartDate();
                            String endDate = event.getEndDate();
                            String timezone = event.getTimezone();
                            boolean ticketingConfigured = event.isTicketingConfigured();
                            String logoResourceId = event.getLogoResourceId();
                            String portal = event.getPortal();
                            eventDao.insert(new EventEntity(id, startDate, endDate, timezone, portal, ticketingConfigured,
                                    logoResourceId));
                        }
                        SiteDataHolder.getInstance().timeZone = TimeZone.getTimeZone(event.getTimezone());
                        // A live-event row is added only when none exists for the event, keyed by
                        // event id, with a missing EventData key stored as "" and the creation
                        // time in epoch milliseconds as text.
                        if (database.liveEventDao().findByEventId(event.getId()) == null) {
                            database.liveEventDao().deleteByEvent(event.getId());
                            String id = event.getId();
                            String key = EventData.getInstance().getKey();
                            String liveKey = key == null ? "" : key;
                            String eventId = event.getId();
                            String portal = event.getPortal();
                            String createdTime = String.valueOf(System.currentTimeMillis());
                            LiveEventEntity entity = new LiveEventEntity(id, eventId, liveKey, portal, createdTime);
                            database.liveEventDao().insert(entity);
                        }
                        // First visit: a VisitedEvent row is created with the device locale's
                        // language code, such as "en", as both its language and selected language,
                        // together with the matching VisitedEvents row.
                        if (!database.visitedEventDao().exists(event.getId() + event.getPortal())) {
                            String primaryKey = StringHelper.concat(event.getId(), event.getPortal());
                            String id = event.getId();
                            String portal = event.getPortal();
                            String language = Locale.getDefault().getLanguage();
                            String selectedLanguage = Locale.getDefault().getLanguage();
                            String tld = RoleUtils.getCountryDomain(cacheData.getDcCode());
                            String timezone = event.getTimezone();
                            String startDate = event.getStartDate();
                            String endDate = event.getEndDate();
                            VisitedEventEntity entity = new VisitedEventEntity(primaryKey, id, portal, language, selectedLanguage,
                                    null, 0, null, tld, 0L, "0", 0, startDate, endDate, timezone);
                            database.visitedEventDao().insert(entity);
                            // Its site row, where the site's template sets the selected language.
                            database.visitedEventsDao().insert(new VisitedEventsEntity(primaryKey, id, portal, language, null, null, null, null, "0"));
                        } else {
                            // Repeat visit: timezone, dates, country domain and the current time
                            // in milliseconds are written to the existing VisitedEvent row with
                            // the DAO's shared statement.
                            VisitedEventDao visitedEventDao = database.visitedEventDao();
                            String primaryKey = StringHelper.concat(event.getId(), event.getPortal());
                            String timezone = event.getTimezone();
                            String startDate = event.getStartDate();
                            String endDate = event.getEndDate();
                            String tld = RoleUtils.getCountryDomain(cacheData.getDcCode());
                            long currentTimeMillis = System.currentTimeMillis();
                            RoomDatabase visitedDb = visitedEventDao.database;
                            visitedDb.assertNotSuspendingTransaction();
                            SharedSQLiteStatement detailsStatement = visitedEventDao.updateDetailsStatement;
                            SupportSQLiteStatement statement = detailsStatement.acquire();
                            statement.bindString(1, timezone);
                            statement.bindString(2, startDate);
                            statement.bindString(3, endDate);
                            statement.bindString(4, tld);
                            statement.bindLong(5, currentTimeMillis);
                            statement.bindString(6, primaryKey);
                            try {
                                visitedDb.beginTransaction();
                                try {
                                    statement.executeUpdateDelete();
                                    visitedDb.setTransactionSuccessful();
                                } finally {
                                    visitedDb.endTransaction();
                                }
                            } finally {
                                detailsStatement.release(statement);
                            }
                            // Ensures the live-event row exists on repeat visits too, built the
                            // same way as on the new-event path.
                            if (database.liveEventDao().findByEventId(event.getId()) == null) {
                                String id = event.getId();
                                String key = EventData.getInstance().getKey();
                                String liveKey = key == null ? "" : key;
                                String eventId = event.getId();
                                String portal = event.getPortal();
                                String createdTime = String.valueOf(System.currentTimeMillis());
                                LiveEventEntity entity = new LiveEventEntity(id, eventId, liveKey, portal, createdTime);
                                database.liveEventDao().insert(entity);
                            }
                        }
                        eventResults.add(Unit.INSTANCE);
                    }

                    Iterable eventMetas = cacheData.getEventMetas();
                    ArrayList metaResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(eventMetas, 10));
                    // For each meta entry, the logo is updated only when one is given; the event
                    // type and an inserted meta entity follow either way.
                    for (EventMetas metas : (Iterable<EventMetas>) eventMetas) {
                        String logoResourceId = metas.getLogoResourceId();
                        if (logoResourceId != null) {
                            EventDao logoDao = database.eventDao();
                            String logoEvent = metas.getEvent();
                            RoomDatabase eventDb = logoDao.database;
                            eventDb.assertNotSuspendingTransaction();
                            SharedSQLiteStatement logoStatement = logoDao.updateLogoStatement;
                            SupportSQLiteStatement statement = logoStatement.acquire();
                            statement.bindString(1, logoResourceId);
                            statement.bindString(2, logoEvent);
                            try {
                                eventDb.beginTransaction();
                                try {
                                    statement.executeUpdateDelete();
                                    eventDb.setTransactionSuccessful();
                                } finally {
                                    eventDb.endTransaction();
                                }
                            } finally {
                                logoStatement.release(statement);
                            }
                        }
                        EventDao eventDao = database.eventDao();
                        String eventKey = metas.getEvent();
                        eventDao.updateEventType(metas.getEventType(), eventKey);
                        EventDao typeDao = database.eventDao();
                        String typeEventKey = metas.getEvent();
                        typeDao.updateEventType(metas.getEventType(), typeEventKey);
                        // transform converts the network model into the entity the meta DAO
                        // stores.
                        database.eventMetaDao().insert(metas.transform());
                        metaResults.add(Unit.INSTANCE);
                    }

                    Iterable eventLanguages = cacheData.getEventLanguages();
                    ArrayList languageResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(eventLanguages, 10));
                    for (EventLanguages languages : (Iterable<EventLanguages>) eventLanguages) {
                        // Each event language is converted and inserted as received.
                        database.eventLanguageDao().insert(languages.transform());
                        languageResults.add(Unit.INSTANCE);
                    }

                    Iterable eventTranslations = cacheData.getEventTranslations();
                    ArrayList translationResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(eventTranslations, 10));
                    for (EventTranslations translations : (Iterable<EventTranslations>) eventTranslations) {
                        // These translations are what the share-event case reads through
                        // getTranslatedName for the current language.
                        database.eventTranslationDao().insert(translations.transform());
                        translationResults.add(Unit.INSTANCE);
                    }
                    break;
                }
            }
        }
    }
}
