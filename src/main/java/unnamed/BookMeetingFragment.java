/*
 * Shows one person's bookable meeting times for a chosen day of the event and lets the user book
 * one. onCreateView inflates the layout with data binding. onViewCreated then loads the profile
 * named by the "profileId" argument, asks the portal API for available timings, wires the four
 * buttons and fills a day spinner with each date of the event. loadSlotsForDay builds free slots
 * from the person's stored availability windows and drops those that overlap slots already stored
 * as booked. It merges the free and booked slots, sorts them by start time and hands the list to
 * the UI thread. onDone puts the chosen slot into the device calendar.
 */
package unnamed;

import hirondelle.date4j.DateTime;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.zoho.backstage.R;
import com.zoho.backstage.model.EventData;
import com.zoho.backstage.model.onAir.ProfileMetas;
import com.zoho.backstage.model.onAir.meeting.AppointmentSlots;
import com.zoho.backstage.model.onAir.meeting.MeetingsResponse;
import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.onair.EventUserPreferenceEntity;
import com.zoho.backstage.room.entities.onair.UserMeetingAvailabilityEntity;
import com.zoho.backstage.room.entities.visitedEvent.VisitedEventEntity;

import java.util.ArrayList;
import java.util.Iterator;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

public final class BookMeetingFragment extends BaseFragment2 implements CompletionListener {

    /**
     * Set in onViewCreated from the local database and read through getProfileMetas, which throws
     * if it is read first.
     */
    public ProfileMetas profileMetas;
    public FragmentBookMeetingBinding binding;
    /**
     * The database, portal id and event id are read once from shared singletons when the fragment
     * is constructed.
     */
    public final BackstageDatabase database;
    public final String portalId;
    public final String eventId;
    /**
     * Free slots built by the latest loadSlotsForDay call; that method clears the list first, so
     * slots from another day never stay in it.
     */
    public final ArrayList<AppointmentSlots> availableSlots;
    /**
     * The event's start date, parsed from UTC; every day index plus time string is turned into a
     * DateTime relative to it through getSessionStart.
     */
    public final DateTime baseDate;

    public MeetingListAdapter slotAdapter;
    public AppointmentSlots selectedSlot;
    /**
     * Zero-based spinner position of today's date; it stays 0 when today is outside the event's
     * dates.
     */
    public int selectedIndex;

    /**
     * Kept so onDestroyView can dispose the request and its response handler does not run after
     * the view is gone.
     */
    private Disposable meetingsDisposable;

    /**
     * Runs a database query for the event start date during construction; the Kotlin null checks
     * throw NullPointerException if EventData has no portal or event id.
     */
    public BookMeetingFragment() {
        database = DatabaseProvider.getDatabase();
        String portalId = EventData.getInstance().getPortalId();
        Intrinsics.checkNotNullExpressionValue(portalId, "getPortalId(...)");
        this.portalId = portalId;
        String eventId = EventData.getInstance().getEventId();
        Intrinsics.checkNotNullExpressionValue(eventId, "getEventId(...)");
        this.eventId = eventId;
        this.availableSlots = new ArrayList<>();
        baseDate = DateTimeUtils.fromUtcString(database.eventDao().getStartDate(this.eventId), null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Returns null when the view was not inflated through data binding, and then nothing on
        // the screen is set up.
        FragmentBookMeetingBinding fragmentBookMeetingBinding = (FragmentBookMeetingBinding) DataBindingUtil.getBinding(view);
        if (fragmentBookMeetingBinding == null) {
            return;
        }
        this.binding = fragmentBookMeetingBinding;
        getBinding().emptyStateLayout.setState(new PainterState(ThemeUtilsKt.getThemedDrawable(R.drawable.ic_schedule_meeting_empty), new ObservableField(RoleUtils.getMessage("msg.no.appointments.created")), 122));
        ProfileMetaDao profileMetaDao = DatabaseProvider.getDatabase().profileMetaDao();
        Bundle bundle2 = getArguments();
        // A missing argument or an unknown profile id fails here through checkNotNull, not later
        // with a partly built screen.
        String profileId = bundle2 != null ? bundle2.getString("profileId") : null;
        Intrinsics.checkNotNull(profileId);
        ProfileMetas metas = profileMetaDao.getProfileMeta(profileId);
        Intrinsics.checkNotNull(metas);
        this.profileMetas = metas;
        String id = getProfileMetas().getId();
        PortalApiService api = AppConfig.portalApi();
        // The request is asynchronous: a success goes to BookingResponseHandler with code 1, and
        // an error is only logged.
        Single<MeetingsResponse> request = api.getAvailableMeetingTimings(this.portalId, this.eventId, id, AppPreferenceStore.getSessionId());
        BookingResponseHandler responseHandler = new BookingResponseHandler(this, 1);
        meetingsDisposable = request.subscribe(responseHandler::invoke, error -> android.util.Log.e(AppLog.TAG, "available timings", error));
        getBinding().setProfileSummary(new ProfileSummaryView(requireContext(), getProfileMetas()));
        // One listener class serves all four buttons, and the number (0 to 3) tells it which
        // button was clicked.
        getBinding().backButton.setOnClickListener(new MeetingClickListener(this, 0));
        getBinding().previousDateButton.setOnClickListener(new MeetingClickListener(this, 1));
        getBinding().nextDateButton.setOnClickListener(new MeetingClickListener(this, 2));
        getBinding().submitButton.setOnClickListener(new MeetingClickListener(this, 3));
        // The visited-event row is keyed by the event id followed directly by the portal id.
        VisitedEventEntity visitedEventEntity = DatabaseProvider.getDatabase().visitedEventDao().getVisitedEvent(EventData.getInstance().getEventId() + EventData.getInstance().getPortalId());
        Intrinsics.checkNotNull(visitedEventEntity);
        DateTime date = DateTimeUtils.fromUtcString(visitedEventEntity.getStartDate(), null);
        ArrayList dates = new ArrayList();
        // position counts from 1, so position - 1 is the index of the date just added. For an
        // event running over three days with today as the second, dates holds three entries and
        // selectedIndex becomes 1.
        int position = 1;
        // The comparison is "<= 0", so the end date itself is included; the end string is parsed
        // again on each pass.
        while (date.compareTo(DateTimeUtils.fromUtcString(visitedEventEntity.getEndDate(), null)) <= 0) {
            dates.add(date);
            if (date.isSameDayAs(DateTimeUtils.getNow())) {
                this.selectedIndex = position - 1;
            }
            position++;
            date = date.plusDays(1);
        }
        DaySpinnerAdapter daySpinnerAdapter = new DaySpinnerAdapter(requireContext(), dates, visitedEventEntity);
        daySpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        getBinding().fragmentBookMeetingDateDataSpinner.setAdapter(daySpinnerAdapter);
        getBinding().fragmentBookMeetingDateDataSpinner.setSelection(this.selectedIndex);
        Spinner spinner = getBinding().fragmentBookMeetingDateDataSpinner;
        Intrinsics.checkNotNullExpressionValue(spinner, "fragmentBookMeetingDateDataSpinner");
        spinner.setOnItemSelectedListener(new DaySelectionListener(0, this));
    }

    @Override
    public void onDestroyView() {
        // Null check and reset keep a second onDestroyView call from disposing twice.
        if (meetingsDisposable != null) {
            meetingsDisposable.dispose();
            meetingsDisposable = null;
        }
        super.onDestroyView();
    }

    /**
     * Throws UninitializedPropertyAccessException until onViewCreated has stored the binding;
     * dismissProgress tests the field directly to avoid that.
     */
    public final FragmentBookMeetingBinding getBinding() {
        FragmentBookMeetingBinding fragmentBookMeetingBinding = this.binding;
        if (fragmentBookMeetingBinding != null) {
            return fragmentBookMeetingBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Ends the wait of a booking request: the submit button, disabled while the request runs, takes
     * clicks again.
     */
    public final void dismissProgress() {
        if (this.binding != null) {
            getBinding().submitButton.setEnabled(true);
        }
    }

    public final ProfileMetas getProfileMetas() {
        ProfileMetas profileMetas = this.profileMetas;
        if (profileMetas != null) {
            return profileMetas;
        }
        Intrinsics.throwUninitializedPropertyAccessException("profileMetas");
        throw null;
    }

    public final void loadSlotsForDay(int day) {
        this.availableSlots.clear();
        // Reads the person's availability windows for this day; these are turned into free slots
        // further down.
        java.util.List availabilities = this.database.userMeetingAvailabilityDao().getAvailabilities(day, getProfileMetas().getId());
        AppointmentSlotDao appointmentSlotDao = this.database.appointmentSlotDao();
        String profileId = getProfileMetas().getId();
        // Booked slots for the same profile and day are read with a hand-built Room query; bind
        // positions start at 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from AppointmentSlot where userProfile =? and dayIndex=?", 2);
        query.bindString(1, profileId);
        query.bindLong(2, day);
        RoomDatabase roomDatabase = appointmentSlotDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        ArrayList bookedSlots;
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
            // id, event and dayIndex are read directly, and every other column goes through isNull
            // so SQL NULL becomes a Java null.
            bookedSlots = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String slotId = cursor.getString(idColumn);
                String event = cursor.getString(eventColumn);
                int dayIndex = cursor.getInt(dayIndexColumn);
                String startTime = cursor.isNull(startTimeColumn) ? null : cursor.getString(startTimeColumn);
                String slotDuration = cursor.isNull(durationColumn) ? null : cursor.getString(durationColumn);
                Integer status = cursor.isNull(statusColumn) ? null : Integer.valueOf(cursor.getInt(statusColumn));
                String appointmentType = cursor.isNull(appointmentTypeColumn) ? null : cursor.getString(appointmentTypeColumn);
                String userProfile = cursor.isNull(userProfileColumn) ? null : cursor.getString(userProfileColumn);
                String createdTime = cursor.isNull(createdTimeColumn) ? null : cursor.getString(createdTimeColumn);
                String lastModifiedTime = cursor.isNull(lastModifiedTimeColumn) ? null : cursor.getString(lastModifiedTimeColumn);
                bookedSlots.add(new AppointmentSlots(slotId, event, dayIndex, startTime, slotDuration, status, appointmentType, userProfile, createdTime, lastModifiedTime));
            }
        } finally {
            // The cursor is closed and the query returned to Room's pool even when a column lookup
            // throws.
            cursor.close();
            query.release();
        }
        EventUserPreferenceEntity preference = this.database.eventUserPreferenceDao().findByUserProfile(getProfileMetas().getId());
        // Slot length in minutes, taken from the person's preference row or 15 when no row exists.
        int duration = preference != null ? preference.getMeetingDuration() : 15;
        Iterator availabilityIterator = availabilities.iterator();
        while (availabilityIterator.hasNext()) {
            UserMeetingAvailabilityEntity userMeetingAvailabilityEntity = (UserMeetingAvailabilityEntity) availabilityIterator.next();
            DateTime slotStart = DateTimeUtils.getSessionStart(this.baseDate, userMeetingAvailabilityEntity.getDayIndex(), userMeetingAvailabilityEntity.getStartTime());
            DateTime availabilityEnd = DateTimeUtils.getSessionStart(this.baseDate, userMeetingAvailabilityEntity.getDayIndex(), userMeetingAvailabilityEntity.getEndTime());
            // A slot is added while its start plus one minute is not after the adjusted window
            // end. For a 10:00 to 11:00 window and 15 minutes (end left unchanged by
            // adjustForCurrentTime), starts are 10:00, 10:15, 10:30 and 10:45; 11:01 then ends the
            // loop.
            while (DateTimeUtils.plusMinutes(slotStart, 1).compareTo(DateTimeUtils.adjustForCurrentTime(availabilityEnd)) <= 0) {
                String slotId = String.valueOf(System.currentTimeMillis());
                int dayIndex = userMeetingAvailabilityEntity.getDayIndex();
                String formatTime24 = DateTimeUtils.formatHourMinute(slotStart);
                String slotDuration = String.valueOf(duration);
                Integer status = Integer.valueOf(0);
                String ownerId = getProfileMetas().getId();
                // Each generated slot has status 0, appointment type "1", the profile as owner and
                // the current time as creation time.
                this.availableSlots.add(new AppointmentSlots(slotId, this.eventId, dayIndex, formatTime24, slotDuration, status, String.valueOf(1), ownerId, String.valueOf(System.currentTimeMillis()), ""));
                slotStart = DateTimeUtils.plusMinutes(slotStart, duration);
            }
        }
        // Removals go to this copy, so the loop over availableSlots is not disturbed while it
        // iterates.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(this.availableSlots);
        Iterator bookedIterator = bookedSlots.iterator();
        while (bookedIterator.hasNext()) {
            AppointmentSlots appointmentSlots = (AppointmentSlots) bookedIterator.next();
            String bookedStartTime = appointmentSlots.getStartTime();
            Intrinsics.checkNotNull(bookedStartTime);
            // The booked start moves one minute later and both overlap bounds are inclusive. For a
            // 15-minute booking at 10:15, bookedStart is 10:16 and bookedEnd 10:31. A free 10:00
            // to 10:15 slot stays, since 10:16 is after 10:15. Free slots at 10:15 and at 10:30
            // are removed, since 10:30 is not after 10:31.
            DateTime bookedStart = DateTimeUtils.plusMinutes(DateTimeUtils.getSessionStart(this.baseDate, appointmentSlots.getDayIndex(), bookedStartTime), 1);
            String duration2 = appointmentSlots.getDuration();
            Intrinsics.checkNotNull(duration2);
            DateTime bookedEnd = DateTimeUtils.adjustForCurrentTime(DateTimeUtils.plusMinutes(bookedStart, Integer.parseInt(duration2)));
            ArrayList arrayList2 = this.availableSlots;
            int size = arrayList2.size();
            for (int index = 0; index < size; index++) {
                AppointmentSlots appointmentSlots2 = (AppointmentSlots) arrayList2.get(index);
                String availableStartTime = appointmentSlots2.getStartTime();
                Intrinsics.checkNotNull(availableStartTime);
                DateTime availableStart = DateTimeUtils.getSessionStart(this.baseDate, appointmentSlots2.getDayIndex(), availableStartTime);
                String availableDuration = appointmentSlots2.getDuration();
                Intrinsics.checkNotNull(availableDuration);
                DateTime availableEnd = DateTimeUtils.plusMinutes(availableStart, Integer.parseInt(availableDuration));
                // Drop free slots that overlap an already booked one
                if (bookedStart.compareTo(availableEnd) <= 0 && availableStart.compareTo(bookedEnd) <= 0) {
                    arrayList.remove(appointmentSlots2);
                }
            }
        }
        // Booked slots join the remaining free slots, so both kinds appear in the shown list.
        arrayList.addAll(bookedSlots);
        if (arrayList.size() > 1) {
            // Start times are compared as strings; each booked start was checked non-null above.
            arrayList.sort(java.util.Comparator.comparing(AppointmentSlots::getStartTime));
        }
        // When the fragment is no longer attached, getActivity is null and the list is not shown.
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new UiUpdateRunnable(this, 3, arrayList));
        }
    }

    /**
     * The confirmation's calendar button: the booked slot goes into the device's calendar, from its
     * start to its end in the event's time zone, under the person's name.
     */
    @Override
    public void onDone() {
        // selectedSlot must be set before this runs. A slot at 10:30 with duration "15" gives an
        // end of 10:45 on that event day.
        DateTime start = DateTimeUtils.getSessionStart(baseDate, selectedSlot.getDayIndex(), selectedSlot.getStartTime());
        DateTime end = DateTimeUtils.plusMinutes(start, Integer.parseInt(selectedSlot.getDuration()));
        startActivity(new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start.getMilliseconds(SiteDataHolder.getInstance().timeZone))
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end.getMilliseconds(SiteDataHolder.getInstance().timeZone))
                .putExtra(CalendarContract.Events.TITLE, getProfileMetas().getName()));
    }

    /**
     * The binding is not stored here; onViewCreated gets it back from the root view with
     * DataBindingUtil.getBinding.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View root = ((FragmentBookMeetingBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_book_meeting, viewGroup, false, null)).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
