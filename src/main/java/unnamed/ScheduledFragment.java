/*
 * Fragment that shows stored appointments for an event, split into two lists around a selected
 * event day. The constructor reads every stored appointment once from the Room database.
 * onViewCreated fills a spinner with one entry per event day, preselects today's entry and
 * installs a selection listener. filterAppointmentsByDay queries each appointment's slot for a
 * given day, sorts the appointment by day and clock time, and hands both lists to the UI thread.
 * binding is set in onViewCreated and read through getBinding, which throws if it was never set.
 */
package unnamed;

import hirondelle.date4j.DateTime;
import kotlin.Lazy;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.zoho.backstage.model.EventData;
import com.zoho.backstage.model.onAir.meeting.AppointmentSlots;
import com.zoho.backstage.model.onAir.meeting.UserAppointments;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.visitedEvent.VisitedEventEntity;

import java.util.ArrayList;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

public final class ScheduledFragment extends BaseFragment {
    /**
     * Copy of every stored appointment, taken in the constructor. Nothing in this class reloads
     * it, so appointments stored later are not seen.
     */
    public final ArrayList appointments;
    public final BackstageDatabase database;
    public FragmentScheduledBinding binding;
    /**
     * Zero-based position in the spinner's day list. onViewCreated sets it to today's position,
     * and it is compared directly with each slot's dayIndex when filtering.
     */
    public int selectedDayIndex;

    public ScheduledFragment() {
        Lazy companion = BackstageDatabase.lazyDatabase;
        // Database access starts at construction: all appointments are read synchronously and
        // copied into a new list.
        this.database = DatabaseProvider.getDatabase();
        java.util.List all = this.database.userAppointmentDao().getAll();
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(all);
        this.appointments = arrayList;
    }

    /**
     * Runs one slot query per appointment. Because the query matches only slots whose dayIndex
     * equals i, appointments with slots on other days are dropped from both lists.
     */
    public final void filterAppointmentsByDay(int i) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList list = this.appointments;
        int size = list.size();
        int index = 0;
        while (index < size) {
            UserAppointments userAppointments = (UserAppointments) list.get(index);
            index++;
            BackstageDatabase backstageDatabase = this.database;
            AppointmentSlotDao appointmentSlotDao = backstageDatabase.appointmentSlotDao();
            String appointmentSlot = userAppointments.getAppointmentSlot();
            // Binds the requested day as argument 1 and the appointment's slot id as argument 2.
            // With no matching row the slot is null, and the appointment lands in neither list.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from AppointmentSlot where dayIndex = ? and id = ?", 2);
            query.bindLong(1, i);
            query.bindString(2, appointmentSlot);
            RoomDatabase db = appointmentSlotDao.database;
            db.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(db, query, false);
            AppointmentSlots appointmentSlotFromCursor;
            try {
                int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int eventColumn = CursorUtil.getColumnIndexOrThrow(cursor, "event");
                int dayIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dayIndex");
                int startTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                int durationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                int appointmentTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "appointmentType");
                int userProfileColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userProfile");
                int createdTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
                int lastModifiedTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastModifiedTime");
                // Only the first row is used. Nullable columns become null, while id, event and
                // dayIndex are read directly.
                if (cursor.moveToFirst()) {
                    String id = cursor.getString(idColumn);
                    String event = cursor.getString(eventColumn);
                    int dayIndex = cursor.getInt(dayIndexColumn);
                    String startTime = cursor.isNull(startTimeColumn) ? null : cursor.getString(startTimeColumn);
                    String duration = cursor.isNull(durationColumn) ? null : cursor.getString(durationColumn);
                    Integer status = cursor.isNull(statusColumn) ? null : Integer.valueOf(cursor.getInt(statusColumn));
                    String appointmentType = cursor.isNull(appointmentTypeColumn) ? null : cursor.getString(appointmentTypeColumn);
                    String userProfile = cursor.isNull(userProfileColumn) ? null : cursor.getString(userProfileColumn);
                    String createdTime = cursor.isNull(createdTimeColumn) ? null : cursor.getString(createdTimeColumn);
                    String lastModifiedTime = cursor.isNull(lastModifiedTimeColumn) ? null : cursor.getString(lastModifiedTimeColumn);
                    appointmentSlotFromCursor = new AppointmentSlots(id, event, dayIndex, startTime, duration, status, appointmentType, userProfile, createdTime, lastModifiedTime);
                } else {
                    appointmentSlotFromCursor = null;
                }
            } finally {
                cursor.close();
                query.release();
            }
            if (appointmentSlotFromCursor != null) {
                // The query already fixed dayIndex to i, so every found slot takes the same branch
                // here. All go to the second list when i is before the selected day, all go to the
                // first when it is after, and on the selected day clock time decides.
                if (appointmentSlotFromCursor.getDayIndex() < this.selectedDayIndex) {
                    arrayList2.add(userAppointments);
                } else if (appointmentSlotFromCursor.getDayIndex() > this.selectedDayIndex) {
                    arrayList.add(userAppointments);
                } else if (appointmentSlotFromCursor.getDayIndex() == this.selectedDayIndex) {
                    DateTime[] slotRange = new DateTime[2];
                    EventDao eventDao = backstageDatabase.eventDao();
                    String eventId = EventData.getInstance().getEventId();
                    // The slot window starts from the event start date, the slot's day index and
                    // its start time, then runs for the given number of minutes. A null start time
                    // becomes the string "null". A null duration fails checkNotNull, and a
                    // non-numeric one throws NumberFormatException.
                    DateTime eventStart = DateTimeUtils.fromUtcString(eventDao.getStartDate(eventId), null);
                    int dayIndex = appointmentSlotFromCursor.getDayIndex();
                    String startTime = String.valueOf(appointmentSlotFromCursor.getStartTime());
                    String duration = appointmentSlotFromCursor.getDuration();
                    Intrinsics.checkNotNull(duration);
                    int parseInt = Integer.parseInt(duration);
                    slotRange[0] = DateTimeUtils.getSessionStart(eventStart, dayIndex, startTime);
                    slotRange[1] = DateTimeUtils.plusMinutes(slotRange[0], parseInt);
                    TimeZone timeZone = SiteDataHolder.getInstance().timeZone;
                    // A slot goes to the second list only once now, in the site time zone, is
                    // after both its start and its end. While it is upcoming or running it goes to
                    // the first list. Example: for a 30-minute slot at 10:00, 10:15 keeps it in
                    // the first list and 10:31 moves it.
                    if (DateTime.now(timeZone).compareTo(slotRange[0]) > 0) {
                        TimeZone timeZone2 = SiteDataHolder.getInstance().timeZone;
                        if (DateTime.now(timeZone2).compareTo(slotRange[1]) > 0) {
                            arrayList2.add(userAppointments);
                            continue;
                        }
                    }
                    arrayList.add(userAppointments);
                }
            }
        }
        // Both lists reach the UI through runOnUiThread. requireActivity throws if the fragment is
        // no longer attached.
        requireActivity().runOnUiThread(new ListUpdateRunnable(arrayList, this, arrayList2, 18));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view is inflated without attaching it to the parent; onViewCreated fetches the binding from
        // the returned view later.
        return FragmentScheduledBinding.inflate(layoutInflater, viewGroup, false).getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // If the view carries no data binding, setup stops here and binding stays unset, so any
        // later getBinding call throws.
        FragmentScheduledBinding fragmentScheduledBinding = (FragmentScheduledBinding) DataBindingUtil.getBinding(view);
        if (fragmentScheduledBinding == null) {
            return;
        }
        this.binding = fragmentScheduledBinding;
        Requests.observe(getBinding(), new ScheduleObserver(requireContext()));
        getBinding().emptyState.setState(new PainterState(ThemeUtilsKt.getThemedDrawable(com.zoho.backstage.R.drawable.ic_schedule_meeting_empty), new ObservableField(getString(com.zoho.backstage.R.string.no_appointment_meetings_available)), 122));
        ActivityRegistry.currentFragment = this;
        // The visited-event record is keyed by event id followed by portal id. checkNotNull throws
        // if no record was stored.
        VisitedEventEntity findByEventKey = this.database.visitedEventDao()
                .getVisitedEvent(EventData.getInstance().getEventId() + EventData.getInstance().getPortalId());
        Intrinsics.checkNotNull(findByEventKey);
        DateTime dateTime = DateTimeUtils.fromUtcString(findByEventKey.getStartDate(), null);
        ArrayList arrayList = new ArrayList();
        int i2 = 1;
        // one spinner entry per event day; the current day becomes the selection
        for (; dateTime.compareTo(DateTimeUtils.fromUtcString(findByEventKey.getEndDate(), null)) <= 0; dateTime = dateTime.plusDays(1)) {
            // Both dates are inclusive, and the end date is parsed again on each pass.
            arrayList.add(dateTime);
            // The index is set only if today falls within the event; otherwise it keeps its
            // earlier value, 0 on a new fragment. A three-day event viewed on its second day gives
            // three entries and index 1.
            if (dateTime.isSameDayAs(DateTimeUtils.getNow())) {
                this.selectedDayIndex = i2 - 1;
            }
            i2++;
        }
        ArrayAdapter dayAdapter = new DaySpinnerAdapter(requireContext(), arrayList, findByEventKey);
        dayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        getBinding().fragmentScheduledSpinner.setAdapter(dayAdapter);
        // The selection is applied after the adapter is set, so the index refers to the new
        // entries.
        getBinding().fragmentScheduledSpinner.setSelection(this.selectedDayIndex);
        Spinner spinner = getBinding().fragmentScheduledSpinner;
        Intrinsics.checkNotNullExpressionValue(spinner, "fragmentScheduledSpinner");
        spinner.setOnItemSelectedListener(new DaySelectionListener(2, this));
    }

    /**
     * Never returns null; it fails instead when onViewCreated has not stored a binding.
     */
    public final FragmentScheduledBinding getBinding() {
        FragmentScheduledBinding fragmentScheduledBinding = this.binding;
        if (fragmentScheduledBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseBinding");
            throw null;
        }
        return fragmentScheduledBinding;
    }
}
