/*
 * Builds one day's row of a meeting-availability editor. The constructor reads the visited event,
 * the user profile and that day's saved slots from the Room database, and it composes the day
 * heading. It also decides whether the day can still be edited and passes the slot list to an
 * AvailabilityItemAdapter. onAddClick later appends a new one-hour slot to both the adapter's
 * source and the fragment's items list. Today and later days are editable; earlier days get half
 * alpha, and onAddClick ignores clicks on them.
 */
package unnamed;

import hirondelle.date4j.DateTime;
import android.content.Context;
import android.view.View;

import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.onair.UserMeetingAvailabilityEntity;
import com.zoho.backstage.room.entities.userDeails.userProfile.UserProfileEntity;
import com.zoho.backstage.room.entities.visitedEvent.VisitedEventEntity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.databinding.ObservableField;
import kotlin.collections.CollectionsKt;

public final class AddAvailabilityItem extends BaseTile {
    public final AvailabilityItemAdapter adapter;
    /**
     * True when the day had at least one saved slot at construction; onAddClick does not change
     * it.
     */
    public final ObservableField hasSlots;
    public final int dayIndex;
    public final ArrayList slots;
    public final AvailabilityFragment availabilityChangeListener;
    public final String addTimeLabel;
    public final String dayTitle;
    public final UserProfileEntity userProfile;
    /**
     * 1.0 for editable days and 0.5 otherwise; onAddClick uses this value as its editability test.
     */
    public final float alpha;
    public final boolean isEditable;
    public final BackstageDatabase database;
    /**
     * True when saved slots existed at construction and the day is editable; onAddClick sets it to
     * true after it adds a slot.
     */
    public final ObservableField hasEditableSlots;

    public AddAvailabilityItem(Context context, int dayIndex, DateTime date,
            AvailabilityFragment userAvailabilityChangeListener) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(userAvailabilityChangeListener, "userAvailabilityChangeListener");
        this.dayIndex = dayIndex;
        this.availabilityChangeListener = userAvailabilityChangeListener;
        this.addTimeLabel = RoleUtils.getMessage("lbl.add.time");
        Lazy lazyDatabase = BackstageDatabase.lazyDatabase;
        BackstageDatabase database = DatabaseProvider.getDatabase();
        this.database = database;
        // The visited event may be absent, in which case the month name below is requested with a
        // null language.
        VisitedEventEntity visitedEvent = database.visitedEventDao().getVisitedEvent(eventId + portalId);
        String dayLabel = context.getString(com.zoho.backstage.R.string.day);
        // Example: dayIndex 2 with the day string "Day" gives "Day 3, <weekday> <short month> 5,
        // <year>", because the index shown is one-based.
        StringBuilder title = new StringBuilder();
        title.append(dayLabel);
        title.append(" ");
        title.append(dayIndex + 1);
        title.append(", ");
        title.append(DateTimeUtils.formatWeekdayName(date));
        title.append(" ");
        String language;
        if (visitedEvent != null) {
            language = visitedEvent.getLanguage();
        } else {
            language = null;
        }

        title.append(DateTimeUtils.getShortMonthName(date, language));
        title.append(" ");
        Integer dayOfMonth = date.getDay();
        title.append(dayOfMonth);
        title.append(", ");
        title.append(date.getYear());
        this.dayTitle = title.toString();
        this.userProfile = database.userProfileDao().getUserProfileByUserDetailsId(eventId + portalId);
        UserMeetingAvailabilityDao availabilityDao = database.userMeetingAvailabilityDao();
        UserProfileEntity profile = this.userProfile;
        // Throws when no profile row matches eventId + portalId, so construction fails before any
        // slot is loaded.
        Intrinsics.checkNotNull(profile);
        java.util.List savedSlots = availabilityDao.getAvailabilities(dayIndex, profile.getId());
        ArrayList slots = new ArrayList();
        // Copies the DAO result into a mutable ArrayList so that slots can be appended later.
        CollectionsKt.toCollection(savedSlots, slots);
        this.slots = slots;
        boolean editable = false;
        // XOR with true negates isEmpty, so this holds true exactly when the list has slots.
        this.hasSlots = new ObservableField(Boolean.valueOf(slots.isEmpty() ^ true));
        boolean editableWithSlots;
        // A day is editable when its date is in the future in the site's time zone or is the
        // current day; this flag also needs a non-empty list.
        if (!slots.isEmpty() && (date.isInTheFuture(SiteDataHolder.getInstance().timeZone) || date.isSameDayAs(DateTimeUtils.getNow()))) {
            editableWithSlots = true;
        } else {
            editableWithSlots = false;
        }

        this.hasEditableSlots = new ObservableField(editableWithSlots);
        // The same date test as above, but without the slot condition, so an empty future day is
        // still editable.
        if (date.isInTheFuture(SiteDataHolder.getInstance().timeZone) || date.isSameDayAs(DateTimeUtils.getNow())) {
            editable = true;
        }

        this.isEditable = editable;
        float alpha;
        if (editable) {
            alpha = 1.0F;
        } else {
            alpha = 0.5F;
        }

        this.alpha = alpha;
        this.adapter = new AvailabilityItemAdapter(context, dayIndex, date, slots, this);
        kotlin.LazyKt.lazy(new SwitchProvider(13));
    }

    /**
     * Adds a one-hour slot to this day. With no slots, the start comes from the event start date,
     * this day's index and the current hour and minute. Otherwise it starts at the end time of the
     * last slot in the list, so a last slot ending at 10:30 yields 10:30 to 11:30.
     */
    public final void onAddClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Past days hold alpha 0.5, so a click on them does nothing.
        if (this.alpha == 1.0F) {
            ArrayList slots = this.slots;
            if (slots.isEmpty()) {
                DateTime eventStart = DateTimeUtils.fromUtcString(this.database.eventDao().getStartDate(eventId), null);
                String nowTime = DateTimeUtils.formatHourMinute(DateTimeUtils.getNow());
                DateTime start = DateTimeUtils.getSessionStart(eventStart, this.dayIndex, nowTime);
                DateTime end = DateTimeUtils.plusMinutes(start, 60);
                DateTime today = DateTimeUtils.getNow();
                // The slot's date string is today's date in YYYY-MM-DD form; the day itself is
                // carried by dayIndex.
                String datePart = today.format("YYYY-MM-DD");
                String startTime = DateTimeUtils.formatHourMinute(start);
                String endTime = DateTimeUtils.formatHourMinute(end);
                UserMeetingAvailabilityEntity slot = new UserMeetingAvailabilityEntity(datePart, this.dayIndex, startTime, endTime, this.userProfile.getId(), null, null, null);
                // The new slot goes to the fragment's items in transformed form and to the
                // adapter's source, and the adapter is then told where it was inserted.
                this.availabilityChangeListener.items.add(slot.transform());
                AvailabilityItemAdapter adapter = this.adapter;
                ArrayList adapterItems = (ArrayList) adapter.source;
                adapterItems.add(slot);
                adapter.notifyItemInserted(adapterItems.indexOf(slot));
            } else {
                // Takes whatever element sits at the end of the list, so the new slot follows it
                // regardless of the other slots' times.
                Object last = slots.get(slots.size() - 1);
                Intrinsics.checkNotNullExpressionValue(last, "get(...)");
                UserMeetingAvailabilityEntity lastSlot = (UserMeetingAvailabilityEntity) last;
                DateTime start = DateTimeUtils.getSessionStart(DateTimeUtils.fromUtcString(this.database.eventDao().getStartDate(eventId), null), lastSlot.getDayIndex(), lastSlot.getEndTime());
                DateTime end = DateTimeUtils.plusMinutes(start, 60);
                DateTime today = DateTimeUtils.getNow();
                String datePart = today.format("YYYY-MM-DD");
                String startTime = DateTimeUtils.formatHourMinute(start);
                String endTime = DateTimeUtils.formatHourMinute(end);
                UserMeetingAvailabilityEntity slot = new UserMeetingAvailabilityEntity(datePart, this.dayIndex, startTime, endTime, this.userProfile.getId(), null, null, null);
                this.availabilityChangeListener.items.add(slot.transform());
                AvailabilityItemAdapter adapter = this.adapter;
                ArrayList adapterItems = (ArrayList) adapter.source;
                adapterItems.add(slot);
                adapter.notifyItemInserted(adapterItems.indexOf(slot));
                // Only the branch that already had slots passes the new slot to
                // updateAvailability.
                adapter.updateAvailability(slot);
            }

            // Set after either branch, because an editable day now has at least one slot.
            this.hasEditableSlots.set(Boolean.TRUE);
        }

    }
}
