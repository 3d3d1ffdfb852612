package unnamed;

/**
 * Posted by the booking screen once the profile's timings are stored (case 1): the day picker
 * moves to the day whose slots were just built.
 */
public final class IndexedRunnableDispatcher implements Runnable {
    public final int index;
    public final int caseId;
    public final BookMeetingFragment fragment;

    public IndexedRunnableDispatcher(int index, int caseId, BookMeetingFragment fragment) {
        this.index = index;
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.binding != null) {
            fragment.getBinding().fragmentBookMeetingDateDataSpinner.setSelection(index);
        }
    }
}
