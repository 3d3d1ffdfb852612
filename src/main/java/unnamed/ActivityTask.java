package unnamed;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.PollSubmitActivity;
import com.zoho.backstage.model.onAir.OnAirRoomPolls;

/**
 * UI steps posted by the room screens, by kind. Kind 24: a session poll's answers were accepted.
 * The poll becomes answered in the room's cache and on the screen, which stays open with the
 * answers it sent, and the polls list reloads when the user goes back.
 */
public final class ActivityTask implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 24: {
                PollSubmitActivity activity = (PollSubmitActivity) target;
                OnAirRoomPolls poll = activity.getOnAirPolls();
                OnAirRoomPolls answered = new OnAirRoomPolls(poll.getId(), poll.getState(), poll.getFormBytesString(), true, poll.getFormDatas());
                activity.onAirPolls = answered;
                OnAirCache.upsertPoll(answered);
                activity.getBinding11().pollStatusText.setText(activity.getString(R.string.answered));
                activity.getBinding11().formView.setUserHasAccess(false);
                activity.onFormChanged();
                AppUtilsKt.showToast(activity.getString(R.string.poll_submitted_success));
                activity.setResult(-1);
                return;
            }
            default:
                throw new IllegalArgumentException("no task of kind " + kind);
        }
    }
}
