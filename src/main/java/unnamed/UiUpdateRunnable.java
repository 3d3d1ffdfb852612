package unnamed;

import java.util.ArrayList;

/**
 * Shows the slots of the chosen day on the booking screen (case 3), or its empty state when the
 * profile has none that day.
 */
public final class UiUpdateRunnable implements Runnable {
    public final BookMeetingFragment fragment;
    public final int caseId;
    public final ArrayList slots;

    public UiUpdateRunnable(BookMeetingFragment fragment, int caseId, ArrayList slots) {
        this.fragment = fragment;
        this.caseId = caseId;
        this.slots = slots;
    }

    @Override
    public void run() {
        if (fragment.binding == null) {
            return;
        }
        MeetingListAdapter adapter = new MeetingListAdapter(fragment.requireContext(), slots, fragment);
        fragment.slotAdapter = adapter;
        fragment.getBinding().slotsRecyclerView.setAdapter(adapter);
        fragment.getBinding().emptyStateLayout.state.signals.set(slots.isEmpty());
    }
}
