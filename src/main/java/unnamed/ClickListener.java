package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zoho.backstage.activity.SessionJoinActivity;
import com.zoho.backstage.activity.UnifiedSessionJoinActivity;

import java.util.Objects;

/**
 * The leave button of the session rooms' leave dialog (DispatchRunnable5 kinds 3 and 12), by kind:
 * 4 for a SessionJoinActivity, 7 for a UnifiedSessionJoinActivity. It closes the dialog and takes
 * the leave steps the rooms take without a dialog: a booth's participant status goes to left, a
 * 1:1 meeting is ended on the server; then an exit leaves the room, a plain leave only marks the
 * user as left.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object host;
    public final Boolean exit;
    public final AlertDialog dialog;
    public final int kind;

    public ClickListener(Object host, Boolean exit, AlertDialog dialog, int kind) {
        this.host = host;
        this.exit = exit;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        String moduleType = AppPreferenceStore.getModuleType();
        if (kind == 4) {
            SessionJoinActivity activity = (SessionJoinActivity) host;
            if (Objects.equals(moduleType, "EXHIBITORS") && activity.exhibitorParticipant != null) {
                activity.exhibitorParticipant.setStatus(ConferenceRole.statusLeft);
                OnAirApiCalls.updateExhibitorParticipant(activity.getPortalId(), activity.exhibitorParticipant);
            } else if (Objects.equals(moduleType, "ONE-ONE_MEETING") && activity.meetingId != null) {
                OnAirApiCalls.fetchAppointmentSlotAccess(activity.getPortalId(), activity.getEventId(), activity.meetingId);
            }
            if (Boolean.TRUE.equals(exit)) {
                activity.leaveSession();
            } else {
                activity.publishMessage(ConferenceRole.statusLeft);
            }
        } else {
            UnifiedSessionJoinActivity activity = (UnifiedSessionJoinActivity) host;
            if (Objects.equals(moduleType, "EXHIBITORS") && activity.exhibitorParticipant != null) {
                activity.exhibitorParticipant.setStatus(ConferenceRole.statusLeft);
                OnAirApiCalls.updateExhibitorParticipant(activity.getPortalId(), activity.exhibitorParticipant);
            } else if (Objects.equals(moduleType, "ONE-ONE_MEETING") && activity.meetingId != null) {
                OnAirApiCalls.fetchAppointmentSlotAccess(activity.getPortalId(), activity.getEventId(), activity.meetingId);
            }
            if (Boolean.TRUE.equals(exit)) {
                activity.leaveSession();
            } else {
                activity.updateRoomStatus(ConferenceRole.statusLeft);
            }
        }
    }
}
