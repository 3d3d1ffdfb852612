/*
 * Shows one meeting-availability slot as start and end labels and opens a time picker bounded by
 * the other end of the slot. The constructor reads the event start date from the database and
 * turns the entity's day index and times into start and end date-times. It formats both as 12-hour
 * labels, picks a text colour from whether they match, and works out isPastDate. showDialog opens
 * a TimeDialog, hooks its inner picker through reflection, and sets one bound from the opposite
 * end before showing it.
 */
package unnamed;

import hirondelle.date4j.DateTime;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;

import androidx.databinding.ObservableField;

import com.zoho.backstage.room.BackstageDatabase;
import com.zoho.backstage.room.entities.onair.UserMeetingAvailabilityEntity;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.util.Calendar;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog that edits one availability slot. selectingStart is true while the start time is being
 * changed: the picker opens at the start and stays at or before the end. Otherwise it opens at the
 * end and stays at or after the start.
 */
public final class TimeSlotPickerDialog extends BaseTile implements TimePickerDialog.OnTimeSetListener {
    public final UserMeetingAvailabilityEntity entity;
    public final DateTime endTime;
    public final String endLabel;
    public boolean selectingStart;
    public final AddAvailabilityItem slotChangeListener;
    public final DateTime startTime;
    public final String startLabel;
    public final ObservableField textColor;
    public final boolean isPastDate;

    public TimeSlotPickerDialog(Context context, DateTime date, UserMeetingAvailabilityEntity entity, AddAvailabilityItem slotChangeListener) {
        super(context);
        int color;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(slotChangeListener, "slotChangeListener");
        this.entity = entity;
        this.slotChangeListener = slotChangeListener;
        Lazy lazy = BackstageDatabase.lazyDatabase;
        BackstageDatabase database = DatabaseProvider.getDatabase();
        // Both times use the same event start date and the entity's day index, and differ only in
        // the time taken from the entity.
        this.startTime = DateTimeUtils.getSessionStart(DateTimeUtils.fromUtcString(database.eventDao().getStartDate(eventId), null), entity.getDayIndex(), entity.getStartTime());
        this.endTime = DateTimeUtils.getSessionStart(DateTimeUtils.fromUtcString(database.eventDao().getStartDate(eventId), null), entity.getDayIndex(), entity.getEndTime());
        // Equality is tested on these formatted labels, so two times that format to the same text
        // count as equal.
        this.startLabel = DateTimeUtils.formatTime12Hour(this.startTime, null);
        this.endLabel = DateTimeUtils.formatTime12Hour(this.endTime, null);
        // An empty slot (start equals end) is highlighted
        if (this.startLabel.compareTo(this.endLabel) == 0) {
            color = com.zoho.backstage.R.color.roof_terracota;
        } else {
            color = com.zoho.backstage.R.color.river_bed;
        }
        Integer resolvedColor = ThemeUtilsKt.resolveColor(color);
        this.textColor = new ObservableField(resolvedColor);
        // isPastDate is true when date is in the future in the site time zone or falls on today's
        // date, and false for earlier days.
        this.isPastDate = date.isInTheFuture(SiteDataHolder.getInstance().timeZone) || date.isSameDayAs(DateTimeUtils.getNow());
    }

    @Override
    public final void onTimeSet(TimePicker view, int hour, int minute) {
    }

    public final void showDialog() {
        // Picked times are delivered to a TimeSetListener built on this object.
        TimeSetListener callback = new TimeSetListener(this);
        boolean selectingStart = this.selectingStart;
        DateTime end = this.endTime;
        DateTime start = this.startTime;
        Number hourValue;
        // A null hour or minute from the chosen end fails checkNotNull before the dialog is built.
        if (selectingStart) {
            hourValue = start.getHour();
        } else {
            hourValue = end.getHour();
        }
        Intrinsics.checkNotNull(hourValue);
        int hour = hourValue.intValue();
        Number minuteValue;
        if (this.selectingStart) {
            minuteValue = start.getMinute();
        } else {
            minuteValue = end.getMinute();
        }
        Intrinsics.checkNotNull(minuteValue);
        int min = minuteValue.intValue();
        Context context = this.context;
        TimeDialog dialog = new TimeDialog(context, callback, hour, min, false);
        // The defaults of -1 and 25 sit outside the 0–23 hour range; only one pair is replaced
        // below, so the other side keeps its out-of-range default.
        dialog.startHour = -1;
        dialog.startMinute = -1;
        dialog.endHour = 25;
        dialog.endMinute = 25;
        dialog.hour = 0;
        dialog.minute = 0;
        dialog.calendar = Calendar.getInstance();
        dialog.hour = hour;
        dialog.minute = min;
        // Style 3 is DateFormat.SHORT, a short time format in the default locale.
        dialog.timeFormat = DateFormat.getTimeInstance(3);
        // Hook the dialog's internal picker so that changes can be bounded
        try {
            // mTimePicker is a private field of TimeDialog's superclass; the dialog registers
            // itself as that picker's time-changed listener. Any reflection failure is swallowed,
            // leaving the picker without that listener.
            Field mTimePickerField = TimeDialog.class.getSuperclass().getDeclaredField("mTimePicker");
            mTimePickerField.setAccessible(true);
            ((TimePicker) mTimePickerField.get(dialog)).setOnTimeChangedListener(dialog);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
        }
        // Example: editing the start of a 09:00–17:30 slot sets endHour 17 and endMinute 30, while
        // startHour and startMinute stay at -1.
        if (this.selectingStart) {
            Number hour2 = end.getHour();
            Intrinsics.checkNotNullExpressionValue(hour2, "getHour(...)");
            int endHour = hour2.intValue();
            Number minute = end.getMinute();
            Intrinsics.checkNotNullExpressionValue(minute, "getMinute(...)");
            int endMinute = minute.intValue();
            dialog.endHour = endHour;
            dialog.endMinute = endMinute;
        } else {
            Number hour3 = start.getHour();
            Intrinsics.checkNotNullExpressionValue(hour3, "getHour(...)");
            int startHour = hour3.intValue();
            Number minute2 = start.getMinute();
            Intrinsics.checkNotNullExpressionValue(minute2, "getMinute(...)");
            int startMinute = minute2.intValue();
            dialog.startHour = startHour;
            dialog.startMinute = startMinute;
        }
        dialog.show();
    }
}
