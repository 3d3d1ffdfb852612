package unnamed;

import android.view.View;

import com.zoho.backstage.activity.PollsActivity;
import com.zoho.backstage.model.onAir.OnAirRoomPolls;

import java.util.ArrayList;

/**
 * Runs on the UI thread after PollsActivity rebuilt activePolls. Case 0 refills filteredPolls in
 * place with the polls of the selected tab ("Answered" or "Unanswered"), redraws the list and
 * shows the empty state when the tab has none.
 */
public final class PollsUpdateTask implements Runnable {
    public final PollsActivity activity;
    public final int kind;

    public PollsUpdateTask(PollsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PollsActivity activity = this.activity;
        ArrayList filteredPolls = activity.filteredPolls;
        filteredPolls.clear();
        boolean answeredTab = "Answered".equals(activity.selectedTab);
        for (Object item : activity.activePolls) {
            OnAirRoomPolls poll = (OnAirRoomPolls) item;
            if (poll.isPollAnswered() == answeredTab) {
                filteredPolls.add(poll);
            }
        }
        if (activity.pollsAdapter != null) {
            activity.pollsAdapter.notifyDataSetChanged();
        }
        ActivityPollsBinding binding = activity.getBinding12();
        binding.recyclerView.setVisibility(filteredPolls.isEmpty() ? View.GONE : View.VISIBLE);
        PainterState state = binding.emptyStateBinding.state;
        if (state == null) {
            state = new PainterState(null);
            binding.emptyStateBinding.setState(state);
        }
        state.pending.set(activity.getString(answeredTab ? com.zoho.backstage.R.string.polls_answered_empty : com.zoho.backstage.R.string.polls_empty));
        state.signals.set(filteredPolls.isEmpty());
    }
}
