/*
 * Binds a list to item layouts in one of two modes fixed by the constructor. Mode 0 renders
 * UserAppointments with item_meeting, and mode 1 renders AppointmentSlots with item_slot. Each
 * position gets a new view model built from its item, the shared date and the fragment passed in.
 */
package unnamed;

import android.content.Context;

import com.zoho.backstage.R;
import com.zoho.backstage.model.onAir.meeting.AppointmentSlots;
import com.zoho.backstage.model.onAir.meeting.UserAppointments;

import java.util.ArrayList;

public final class MeetingListAdapter extends BaseBindingAdapter {
    /**
     * Set to 0 by the scheduled-meetings constructor and 1 by the booking one; every switch below
     * keys on it.
     */
    public final int classId;
    /**
     * Not final, so a new value reaches only view models built after the change.
     */
    public String date;
    public final Context context;
    public final BaseFragment listener;
    /**
     * The item type must match the mode, or the cast in getViewModel throws ClassCastException.
     */
    public final ArrayList items;

    public MeetingListAdapter(Context context, ArrayList arrayList, String date, ScheduledFragment scheduledFragment) {
        this.classId = 0;
        this.context = context;
        this.items = arrayList;
        this.date = date;
        this.listener = scheduledFragment;
    }

    public MeetingListAdapter(Context context, ArrayList arrayList, BookMeetingFragment bookMeetingFragment) {
        this.classId = 1;
        this.context = context;
        this.items = arrayList;
        // No slot is picked yet; a pick sets date to its start, which marks it (SlotHolder).
        this.date = null;
        this.listener = bookMeetingFragment;
    }

    @Override
    public final int getItemCount() {
        switch (this.classId) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final int getLayoutIdForPosition(int position) {
        switch (this.classId) {
            case 0:
                return R.layout.item_meeting;
            default:
                return R.layout.item_slot;
        }
    }

    @Override
    public final Object getViewModel(int position) {
        switch (this.classId) {
            case 0:
                return new UpcomingMeetingItem(this.context, (UserAppointments) this.items.get(position), this.date, (ScheduledFragment) this.listener);
            default:
                return new SlotHolder(this.context, (AppointmentSlots) this.items.get(position), this.date, (BookMeetingFragment) this.listener);
        }
    }
}
