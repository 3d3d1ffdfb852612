package unnamed;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * A time picker dialog whose picker stays between a start bound and an end bound (TimeSlotPickerDialog
 * sets one of them and leaves the other at -1 or 25, which never limits it). A time outside the
 * bounds is turned back to the last time inside them; the title shows the time picked.
 */
public final class TimeDialog extends TimePickerDialog {
    public int startHour;
    public int startMinute;
    public int endHour;
    public int endMinute;
    public int hour;
    public int minute;
    public Calendar calendar;
    public DateFormat timeFormat;

    public TimeDialog(Context context, OnTimeSetListener callback, int hour, int minute, boolean is24HourView) {
        super(context, callback, hour, minute, is24HourView);
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minuteOfHour) {
        boolean afterStart = hourOfDay > startHour || (hourOfDay == startHour && minuteOfHour >= startMinute);
        boolean beforeEnd = hourOfDay < endHour || (hourOfDay == endHour && minuteOfHour <= endMinute);
        if (afterStart && beforeEnd) {
            hour = hourOfDay;
            minute = minuteOfHour;
        } else {
            updateTime(hour, minute);
        }
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        setTitle(timeFormat.format(calendar.getTime()));
    }
}
