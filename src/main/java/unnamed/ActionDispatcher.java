/*
 * Runs one Kotlin one-argument function whose behavior is picked by an index fixed at
 * construction. Each branch casts the argument to the type it expects: a Throwable, an OkHttp
 * ResponseBody, a parsed response or a list. It then returns Unit, returns the body text, or
 * writes the result into shared state. The writing branches fill OnAirCache (active users per
 * network table, background setting, eventId, poll results), SiteDataHolder's form formats and the
 * ticket form map, AppPreferences' module id, and the Room meeting tables. Any index without its
 * own case falls to the default branch, and any exception thrown inside a branch leaves invoke
 * unchanged through sneakyThrow.
 */
package unnamed;

import android.util.Base64;

import com.zoho.backstage.customForm.CustomFormDataManager;
import com.zoho.backstage.model.onAir.ActiveUsers;
import com.zoho.backstage.model.onAir.NetworkTables;
import com.zoho.backstage.model.onAir.confSetting.ExhibitorConfSettingResponse;
import com.zoho.backstage.model.onAir.confSetting.Exhibitors;
import com.zoho.backstage.model.onAir.meeting.MeetingsResponse;
import com.zoho.backstage.model.onAir.meeting.UserMeetingAvailabilities;
import com.zoho.backstage.model.web.expo.ExhibitorRoomDetailsResponse;
import com.zoho.backstage.myLeads.screens.MyLeadsScanLeadsScreenKt;
import com.zoho.backstage.myLeads.screens.MyLeadsViewLeadScreenKt;
import com.zoho.backstage.myLeads.screens.MyLeadsViewMemberScreenKt;
import com.zoho.backstage.myLeads.utils.CustomSnackbarViewEvent;
import com.zoho.backstage.pushNotifications.NotificationPreFetchService;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.announcement.AnnouncementEntity;
import com.zoho.eventz.proto.conf.ConfRoomSettings;
import com.zoho.eventz.proto.form.CustomForm;
import com.zoho.eventz.proto.form.CustomFormFormat;
import com.zoho.eventz.proto.form.CustomFormFormats;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomDatabase;
import okhttp3.ResponseBody;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ActionDispatcher implements Function1 {
    /**
     * Chooses the branch that invoke runs. It is final, so an instance always runs the same branch
     * and always needs the same argument type, or the branch's cast throws ClassCastException.
     */
    public final int index;

    public ActionDispatcher(int i) {
        this.index = i;
    }

    /**
     * Every branch returns Unit except index 5, which returns the body as a String. Indexes with
     * no case of their own, negative ones included, go to the default branch.
     */
    @Override
    public final Object invoke(Object arg) {
        try {
            int number = this.index;
            // position is the loop counter of case 8, starting at 0. found holds the matching form
            // format in case 23; it also starts as null.
            int position = 0;
            Object found = null;
            // Unit.INSTANCE is the no-value result that Function1 callers receive from every
            // branch except 5.
            Unit unit = Unit.INSTANCE;
            switch (number) {
                /* Not in the build yet: the Java copies of the leads screens (the Kotlin screens are built and handle these events themselves)
                case 0:
                    return MyLeadsScanLeadsScreenKt.onScanLeadsEvent((NV0) arg);
                case 1:
                    return MyLeadsScanLeadsScreenKt.onSnackbarEvent((CustomSnackbarViewEvent) arg);
                case 2:
                    return MyLeadsViewLeadScreenKt.onSnackbarEvent((CustomSnackbarViewEvent) arg);
                case 3:
                    return MyLeadsViewMemberScreenKt.onSnackbarEvent((CustomSnackbarViewEvent) arg);
                */
                case 4:
                    {
                        // Error branch that drops the Throwable and only returns Unit.
                        Throwable error = (Throwable) arg;
                        return unit;
                    }
                case 5:
                    {
                        ResponseBody body = (ResponseBody) arg;
                        // string() reads the body to its end and closes it, so the same body
                        // cannot be read a second time afterwards.
                        return body.string();
                    }
                case 6:
                    // Ignores the argument, so any type or null may be passed without a cast
                    // failing.
                    return unit;
                /* Not in the build yet: om1, fR0 (the markdown parser and its result pair)
                case 7:
                    {
                        AnnouncementEntity entity = (AnnouncementEntity) arg;
                        int notificationId = NotificationPreFetchService.notificationId;
                        String message = entity.getMessage();
                        if (message != null) {
                            // Shortcodes are replaced before parsing, so the parser sees the final
                            // characters. A null message skips parsing and pairs the entity with
                            // null.
                            CharSequence replaced = EmojiShortcodes.replaceShortcodes(message);
                            Lazy defaultInstance = UiUtils.defaultInstance;
                            String text = replaced.toString();
                            found = UiUtils.parse((om1) ParserProvider.lazyParser.getValue(), text);
                        }
                        return new fR0(entity, found);
                    }
                */
                case 8:
                    {
                        ResponseBody body = (ResponseBody) arg;
                        // A null body skips all work and still returns Unit, leaving the pending
                        // items as they were.
                        if (body != null) {
                            // The keys of this object are matched against each cached table's
                            // on-air room id below.
                            JSONObject object = UiUtils.parseJsonOrThrow(body.string());
                            String tag = AppLog.TAG;
                            // Built fresh for each response, so it holds one entry per cached
                            // table, in the order of OnAirCache.networkTables.
                            ArrayList list = new ArrayList<>();
                            ArrayList tables = OnAirCache.networkTables;
                            int size = tables.size();
                            // Index loop over the size read once before the loop. Example: with
                            // three cached tables and a body that holds only the second table's
                            // room id, list ends as [first → empty, second → its users, third →
                            // empty].
                            while (position < size) {
                                Object item = tables.get(position);
                                position++;
                                NetworkTables table = (NetworkTables) item;
                                // Users currently active in the table's on-air room, if any
                                if (object.has(table.getOnAirRoomId())) {
                                    // The room's JSON array is turned back into text and converted
                                    // to String[] through the shared JSON converter, then wrapped
                                    // as a List.
                                    Object users = AppContextHolder.getJsonConverter()
                                            .fromJson(object.getJSONArray(table.getOnAirRoomId()).toString(), String[].class);
                                    List userList = ArraysKt.asList((Object[]) users);
                                    list.add(new ActiveUsers(table.getId(), userList));
                                } else {
                                    // A table whose room id is absent from the body still gets an
                                    // entry with an empty user list, so every cached table is
                                    // represented.
                                    list.add(new ActiveUsers(table.getId(), CollectionsKt.emptyList()));
                                }
                                // Called on each pass with the same growing list, so after the
                                // last table the pending items hold one entry per table.
                                OnAirCache.setPendingItems(list);
                            }
                        }
                        return unit;
                    }
                case 9:
                    {
                        Throwable error = (Throwable) arg;
                        // Only the log tag is read; the error is not reported, and Unit is
                        // returned.
                        String tag = AppLog.TAG;
                        return unit;
                    }
                case 10:
                    {
                        ResponseBody body = (ResponseBody) arg;
                        // The body is not read; the branch only returns Unit.
                        String tag = AppLog.TAG;
                        return unit;
                    }
                case 11:
                    {
                        Throwable error = (Throwable) arg;
                        String tag = AppLog.TAG;
                        return unit;
                    }
                case 12:
                    return unit;
                case 13:
                    {
                        ResponseBody body = (ResponseBody) arg;
                        String tag = AppLog.TAG;
                        return unit;
                    }
                case 14:
                    {
                        ExhibitorConfSettingResponse response = (ExhibitorConfSettingResponse) arg;
                        String tag = AppLog.TAG;
                        // A null response, a null exhibitor list and an empty one all skip the
                        // update and leave OnAirCache's background fields unchanged.
                        if (response != null && response.getExhibitors() != null && !response.getExhibitors().isEmpty()) {
                            // Find the settings of the current exhibitor
                            Iterator<Exhibitors> iterator = response.getExhibitors().iterator();
                            Object candidate;
                            String id;
                            // Stops at the first exhibitor whose id equals
                            // AppPreferences.getExhibitorId(). If none matches, candidate is set
                            // to null and the loop is left by break. Intrinsics.areEqual counts
                            // two nulls as equal.
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                                id = ((Exhibitors) candidate).getId();
                                Set trustedDomains = AppPreferences.trustedDomains;
                            } while (!Intrinsics.areEqual(id, AppPreferences.getExhibitorId()));
                            Exhibitors exhibitor = (Exhibitors) candidate;
                            // When no exhibitor matches, the cached background settings keep their
                            // old values.
                            if (exhibitor == null) {
                                return unit;
                            }
                            // The room settings arrive as a Base64 string of a protobuf message.
                            // Flag 0 is Base64.DEFAULT. Malformed Base64 or protobuf data throws
                            // here, and the exception leaves invoke through the outer catch.
                            byte[] bytes = Base64.decode(exhibitor.getConfRoomSettingsProto(), 0);
                            ConfRoomSettings confRoomSettings = ConfRoomSettings.ADAPTER.decode(bytes);
                            ConfRoomSettings.Backgrounds builtInBackground = confRoomSettings.builtInBackground;
                            OnAirCache.backgroundSetting = builtInBackground;
                            ConfRoomSettings.Backgrounds builtInBackground2 = confRoomSettings.builtInBackground;
                            // Exactly one of two outcomes follows. Without a built-in background,
                            // backgroundSetting was already set to null above and eventId takes
                            // the custom background image's dbId. With one, eventId is cleared and
                            // the built-in background is kept.
                            if (builtInBackground2 == null) {
                                OnAirCache.eventId = confRoomSettings.background.image.dbId;
                                return unit;
                            }
                            OnAirCache.eventId = null;
                            OnAirCache.backgroundSetting = builtInBackground2;
                            return unit;
                        }
                        return unit;
                    }
                case 15:
                    {
                        ResponseBody body = (ResponseBody) arg;
                        return unit;
                    }
                case 16:
                    {
                        Throwable error = (Throwable) arg;
                        String tag = AppLog.TAG;
                        return unit;
                    }
                case 17:
                    {
                        Throwable error = (Throwable) arg;
                        String tag = AppLog.TAG;
                        return unit;
                    }
                case 18:
                    {
                        ResponseBody body = (ResponseBody) arg;
                        String tag = AppLog.TAG;
                        return unit;
                    }
                case 19:
                    {
                        Throwable error = (Throwable) arg;
                        String tag = AppLog.TAG;
                        return unit;
                    }
                case 20:
                    {
                        ResponseBody body = (ResponseBody) arg;
                        String tag = AppLog.TAG;
                        return unit;
                    }
                case 21:
                    {
                        Throwable error = (Throwable) arg;
                        String tag = AppLog.TAG;
                        return unit;
                    }
                case 22:
                    {
                        MeetingsResponse response = (MeetingsResponse) arg;
                        Lazy lazyInstance = BackstageDatabase.lazyDatabase;
                        // The slot, appointment and availability tables are each cleared and then
                        // refilled from the response. Each delete runs and commits in its own
                        // transaction, separate from the inserts.
                        BackstageDatabase database = DatabaseProvider.getDatabase();
                        // Clear stored meeting data before saving the new response
                        AppointmentSlotDao slotDao = database.appointmentSlotDao();
                        // Room guard against running this blocking statement inside a suspending
                        // Room transaction.
                        RoomDatabase roomDatabase = slotDao.database;
                        roomDatabase.assertNotSuspendingTransaction();
                        SharedSQLiteStatement slotStatement = slotDao.deleteAllStatement;
                        // The shared delete statement is released in the outer finally, so it goes
                        // back to the DAO even when the delete throws.
                        SupportSQLiteStatement statement = slotStatement.acquire();
                        try {
                            roomDatabase.beginTransaction();
                            try {
                                // setTransactionSuccessful() is reached only after executeUpdateDelete() returns.
                                // endTransaction() always runs, closing the transaction on both paths.
                                statement.executeUpdateDelete();
                                roomDatabase.setTransactionSuccessful();
                            } finally {
                                roomDatabase.endTransaction();
                            }
                        } finally {
                            slotStatement.release(statement);
                        }
                        // Same acquire, transaction and release pattern, for the user appointments
                        // table.
                        UserAppointmentDao appointmentDao = database.userAppointmentDao();
                        RoomDatabase roomDatabase2 = appointmentDao.database;
                        roomDatabase2.assertNotSuspendingTransaction();
                        SharedSQLiteStatement appointmentStatement = appointmentDao.deleteAllStatement;
                        SupportSQLiteStatement statement2 = appointmentStatement.acquire();
                        try {
                            roomDatabase2.beginTransaction();
                            try {
                                statement2.executeUpdateDelete();
                                roomDatabase2.setTransactionSuccessful();
                            } finally {
                                roomDatabase2.endTransaction();
                            }
                        } finally {
                            appointmentStatement.release(statement2);
                        }
                        // A null or empty slot list skips insertAll, so the table stays empty
                        // after the delete; the same holds for appointments below.
                        if (response.getAppointmentSlots() != null && !response.getAppointmentSlots().isEmpty()) {
                            database.appointmentSlotDao().insertAll(response.getAppointmentSlots());
                        }
                        if (response.getUserAppointments() != null && !response.getUserAppointments().isEmpty()) {
                            database.userAppointmentDao().insertAll(response.getUserAppointments());
                        }
                        // Availabilities are cleared only after the slot and appointment inserts,
                        // then written back one row at a time.
                        UserMeetingAvailabilityDao availabilityDao = database.userMeetingAvailabilityDao();
                        RoomDatabase roomDatabase3 = availabilityDao.database;
                        roomDatabase3.assertNotSuspendingTransaction();
                        SharedSQLiteStatement availabilityStatement = availabilityDao.deleteAllStatement;
                        SupportSQLiteStatement statement3 = availabilityStatement.acquire();
                        try {
                            roomDatabase3.beginTransaction();
                            try {
                                statement3.executeUpdateDelete();
                                roomDatabase3.setTransactionSuccessful();
                            } finally {
                                roomDatabase3.endTransaction();
                            }
                        } finally {
                            availabilityStatement.release(statement3);
                        }
                        // This list must be non-null: iterating a null list throws
                        // NullPointerException. An empty list inserts nothing, leaving the table
                        // cleared. Each item is converted with transform() before insert.
                        for (UserMeetingAvailabilities userMeetingAvailabilities : response.getUserMeetingAvailabilities()) {
                            database.userMeetingAvailabilityDao().insert(userMeetingAvailabilities.transform());
                        }
                        return unit;
                    }
                case 23:
                    {
                        CustomFormFormats formats = (CustomFormFormats) arg;
                        String tag = AppLog.TAG;
                        // The whole formats object is stored globally before the ticket form is
                        // picked out of it.
                        SiteDataHolder.getInstance().customFormFormats = formats;
                        CustomFormDataManager manager = CustomFormDataManager.INSTANCE;
                        Iterable customFormFormats = formats.customFormFormats;
                        // The ticket form is the format with form type 0
                        for (Object format : customFormFormats) {
                            Integer formType = ((CustomFormFormat) format).formType;
                            // A null formType never matches, and the first format with type 0 wins
                            // because of the break.
                            if (formType != null && formType.intValue() == 0) {
                                found = format;
                                break;
                            }
                        }
                        // The matched format's custom form becomes CustomFormDataManager's ticket
                        // form map.
                        CustomForm customForm = ((CustomFormFormat) found).customForm;
                        manager.setTicketFormMap(customForm);
                        return unit;
                    }
                case 24:
                    {
                        Throwable error = (Throwable) arg;
                        String tag = AppLog.TAG;
                        return unit;
                    }
                case 25:
                    {
                        ExhibitorRoomDetailsResponse response2 = (ExhibitorRoomDetailsResponse) arg;
                        Set trustedDomains = AppPreferences.trustedDomains;
                        // The exhibitor room's id is stored as the module id in AppPreferences.
                        AppPreferences.setModuleId(response2.getExhibitorRoom().getId());
                        String tag = AppLog.TAG;
                        return unit;
                    }
                case 26:
                    {
                        List list = (List) arg;
                        // Appends rather than replaces, so poll results from earlier calls stay in
                        // OnAirCache.pollResults. The list must be non-null, because addAll(null)
                        // throws NullPointerException.
                        OnAirCache.pollResults.addAll(list);
                        return unit;
                    }
                case 27:
                    {
                        Throwable error = (Throwable) arg;
                        // Error branch like the others: it reads the tag, drops the Throwable and
                        // returns Unit.
                        String tag = AppLog.TAG;
                        return unit;
                    }
                case 28:
                    {
                        Throwable error = (Throwable) arg;
                        String tag = AppLog.TAG;
                        return unit;
                    }
                default:
                    {
                        Throwable error = (Throwable) arg;
                        // Unlike the other error branches, this one reports the Throwable through
                        // RuntimeLog.captureException before returning Unit.
                        RuntimeLog.captureException(error, null);
                        /* Not in the build yet: SponsorsAdapter (absent; its lazy is only read)
                        Lazy lazyInstance = SponsorsAdapter.lazyInstance;
                        */
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only lets Java's flow rules see this
            // path end, and callers get the original exception, checked or not, without a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so it cannot fail, and the original
        // object is thrown as it is.
        throw (T) thrown;
    }
}
