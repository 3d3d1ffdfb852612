/*
 * Implements one Function1 callback whose callbackId picks the handler for a response, error or
 * Disposable value. The handlers that do work replace rows through Room DAOs, fill the static
 * lists in OnAirCache, store a chat id in AppPreferenceStore, report errors and refresh any open
 * booth screens. Many ids accept their value and return Unit without acting on it. Every exception
 * thrown inside invoke, checked or not, leaves it unchanged through sneakyRethrow.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import android.app.Activity;

import com.zoho.backstage.activity.BoothInfoActivity;
import com.zoho.backstage.model.eventDetails.networkResponse.EventDetailsResponse;
import com.zoho.backstage.model.onAir.BoothMembersResponse;
import com.zoho.backstage.model.onAir.ProfilesResponse;
import com.zoho.backstage.model.onAir.SessionRoomChatResponse;
import com.zoho.backstage.model.onAir.SessionTicketClassLookups;
import com.zoho.backstage.model.onAir.SessionTicketDetailsResponse;
import com.zoho.backstage.model.onAir.expo.ExhibitorLeads;
import com.zoho.backstage.model.onAir.expo.ExhibitorParticipantResponse;
import com.zoho.backstage.model.onAir.expo.InterestedExhibitorResponse;
import com.zoho.backstage.model.onAir.expo.InterestedExhibitorsResponse;
import com.zoho.backstage.model.onAir.expo.SiteExhibitorLeadsResponse;
import com.zoho.backstage.model.onAir.meeting.EventUserPreference;
import com.zoho.backstage.model.onAir.meeting.EventUserPreferenceResponse;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.onair.ExhibitorEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import okhttp3.ResponseBody;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;

public final class EventSyncLambda implements Function1 {
    /**
     * Chooses the branch in invoke. Values 0 to 28 have their own cases, and any other value takes
     * the default branch, which expects a SiteExhibitorLeadsResponse.
     */
    public final int callbackId;

    public EventSyncLambda(int id) {
        this.callbackId = id;
    }

    @Override
    public final Object invoke(Object obj) {
        // The catch-all lets checked exceptions escape, such as IOException from
        // ResponseBody.string() and JSONException from JSONObject.get. The Function1 signature
        // cannot declare them. A ClassCastException from a wrong argument type also leaves through
        // here.
        try {
            switch (callbackId) {
                case 0: {
                    // Ids 0, 2, 6 and 8 accept a ResponseBody and return Unit without reading it.
                    ResponseBody it = (ResponseBody) obj;


                    return Unit.INSTANCE;
                }

                case 1: {
                    // Ids 1, 3, 4, 7, 9, 11, 14, 18, 27 and 28 accept a Throwable and return Unit
                    // without handling it.
                    Throwable error = (Throwable) obj;


                    return Unit.INSTANCE;
                }

                case 2: {
                    ResponseBody it = (ResponseBody) obj;


                    return Unit.INSTANCE;
                }

                case 3: {
                    Throwable error = (Throwable) obj;


                    return Unit.INSTANCE;
                }

                case 4: {
                    Throwable error = (Throwable) obj;


                    return Unit.INSTANCE;
                }

                case 5: {
                    SessionRoomChatResponse it = (SessionRoomChatResponse) obj;
                    // Reading this static makes sure AppPreferenceStore is initialized before its
                    // setter runs. The value itself is not used.
                    Set preferenceSet = AppPreferenceStore.trustedDomains;
                    // The chat id is stored first, then the same id drives the chat fetch below.
                    AppPreferenceStore.setWmsChatId(it.getPrivateChannel().getWmsChatId());
                    Lazy lazy = BackstageDatabase.lazyDatabase;
                    BackstageDatabase database = DatabaseProvider.getDatabase();
                    // Maps the current event's id to its live event id through the DAO. The result
                    // is handed to fetchChats as the second argument.
                    String eventKey = database.liveEventDao().getLiveEventId(EventDetailsResponse.Companion.getInstance().getEvent().getId());
                    OnAirApiCalls.fetchChats(it.getPrivateChannel().getWmsChatId(), eventKey, null, 124);
                    return Unit.INSTANCE;
                }

                case 6: {
                    ResponseBody it = (ResponseBody) obj;


                    return Unit.INSTANCE;
                }

                case 7: {
                    Throwable error = (Throwable) obj;


                    return Unit.INSTANCE;
                }

                case 8: {
                    ResponseBody it = (ResponseBody) obj;


                    return Unit.INSTANCE;
                }

                case 9: {
                    Throwable error = (Throwable) obj;


                    return Unit.INSTANCE;
                }

                case 10: {
                    ProfilesResponse it = (ProfilesResponse) obj;

                    Lazy lazy = BackstageDatabase.lazyDatabase;
                    // Id 10 replaces the whole profile-meta table: a transactional delete-all,
                    // then insertAll of the new list.
                    ProfileMetaDao profileMetaDao = DatabaseProvider.getDatabase().profileMetaDao();
                    // Clear the stored profile metas before inserting the fresh ones
                    RoomDatabase db = profileMetaDao.database;
                    // A Room check that this blocking work is not being run inside a suspending
                    // transaction.
                    db.assertNotSuspendingTransaction();
                    SharedSQLiteStatement deleteAllStatement = profileMetaDao.deleteAllStatement;
                    // The shared delete statement is acquired once. The outer finally returns it
                    // even if the transaction throws.
                    SupportSQLiteStatement statement = deleteAllStatement.acquire();
                    try {
                        db.beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            // Marks the transaction successful only after the delete runs. If
                            // executeUpdateDelete throws, endTransaction rolls the delete back.
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    } finally {
                        deleteAllStatement.release(statement);
                    }
                    // Runs after the delete has committed, as a separate DAO call.
                    profileMetaDao.insertAll(it.getProfileMetas());
                    return Unit.INSTANCE;
                }

                case 11: {
                    Throwable error = (Throwable) obj;


                    return Unit.INSTANCE;
                }

                case 12: {
                    InterestedExhibitorResponse it = (InterestedExhibitorResponse) obj;

                    Lazy lazy = BackstageDatabase.lazyDatabase;
                    BackstageDatabase database = DatabaseProvider.getDatabase();
                    // Id 12 stores one interested exhibitor, then refreshes the booth list
                    // fragment and the booth detail screen if either is open.
                    database.interestedExhibitorDao().insert(it.getInterestedExhibitor());
                    Fragment boothFragment = ActivityRegistry.boothFragment;
                    // The fragment may be registered while detached. getActivity() then returns
                    // null and the refresh is skipped.
                    if (boothFragment != null) {
                        Activity activity = boothFragment.getActivity();
                        if (activity != null) {
                            DispatchRunnable4 r0 = new DispatchRunnable4(9, boothFragment);
                            activity.runOnUiThread(r0);
                        }
                    }
                    BoothInfoActivity boothInfoActivity = ActivityRegistry.boothInfoActivity;
                    if (boothInfoActivity != null) {
                        // Reloads the exhibitor shown by the open BoothInfoActivity and rebinds
                        // it.
                        ExhibitorEntity exhibitorEntity = boothInfoActivity.database.exhibitorDao().getExhibitor(boothInfoActivity.getExhibitorId());
                        boothInfoActivity.getBinding4().setItem(new BoothExhibitorItem(boothInfoActivity, exhibitorEntity));
                    }
                    return Unit.INSTANCE;
                }

                case 13: {
                    Throwable error = (Throwable) obj;
                    // Throws on a null error before it is reported.
                    Intrinsics.checkNotNull(error);
                    ComposeFlowUtils.reportFirstTimeoutCause(error);

                    return Unit.INSTANCE;
                }

                case 14: {
                    Throwable error = (Throwable) obj;


                    return Unit.INSTANCE;
                }

                case 15:
                    // Id 15 only checks that the value is non-null. It throws otherwise.
                    Intrinsics.checkNotNullParameter(obj, "it");
                    return Unit.INSTANCE;

                case 16: {
                    ResponseBody it = (ResponseBody) obj;

                    // string() consumes the body, so it is parsed from this one String.
                    String body = it.string();
                    JSONObject jSONObject = UiUtils.parseJsonOrThrow(body);
                    // JSONObject.get throws JSONException if "eventMembers" is missing. That
                    // exception escapes through the catch below.
                    String body2 = jSONObject.get("eventMembers").toString();
                    JSONObject jSONObject2 = UiUtils.parseJsonOrThrow(body2);
                    // Keys from eventMembers are appended first, then keys from portalMembers. For
                    // example, {"eventMembers":{"a":1,"b":2},"portalMembers":{"c":3}} appends a,
                    // b, c. Nothing is cleared first, so repeated calls and keys present in both
                    // objects produce duplicates.
                    Iterator<String> keys1 = jSONObject2.keys();
                    String body3 = jSONObject.get("portalMembers").toString();
                    JSONObject jSONObject3 = UiUtils.parseJsonOrThrow(body3);
                    Iterator<String> keys2 = jSONObject3.keys();
                    Intrinsics.checkNotNull(keys1);
                    while (keys1.hasNext()) {
                        String next = keys1.next();
                        ArrayList arrayList = OnAirCache.onAirQuestions;
                        Intrinsics.checkNotNull(next);
                        ArrayList qna = OnAirCache.questionFeedback;
                        // Throws if OnAirCache.questionFeedback has not been created.
                        Intrinsics.checkNotNull(qna);
                        qna.add(next);
                    }
                    Intrinsics.checkNotNull(keys2);
                    while (keys2.hasNext()) {
                        String next2 = keys2.next();
                        ArrayList arrayList2 = OnAirCache.onAirQuestions;
                        Intrinsics.checkNotNull(next2);
                        ArrayList qna2 = OnAirCache.questionFeedback;
                        Intrinsics.checkNotNull(qna2);
                        qna2.add(next2);
                    }
                    return Unit.INSTANCE;
                }

                case 17: {
                    InterestedExhibitorsResponse it2 = (InterestedExhibitorsResponse) obj;

                    Lazy lazy = BackstageDatabase.lazyDatabase;
                    BackstageDatabase database = DatabaseProvider.getDatabase();
                    // Id 17 uses the same delete-then-insert pattern as id 10, here for interested
                    // exhibitors.
                    InterestedExhibitorDao interestedExhibitorDao = database.interestedExhibitorDao();
                    // Clear the stored interested exhibitors before inserting the fresh ones
                    RoomDatabase db = interestedExhibitorDao.database;
                    db.assertNotSuspendingTransaction();
                    SharedSQLiteStatement deleteAllStatement = interestedExhibitorDao.deleteAllStatement;
                    SupportSQLiteStatement statement = deleteAllStatement.acquire();
                    try {
                        db.beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    } finally {
                        deleteAllStatement.release(statement);
                    }
                    // Fetches the DAO again from the same database. insertAll runs after the
                    // delete transaction has committed.
                    database.interestedExhibitorDao().insertAll(it2.getInterestedExhibitor());
                    return Unit.INSTANCE;
                }

                case 18: {
                    Throwable error = (Throwable) obj;


                    return Unit.INSTANCE;
                }

                case 19: {
                    ExhibitorParticipantResponse it = (ExhibitorParticipantResponse) obj;

                    return Unit.INSTANCE;
                }

                case 20: {
                    SessionTicketDetailsResponse it3 = (SessionTicketDetailsResponse) obj;
                    // A null or empty list leaves the previously cached lookups untouched.
                    if (it3.getSessionTicketClassLookups() != null && !it3.getSessionTicketClassLookups().isEmpty()) {
                        ArrayList arrayList3 = OnAirCache.onAirQuestions;
                        List<SessionTicketClassLookups> sessionTicketClassLookups = it3.getSessionTicketClassLookups();
                        Intrinsics.checkNotNullParameter(sessionTicketClassLookups, "sessionTicketClassLookups");
                        // Replaces the cached list with a fresh copy instead of appending to it.
                        OnAirCache.ticketClassLookups = new ArrayList<>();
                        OnAirCache.ticketClassLookups.addAll(sessionTicketClassLookups);
                        /* Not in the build yet: ActiveScreens.ticketFragment and UiTaskRunnable (the ticket screen and its redraw) are in neither the tree nor a served library.
                        BaseFragment ticketFragment = ActiveScreens.ticketFragment;
                        if (ticketFragment != null) {
                            Activity activity2 = ticketFragment.getActivity();
                            if (activity2 != null) {
                                activity2.runOnUiThread(new UiTaskRunnable(0, ticketFragment));
                            }
                        }
                        */
                    }
                    return Unit.INSTANCE;
                }

                case 21: {
                    // Shows the error's localized message as a toast.
                    String msg = ((Throwable) obj).getLocalizedMessage();
                    AppUtilsKt.showToast(msg);
                    return Unit.INSTANCE;
                }

                case 22: {
                    EventUserPreferenceResponse it = (EventUserPreferenceResponse) obj;

                    Lazy lazy = BackstageDatabase.lazyDatabase;
                    // Id 22 clears all stored preferences, then inserts each new one.
                    EventUserPreferenceDao preferenceDao = DatabaseProvider.getDatabase().eventUserPreferenceDao();
                    // Clear the stored preferences before inserting the fresh ones
                    RoomDatabase db = preferenceDao.database;
                    db.assertNotSuspendingTransaction();
                    SharedSQLiteStatement deleteAllStatement = preferenceDao.deleteAllStatement;
                    SupportSQLiteStatement statement = deleteAllStatement.acquire();
                    try {
                        db.beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    } finally {
                        deleteAllStatement.release(statement);
                    }
                    Iterator<EventUserPreference> iterator = it.getEventUserPreferences().iterator();
                    while (iterator.hasNext()) {
                        // Each response item is converted with transform() and inserted on its
                        // own, in list order.
                        preferenceDao.insert(iterator.next().transform());
                    }
                    return Unit.INSTANCE;
                }

                case 23: {
                    io.reactivex.disposables.Disposable it = (io.reactivex.disposables.Disposable) obj;


                    return Unit.INSTANCE;
                }

                case 24: {
                    Throwable error = (Throwable) obj;
                    Intrinsics.checkNotNull(error);
                    // Reports the error with a null second argument.
                    RuntimeLog.captureException(error, null);
                    Lazy lazy = AppUtilsKt.lazyInstance;
                    return Unit.INSTANCE;
                }

                case 25: {
                    BoothMembersResponse it = (BoothMembersResponse) obj;

                    // A null id list adds nothing. Each id is appended, so ids repeated across
                    // calls accumulate.
                    if (it.getBoothMembersProfileIds() != null) {
                        for (String boothMember : it.getBoothMembersProfileIds()) {
                            ArrayList arrayList = OnAirCache.onAirQuestions;
                            Intrinsics.checkNotNullParameter(boothMember, "boothMember");
                            ArrayList boothMembers = OnAirCache.boothMembers;
                            // Throws if the OnAirCache.boothMembers list has not been created.
                            Intrinsics.checkNotNull(boothMembers);
                            boothMembers.add(boothMember);
                        }
                    }
                    return Unit.INSTANCE;
                }

                case 26: {
                    ResponseBody it4 = (ResponseBody) obj;

                    // Id 26 parses the body with the shared Gson converter. A missing "exhibitors"
                    // key gives null here, and the keySet call below then throws.
                    JsonObject root = AppContextHolder.getJsonConverter().fromJson(it4.string(), JsonObject.class);
                    // The cast throws ClassCastException if "exhibitors" is not a JSON object.
                    JsonObject exhibitors = (JsonObject) root.get("exhibitors");
                    ArrayList arrayList4 = new ArrayList();
                    Iterator keyIterator = exhibitors.keySet().iterator();
                    while (keyIterator.hasNext()) {
                        String key = (String) keyIterator.next();
                        JsonElement value = exhibitors.get(key);
                        // Acts as a null check on the value.
                        value.getClass();
                        // Keep only exhibitors whose entry is a non-empty array
                        if (value instanceof JsonArray && value.getAsJsonArray().size() > 0) {
                            arrayList4.add(key);
                        }
                    }
                    ArrayList arrayList5 = OnAirCache.onAirQuestions;
                    // Replaces the cached active exhibitor ids instead of appending. Afterwards it
                    // refreshes the booth screens in the same way as id 12.
                    OnAirCache.activeExhibitorIds = new ArrayList<>();
                    OnAirCache.activeExhibitorIds.addAll(arrayList4);
                    Fragment boothFragment2 = ActivityRegistry.boothFragment;
                    if (boothFragment2 != null) {
                        Activity activity3 = boothFragment2.getActivity();
                        if (activity3 != null) {
                            activity3.runOnUiThread(new DispatchRunnable4(9, boothFragment2));
                        }
                    }
                    BoothInfoActivity boothInfoActivity2 = ActivityRegistry.boothInfoActivity;
                    if (boothInfoActivity2 != null) {
                        String exhibitorId = boothInfoActivity2.getExhibitorId();
                        ExhibitorEntity exhibitorEntity2 = boothInfoActivity2.database.exhibitorDao().getExhibitor(exhibitorId);
                        boothInfoActivity2.getBinding4().setItem(new BoothExhibitorItem(boothInfoActivity2, exhibitorEntity2));
                    }
                    return Unit.INSTANCE;
                }

                case 27: {
                    Throwable error = (Throwable) obj;


                    return Unit.INSTANCE;
                }

                case 28: {
                    Throwable error = (Throwable) obj;


                    return Unit.INSTANCE;
                }

                default: {
                    // The default branch deletes all exhibitor leads, then inserts each converted
                    // lead. These are separate DAO calls.
                    SiteExhibitorLeadsResponse it = (SiteExhibitorLeadsResponse) obj;

                    Lazy lazy = BackstageDatabase.lazyDatabase;
                    BackstageDatabase database = DatabaseProvider.getDatabase();
                    database.exhibitorLeadDao().deleteAll();
                    for (ExhibitorLeads leads : it.getExhibitorLeads()) {
                        database.exhibitorLeadDao().insert(leads.transform());
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // sneakyRethrow always throws the original throwable itself. The throw statement only
            // tells the compiler that invoke cannot continue past this point.
            throw sneakyRethrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from JSONObject.get) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable) throws T {
        // Generic casts are erased, so no check happens at run time and any Throwable passes
        // through unchanged. At the call site T is inferred as RuntimeException, so invoke needs
        // no throws clause.
        throw (T) throwable;
    }
}
