package unnamed;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import com.zoho.backstage.model.onAir.meeting.AppointmentSlots;

import hirondelle.date4j.DateTime;

/**
 * One slot of the booking screen (layout item_slot): its time range, and whether it can be
 * picked. A slot made from the profile's availability has status 0 and is drawn at full alpha; a
 * booked slot is dimmed, and a click on a dimmed slot is ignored. enabled shows the slot's mark:
 * it holds when date, the start of the picked slot, is this slot's start.
 */
public final class SlotHolder extends BaseTile {
    public final AppointmentSlots slot;
    public final BookMeetingFragment bookMeeting;
    public final String label;
    public final float alpha;
    public final ObservableBoolean enabled;

    public SlotHolder(Context context, AppointmentSlots slot, String date, BookMeetingFragment bookMeeting) {
        super(context);
        this.slot = slot;
        this.bookMeeting = bookMeeting;
        DateTime start = DateTimeUtils.getSessionStart(bookMeeting.baseDate, slot.getDayIndex(), slot.getStartTime());
        DateTime end = DateTimeUtils.plusMinutes(start, Integer.parseInt(slot.getDuration()));
        this.label = DateTimeUtils.formatTime12Hour(start, null) + "-" + DateTimeUtils.formatTime12Hour(end, null);
        boolean free = slot.getStatus() != null && slot.getStatus() == 0;
        this.alpha = free ? 1f : 0.5f;
        this.enabled = new ObservableBoolean(slot.getStartTime() != null && slot.getStartTime().equals(date));
    }
}
