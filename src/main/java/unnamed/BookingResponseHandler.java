/*
 * Handles the two kinds of server reply for the meeting-booking screen by writing the reply into
 * the local database and then refreshing the owning fragment. The kind given at construction picks
 * the branch in invoke: 0 for a booking reply, and any other value for a meetings list. Both
 * branches post their UI work with runOnUiThread, and skip that step when the fragment is no
 * longer attached to an activity.
 */
package unnamed;

import android.app.Activity;

import com.zoho.backstage.model.onAir.meeting.BookAppointmentResponse;
import com.zoho.backstage.model.onAir.meeting.MeetingsResponse;
import com.zoho.backstage.model.onAir.meeting.UserMeetingAvailabilities;
import com.zoho.backstage.room.BackstageDatabase;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BookingResponseHandler implements Function1 {
    /**
     * Chooses the branch in invoke: 0 casts the argument to a booking reply, and any other value
     * casts it to a meetings reply.
     */
    public final int kind;
    public final BookMeetingFragment fragment;

    public BookingResponseHandler(BookMeetingFragment bookMeetingFragment, int i) {
        this.kind = i;
        this.fragment = bookMeetingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BookMeetingFragment bookMeetingFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                BookAppointmentResponse bookAppointmentResponse = (BookAppointmentResponse) obj;
                Lazy databaseDelegate = BackstageDatabase.lazyDatabase;
                BackstageDatabase b = DatabaseProvider.getDatabase();
                // Both rows are stored before the UI task is posted, so the refresh it triggers
                // can read the new appointment and its slot.
                b.userAppointmentDao().insert(bookAppointmentResponse.getUserAppointment().transform());
                b.appointmentSlotDao().insert(bookAppointmentResponse.getAppointmentSlot().transform());
                Activity activity = bookMeetingFragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new RunnableDispatcher(8, bookMeetingFragment));
                }
                bookMeetingFragment.dismissProgress();
                return unit;
            }
            default: {
                MeetingsResponse meetingsResponse = (MeetingsResponse) obj;
                Lazy databaseDelegate = BackstageDatabase.lazyDatabase;
                BackstageDatabase b = DatabaseProvider.getDatabase();
                for (UserMeetingAvailabilities userMeetingAvailabilities : meetingsResponse.getUserMeetingAvailabilities()) {
                    b.userMeetingAvailabilityDao().insert(userMeetingAvailabilities.transform());
                }
                // An empty slot list skips the bulk insert, while the availabilities above are
                // still written one by one.
                if (!meetingsResponse.getAppointmentSlots().isEmpty()) {
                    b.appointmentSlotDao().insertAll(meetingsResponse.getAppointmentSlots());
                }
                // Reloads the slots for the selected day from the rows just written, then posts a
                // UI task that carries the same index.
                bookMeetingFragment.loadSlotsForDay(bookMeetingFragment.selectedIndex);
                int selectedIndex = bookMeetingFragment.selectedIndex;
                Activity activity = bookMeetingFragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new IndexedRunnableDispatcher(selectedIndex, 1, bookMeetingFragment));
                }
                return unit;
            }
        }
    }
}
