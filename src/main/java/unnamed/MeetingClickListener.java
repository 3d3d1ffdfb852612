package unnamed;

import android.view.View;
import android.widget.Spinner;

/**
 * The booking screen's buttons, by caseId: 0 back closes the screen, 1 and 2 move the day picker
 * to the previous and the next day of the event (no further than its first and last).
 */
public final class MeetingClickListener implements View.OnClickListener {
    public final BookMeetingFragment fragment;
    public final int caseId;

    public MeetingClickListener(BookMeetingFragment fragment, int caseId) {
        this.fragment = fragment;
        this.caseId = caseId;
    }

    @Override
    public void onClick(View view) {
        if (caseId == 0) {
            fragment.dismiss();
            return;
        }
        Spinner spinner = fragment.getBinding().fragmentBookMeetingDateDataSpinner;
        int day = spinner.getSelectedItemPosition() + (caseId == 1 ? -1 : 1);
        if (day >= 0 && day < spinner.getCount()) {
            spinner.setSelection(day);
        }
    }
}
