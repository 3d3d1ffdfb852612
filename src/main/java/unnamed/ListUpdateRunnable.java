package unnamed;

import androidx.recyclerview.widget.ConcatAdapter;

import java.util.ArrayList;

/**
 * Shows the scheduled meetings of the chosen day (case 18): the coming ones (status "1") above
 * the ones that are over (status "3"), or the empty state when there are none.
 */
public final class ListUpdateRunnable implements Runnable {
    public final ArrayList upcoming;
    public final ScheduledFragment fragment;
    public final ArrayList completed;
    public final int caseId;

    public ListUpdateRunnable(ArrayList upcoming, ScheduledFragment fragment, ArrayList completed, int caseId) {
        this.upcoming = upcoming;
        this.fragment = fragment;
        this.completed = completed;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        if (fragment.binding == null) {
            return;
        }
        fragment.getBinding().recyclerView.setAdapter(new ConcatAdapter(
                new MeetingListAdapter(fragment.requireContext(), upcoming, "1", fragment),
                new MeetingListAdapter(fragment.requireContext(), completed, "3", fragment)));
        fragment.getBinding().emptyState.state.signals.set(upcoming.isEmpty() && completed.isEmpty());
    }
}
