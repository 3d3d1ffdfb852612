package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Shows a poll's result (PollResultFragment) over the screen that asked for it, the Q&A or the
 * chat screen, when a poll of the room is updated there; kind tells the session's result (1) from
 * a network table's (0), which show alike.
 */
public final class QuestionResultRunnable implements Runnable {
    public final ResponseBody pollResult;
    public final String pollId;
    public final FragmentActivity activity;
    public final int kind;

    public QuestionResultRunnable(ResponseBody pollResult, String pollId, FragmentActivity activity, int kind) {
        this.pollResult = pollResult;
        this.pollId = pollId;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PollResultFragment pollResultFragment = new PollResultFragment();
        Bundle bundle = new Bundle();
        try {
            bundle.putString("pollResult", pollResult.string());
        } catch (IOException e) {
            // the response body could not be read; no result is shown
            return;
        }
        bundle.putString("pollId", pollId);
        pollResultFragment.setArguments(bundle);
        pollResultFragment.show(activity.getSupportFragmentManager(), "PollResultFragment");
    }
}
