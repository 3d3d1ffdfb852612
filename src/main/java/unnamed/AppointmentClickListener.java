/*
 * Handles clicks on an upcoming-meeting row, with the constructor's type choosing the action. Type
 * 0 opens a MeetingMoreFragment for the item's appointment. Any other type passes the appointment
 * id to the current EventActivity. The item field is read only when a click happens, so it must be
 * assigned before the view can be clicked.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zoho.backstage.activity.EventActivity;
import com.zoho.backstage.model.onAir.ProfileMetas;
import com.zoho.backstage.model.onAir.meeting.UserAppointments;
import kotlin.jvm.internal.Intrinsics;

public final class AppointmentClickListener implements View.OnClickListener {
    public UpcomingMeetingItem item;
    public final int type;

    public AppointmentClickListener(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                UpcomingMeetingItem upcomingMeetingItem = this.item;
                // Throws a NullPointerException at once if no item was assigned.
                upcomingMeetingItem.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                MeetingMoreFragment meetingMoreFragment = new MeetingMoreFragment();
                Bundle bundle2 = new Bundle();
                ProfileMetas profileMetas = upcomingMeetingItem.profileMetas;
                Intrinsics.checkNotNull(profileMetas);
                // The fragment receives the profile id, the appointment slot id and the cancel
                // flag through its arguments.
                bundle2.putString("profileId", profileMetas.getId());
                UserAppointments userAppointments = upcomingMeetingItem.userAppointment;
                bundle2.putString("appointmentSlotId", userAppointments.getId());
                // Cancel is offered only when the status is exactly "1" and the appointment's user
                // profile equals the item's own profile id. A status of "1" with a different
                // profile gives false.
                bundle2.putBoolean("isShowCancel",
                        Intrinsics.areEqual(upcomingMeetingItem.appointmentStatus, "1")
                                && Intrinsics.areEqual(userAppointments.getUserProfile(), upcomingMeetingItem.userProfile.getId()));
                meetingMoreFragment.setArguments(bundle2);
                // The sheet is shown on whichever activity ActivityRegistry currently holds, and a
                // null activity fails the not-null check.
                FragmentActivity activityHost = ActivityRegistry.currentActivity;
                Intrinsics.checkNotNull(activityHost);
                meetingMoreFragment.show(activityHost.getSupportFragmentManager(), "MeetingMoreFragment");
                return;
            default:
                UpcomingMeetingItem upcomingMeetingItem2 = this.item;
                upcomingMeetingItem2.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                ScheduledFragment scheduledFragment = upcomingMeetingItem2.meetingClickInterface;
                UserAppointments userAppointments2 = upcomingMeetingItem2.userAppointment;
                scheduledFragment.getClass();
                Intrinsics.checkNotNullParameter(userAppointments2, "userAppointment");
                String str = userAppointments2.getId();
                Intrinsics.checkNotNullParameter(str, "userAppointmentId");
                EventActivity2 eventActivity2 = ActivityHolder.eventActivity;
                // When no event activity is registered, the click does nothing.
                if (eventActivity2 != null) {
                    ((EventActivity) eventActivity2).handleAppointment(str);
                }
                return;
        }
    }
}
