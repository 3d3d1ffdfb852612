package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.zoho.backstage.room.entities.onair.UserMeetingAvailabilityEntity;

import hirondelle.date4j.DateTime;

/**
 * The time set on a slot's picker: it becomes the slot's start when the start is being picked, else
 * its end. The changed slot is queued on the availability screen for saving and handed to the day's
 * adapter, which replaces the row and checks it against the day's other slots.
 */
public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final TimeSlotPickerDialog picker;

    public TimeSetListener(TimeSlotPickerDialog picker) {
        this.picker = picker;
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        UserMeetingAvailabilityEntity slot = picker.entity;
        String time = DateTimeUtils.formatHourMinute(DateTime.forTimeOnly(hour, minute, 0, 0));
        String startTime = picker.selectingStart ? time : slot.getStartTime();
        String endTime = picker.selectingStart ? slot.getEndTime() : time;
        UserMeetingAvailabilityEntity changed = new UserMeetingAvailabilityEntity(slot.getId(), slot.getDayIndex(), startTime, endTime,
                slot.getUserProfile(), slot.getLastModifiedBy(), slot.getCreatedTime(), slot.getLastModifiedTime());
        // The slot's earlier queued form, if any, gives way to the changed one.
        picker.slotChangeListener.availabilityChangeListener.items.remove(slot.transform());
        picker.slotChangeListener.availabilityChangeListener.items.add(changed.transform());
        picker.slotChangeListener.adapter.updateAvailability(changed);
    }
}
