package unnamed;

import com.zoho.backstage.R;
import com.zoho.backstage.activity.PollSubmitActivity;
import com.zoho.backstage.model.onAir.OnAirRoomPolls;

/**
 * UI steps of PollSubmitActivity. Kind 0 follows a change of the poll or its answers: the submit
 * button is offered only while the poll is open, unanswered and has answers. Kind 1 runs when an
 * answer is sent to a poll that has closed meanwhile: it says so and leaves the screen.
 */
public final class UiThreadRunnable implements Runnable {
    public final PollSubmitActivity activity;
    public final int kind;

    public UiThreadRunnable(PollSubmitActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PollSubmitActivity activity = this.activity;
        if (kind == 0) {
            OnAirRoomPolls poll = activity.getOnAirPolls();
            String id = poll.getId();
            OnAirRoomPolls current = id == null ? null : OnAirCache.getPollById(id);
            if (current != null) {
                poll = current;
            }
            boolean open = poll.getState() != ConferenceRole.POLL_STATE_CLOSED && !poll.isPollAnswered();
            activity.getBinding11().submitButton.setEnabled(open && !activity.formValues.isEmpty());
            activity.getBinding11().submitButton.setAlpha(open && !activity.formValues.isEmpty() ? 1f : 0.5f);
            return;
        }
        AppUtilsKt.showToastResId(R.string.poll_closed);
        activity.setResult(-1);
        activity.finish();
    }
}
