/*
 * Carries out one of several follow-up actions picked by the integer type, using the stored key as
 * shared context. invoke casts its argument to the type that branch expects and returns Unit,
 * except branch 3, which returns the key itself. The branches write server results through the
 * Room DAOs. One stores an anonymous sign-in in static connection state, preferences and the
 * session table; another stores a notification registration; another stores a ticket with its
 * classes and event lookups. The last two remove an appointment or the interested-exhibitor rows,
 * then refresh whichever registered fragment or booth screen is open. Any failure leaves invoke as
 * the original throwable.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Typeface;

import com.zoho.backstage.activity.BoothInfoActivity;
import com.zoho.backstage.model.eventDetails.networkResponse.ticket.TicketContainerResponse;
import com.zoho.backstage.model.eventDetails.networkResponse.ticket.TicketResponse;
import com.zoho.backstage.model.onAir.meeting.AppointmentSlots;
import com.zoho.backstage.model.onAir.meeting.UserAppointments;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.notifications.NotificationRegistererEntity;
import com.zoho.backstage.room.entities.onair.ExhibitorEntity;
import com.zoho.backstage.room.entities.ticket.EventTicketClassLookupEntity;
import com.zoho.backstage.room.entities.ticket.TicketClassEntity;
import com.zoho.backstage.room.entities.ticket.TicketClassTranslationEntity;
import com.zoho.eventz.proto.form.CustomFormFormats;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import androidx.room.RoomDatabase;
import androidx.fragment.app.Fragment;
import okhttp3.ResponseBody;
import io.reactivex.Single;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements Kotlin's one-argument function type, so an instance can be handed to any API that
 * takes a Function1 callback; both argument and result are untyped Objects.
 */
public final class ActionFunction implements Function1 {
    /**
     * Branch selector read on each invoke: 0, 3, 4, 5 and 6 have their own branches, and every
     * other value runs the default exhibitor branch.
     */
    public final int type;
    /**
     * Per-action identifier: bound as the third value of the session touch, stored in the
     * notification registerer, passed to the custom-forms request, or used as the appointment or
     * exhibitor-clear key.
     */
    public final String key;
    /**
     * The constructor takes the key first and the type second, the reverse of the field order.
     */
    public ActionFunction(String str, int type) {
        super();
        this.type = type;
        this.key = str;
    }
    /**
     * Each branch casts param to the type it needs, so a mismatched argument fails with
     * ClassCastException, which the outer catch rethrows unchanged.
     */
    @Override
    public final Object invoke(Object param) {
        try {
            Unit a = Unit.INSTANCE;
            String str2 = this.key;
            switch(this.type) {
                // The body must be a JSON object with string fields domain, subdomain, id and
                // accessToken. getString throws JSONException when one is absent, and because the
                // statics are assigned as they are read, a missing id leaves the new domain and
                // subdomain already stored.
                case 0: {
                    ResponseBody responseBody = (ResponseBody)param;
                    Intrinsics.checkNotNullParameter(responseBody, "it");
                    // string() reads the whole body as text, and an OkHttp body can be consumed
                    // only once, so the parsed object is the only copy kept.
                    JSONObject jsonOrThrow = UiUtils.parseJsonOrThrow(responseBody.string());
                    String domain = jsonOrThrow.getString("domain");
                    Intrinsics.checkNotNullExpressionValue(domain, "getString(...)");
                    ConferenceRole.domain = domain;
                    String subdomain = jsonOrThrow.getString("subdomain");
                    Intrinsics.checkNotNullExpressionValue(subdomain, "getString(...)");
                    ConferenceRole.subdomain = subdomain;
                    final String string2 = jsonOrThrow.getString("id");
                    String accessToken = jsonOrThrow.getString("accessToken");
                    // The access token goes into the shared holder's siteUrl field, which
                    // WmsConnector.connect later copies into the connection config's siteUrl.
                    SiteDataHolder.getInstance().siteUrl = accessToken;
                    Set keys = AppPreferenceStore.trustedDomains;
                    Intrinsics.checkNotNull(string2);
                    // apply() writes the preference asynchronously without waiting for disk, and
                    // mode 0 is the private preferences mode.
                    AppContextHolder.get().getSharedPreferences("UserDetails", 0).edit().putString("anon_user_id", string2).apply();

                    Lazy lazyDb = BackstageDatabase.lazyDatabase;
                    final SessionIdDao sessionIdDao = DatabaseProvider.getDatabase().sessionIdDao();
                    // The current time in milliseconds is bound as a decimal string, not as a
                    // number.
                    final String value = String.valueOf(System.currentTimeMillis());
                    final RoomDatabase database = sessionIdDao.database;
                    // Room's check throws if this runs inside a suspending transaction, where a
                    // blocking write like the one below is not allowed.
                    database.assertNotSuspendingTransaction();
                    final SharedSQLiteStatement touchSessionStatement = sessionIdDao.touchAdapter;
                    // The shared statement is acquired here and handed back by release in the
                    // outer finally, so it returns for reuse even when the update throws.
                    final SupportSQLiteStatement acquire = touchSessionStatement.acquire();
                    // Placeholders 1 to 3 take the user id, the timestamp and the key, in the
                    // order the statement's SQL declares them.
                    acquire.bindString(1, string2);
                    acquire.bindString(2, value);
                    acquire.bindString(3, str2);
                    try {
                        database.beginTransaction();
                        try {
                            acquire.executeUpdateDelete();
                            // setTransactionSuccessful is reached only when the update succeeds,
                            // so endTransaction in the finally commits in that case and rolls back
                            // otherwise.
                            database.setTransactionSuccessful();
                        }
                        finally {
                            database.endTransaction();
                        }
                    }
                    finally {
                        touchSessionStatement.release(acquire);
                    }
                    return Unit.INSTANCE;
                }
                /* Not in the build yet: FontCache (the font branches)
                case 1: {
                    final Typeface typeface = (Typeface)param;
                    FontCache.typefaces.put(str2, typeface);
                    return a;
                }
                // Downloads a font to <cacheDir>/<key>.ttf and loads it, e.g. key "Inter" becomes
                // "Inter.ttf".
                case 2: {
                    HttpResponse response = (HttpResponse)param;
                    Intrinsics.checkNotNullParameter(response, "it");
                    final File b = FileJoiner.resolve((File) FontCache.cacheDir.getValue(), str2.concat(".ttf"));
                    final Object body = response.body;
                    Intrinsics.checkNotNull(body);
                    MediaTypeRef body2 = (MediaTypeRef)body;
                    long contentLength = body2.contentLength();
                    // The whole body is buffered in one byte array, so lengths above
                    // Integer.MAX_VALUE are rejected before reading starts.
                    if(contentLength > 2147483647L) {
                        throw new IOException(StringHelper.prefixed(contentLength, "Cannot buffer entire body for content length: "));
                    }
                    BufferedSource2 source = body2.source();
                    byte[] array = null;
                    Throwable t = null;
                    try {
                        array = source.readByteArray();
                    }
                    catch(Throwable readError) {
                        t = readError;
                        if(source != null) {
                            try {
                                source.close();
                            }
                            catch(Throwable t3) {
                                ThrowableUtilsKt.addSuppressedCompat(t, t3);
                            }
                        }
                    }
                    if(t == null) {
                        try {
                            source.close();
                        }
                        catch(Throwable closeError) {
                            // When the read succeeded, a close failure becomes the thrown error.
                            t = closeError;
                        }
                    }
                    if(t != null) {
                        throw t;
                    }
                    int length = array.length;
                    // A length of -1 means unknown, so only a known length must match. For
                    // example, a header of 1000 with 900 bytes read throws.
                    if(contentLength != -1L && contentLength != length) {
                        throw new IOException("Content-Length (" + contentLength + ") and stream length (" + length + ") disagree");
                    }
                    // The file is written first because createFromFile loads the typeface from
                    // that path.
                    FileJoiner.write(b, array);
                    return Typeface.createFromFile(b);
                }
                */
                case 3: {
                    // The list only has to be non-null; its elements are never read, and the
                    // stored key is returned as the result whatever the list holds.
                    Intrinsics.checkNotNullParameter((List)param, "it");
                    return str2;
                }
                case 4: {
                    String value2 = (String)param;
                    // A null value throws NullPointerException before any database work; otherwise
                    // the registerer row pairs the key with the received value.
                    Intrinsics.checkNotNull(value2);
                    NotificationRegistererEntity notificationRegistererEntity = new NotificationRegistererEntity(
                            str2, value2);
                    Lazy lazyDb = BackstageDatabase.lazyDatabase;
                    DatabaseProvider.getDatabase().notificationRegistererDao().insert(notificationRegistererEntity);
                    return a;
                }
                case 5: {
                    // Writes one ticket response into the database: the ticket row, its classes
                    // and translations, and the event's class lookups. It then starts a request
                    // for the ticket's custom forms.
                    TicketResponse ticketResponse = (TicketResponse)param;
                    Lazy lazyDb = BackstageDatabase.lazyDatabase;
                    final BackstageDatabase b2 = DatabaseProvider.getDatabase();
                    b2.ticketDao().insert(ticketResponse.transform());
                    String eventId = ticketResponse.getEventId();
                    List<TicketClassEntity> transformTicketClass = ticketResponse.transformTicketClass();
                    final BaseDao ticketClassDao = b2.ticketClassDao();
                    // A null or empty class list skips the insert and leaves any stored class rows
                    // as they are; translations below follow the same rule.
                    if (transformTicketClass != null && !transformTicketClass.isEmpty()) {
                        ticketClassDao.insertAll(transformTicketClass);
                    }

                    List<TicketClassTranslationEntity> transformTicketClassTranslations = ticketResponse.transformTicketClassTranslations();
                    if (transformTicketClassTranslations != null && !transformTicketClassTranslations.isEmpty()) {
                        b2.ticketClassTranslationDao().insertAll(transformTicketClassTranslations);
                    }

                    List<EventTicketClassLookupEntity> transformEventTicketClassLookup1 = ticketResponse.transformEventTicketClassLookup();
                    final EventTicketClassLookupDao lookupDao = b2.eventTicketClassLookupDao();
                    if (transformEventTicketClassLookup1 != null && !transformEventTicketClassLookup1.isEmpty()) {
                        // Collects the ids of the incoming lookups; collectionSizeOrDefault
                        // presizes the list to the input list's size, since a List is a
                        // Collection.
                        final ArrayList list2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(transformEventTicketClassLookup1, 10));
                        final Iterator<EventTicketClassLookupEntity> iterator2 = transformEventTicketClassLookup1.iterator();
                        while (iterator2.hasNext()) {
                            list2.add(iterator2.next().getId());
                        }
                        final BackstageDatabase_Impl database2 = lookupDao.database;
                        // binds the event id first, then one placeholder per kept lookup id
                        final SupportSQLiteStatement statement = SqlStatements.buildInClauseStatement(list2,
                                SqlStatements.compileQuery(database2, "DELETE from EventTicketClassLookup where event = ? and id not in ("),
                                ")", database2);
                        // Position 1 holds the event id, so the ids start at position 2: ids [x,
                        // y, z] are bound at positions 2, 3 and 4.
                        statement.bindString(1, eventId);
                        int i3 = 0;
                        int i2 = 2;
                        final int size = list2.size();
                        while (i3 < size) {
                            Object id = list2.get(i3);
                            i3++;
                            statement.bindString(i2, (String) id);
                            i2++;
                        }
                        // The delete removes only this event's lookups whose id is missing from
                        // the incoming list, and insertAll then writes the incoming set. For
                        // example, stored {a, b} and incoming {b, c} delete a before b and c are
                        // inserted.
                        database2.beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            database2.setTransactionSuccessful();
                        }
                        finally {
                            database2.endTransaction();
                        }
                        lookupDao.insertAll(transformEventTicketClassLookup1);
                    }
                    else {
                        // With no incoming lookups the not-in list would have no ids, so this
                        // branch instead deletes every lookup of the event by the event id alone.
                        RoomDatabase database3 = lookupDao.database;
                        database3.assertNotSuspendingTransaction();
                        final SharedSQLiteStatement queryDeletionMapper = lookupDao.deleteByEventStatement;
                        final SupportSQLiteStatement statement2 = queryDeletionMapper.acquire();
                        statement2.bindString(1, eventId);
                        try {
                            database3.beginTransaction();
                            try {
                                statement2.executeUpdateDelete();
                                database3.setTransactionSuccessful();
                            }
                            finally {
                                database3.endTransaction();
                            }
                        }
                        finally {
                            // Releases the shared delete statement for reuse whether or not the
                            // delete succeeded.
                            queryDeletionMapper.release(statement2);
                        }
                    }
                    final String constantKey = AppLog.TAG;
                    TicketContainerResponse ticketContainer = ticketResponse.getTicketContainer();
                    // The ticket container must be present; a null one throws NullPointerException
                    // after the database writes above have already run.
                    Intrinsics.checkNotNull(ticketContainer);
                    String containerId = ticketContainer.getId();
                    PortalApiService api = AppConfig.portalApi();
                    Set keys = AppPreferenceStore.trustedDomains;
                    // The request carries the key, the container id and the stored session id; as
                    // a Single it sends nothing until subscribe below.
                    final Single<CustomFormFormats> ticketCustomForms = api.getTicketCustomForms(str2, containerId, AppPreferenceStore.getSessionId());
                    final SwitchConsumer formsConsumer = new SwitchConsumer(new ActionDispatcher(23), 15);
                    // Success and failure each go to their own side-effect consumer; the bare
                    // subscribe() adds no callbacks, and invoke returns without waiting for the
                    // response.
                    final Single<CustomFormFormats> wrapped = ticketCustomForms.doOnSuccess(formsConsumer);
                    final SwitchConsumer formsConsumer2 = new SwitchConsumer(new ActionDispatcher(24), 16);
                    wrapped.doOnError(formsConsumer2).subscribe();
                    return a;
                }
                case 6: {
                    // The response body is never read; the key drives all the work, first as the
                    // lookup id of the appointment.
                    ResponseBody responseBody = (ResponseBody)param;
                    Lazy lazyDb = BackstageDatabase.lazyDatabase;
                    final BackstageDatabase instance6 = DatabaseProvider.getDatabase();
                    // Both the appointment and its slot must exist, otherwise checkNotNull throws
                    // NullPointerException before anything is deleted.
                    final UserAppointments find = instance6.userAppointmentDao().getAppointment(str2);
                    Intrinsics.checkNotNull(find);
                    final String appointmentSlot = find.getAppointmentSlot();
                    final AppointmentSlots find2 = instance6.appointmentSlotDao().getAppointmentSlot(appointmentSlot);
                    Intrinsics.checkNotNull(find2);
                    // The slot's day index is read before the delete, because the appointment row
                    // that names the slot is gone afterwards; the index is passed on to the
                    // fragment refresh below.
                    final int dayIndex = find2.getDayIndex();

                    final UserAppointmentDao userAppointmentDao = instance6.userAppointmentDao();
                    final RoomDatabase database4 = userAppointmentDao.database;
                    database4.assertNotSuspendingTransaction();
                    final SharedSQLiteStatement deleteAppointmentStatement = userAppointmentDao.__preparedStmtOfDeleteAppointment;
                    final SupportSQLiteStatement acquire2 = deleteAppointmentStatement.acquire();
                    // The same key that found the appointment selects the row to delete.
                    acquire2.bindString(1, str2);
                    try {
                        database4.beginTransaction();
                        try {
                            acquire2.executeUpdateDelete();
                            database4.setTransactionSuccessful();
                        }
                        finally {
                            database4.endTransaction();
                        }
                    }
                    finally {
                        deleteAppointmentStatement.release(acquire2);
                    }

                    // A refresh is posted only when a current fragment is registered and still
                    // attached to an activity. runOnUiThread runs it on the main thread, where
                    // Android allows view changes.
                    final Fragment currentFragment = ActivityRegistry.currentFragment;
                    if (currentFragment != null) {
                        final Activity activity = currentFragment.getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(new AppointmentRunnable(dayIndex, 10, currentFragment));
                        }
                    }
                    return a;
                }
                // Every type without its own branch runs here. It clears the interested-exhibitor
                // rows bound to the key, then refreshes the registered booth fragment and the
                // booth info screen if either is open.
                default: {
                    ResponseBody mediaTypeRef2 = (ResponseBody)param;
                    Lazy lazyDb = BackstageDatabase.lazyDatabase;
                    final InterestedExhibitorDao interestedExhibitorDao = DatabaseProvider.getDatabase().interestedExhibitorDao();
                    final RoomDatabase database3 = interestedExhibitorDao.database;
                    database3.assertNotSuspendingTransaction();
                    final SharedSQLiteStatement clearQueryStatement = interestedExhibitorDao.__preparedStmtOfClearQuery;
                    final SupportSQLiteStatement acquire3 = clearQueryStatement.acquire();
                    acquire3.bindString(1, str2);
                    try {
                        database3.beginTransaction();
                        try {
                            acquire3.executeUpdateDelete();
                            database3.setTransactionSuccessful();
                        }
                        finally {
                            database3.endTransaction();
                        }
                    }
                    finally {
                        clearQueryStatement.release(acquire3);
                    }

                    // As in branch 6, the fragment refresh is posted only when the fragment is
                    // registered and attached, and runs through runOnUiThread.
                    final Fragment boothFragment = ActivityRegistry.boothFragment;
                    if (boothFragment != null) {
                        final Activity activity2 = boothFragment.getActivity();
                        if (activity2 != null) {
                            activity2.runOnUiThread(new DispatchRunnable4(9, boothFragment));
                        }
                    }
                    final BoothInfoActivity boothActivity = ActivityRegistry.boothInfoActivity;
                    if (boothActivity != null) {
                        // The booth screen reloads its exhibitor by its own exhibitor id from its
                        // own database and rebinds it as a fresh item.
                        final ExhibitorEntity find3 = boothActivity.database.exhibitorDao().getExhibitor(boothActivity.getExhibitorId());
                        boothActivity.getBinding4().setItem(new BoothExhibitorItem(boothActivity, find3));
                    }
                    return a;
                }
            }
        } catch (Throwable thrown) {
            // Catching Throwable and passing it to sneakyThrow rethrows the same object, so an
            // IOException from string() or a JSONException reaches the caller unwrapped. The throw
            // keyword only satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so no ClassCastException occurs and
        // the original throwable leaves as it is.
        throw (T) thrown;
    }
}
