package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * The day pickers of the meeting screens, by caseId: 0 the booking screen (its slots of that day),
 * 2 the scheduled meetings (the user's meetings of that day). The lists are built from the
 * database, and the screens post them to their views.
 */
public final class DaySelectionListener implements AdapterView.OnItemSelectedListener {
    public final int caseId;
    public final Object target;

    public DaySelectionListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (caseId == 0) {
            BookMeetingFragment fragment = (BookMeetingFragment) target;
            fragment.selectedIndex = position;
            fragment.loadSlotsForDay(position);
        } else {
            ScheduledFragment fragment = (ScheduledFragment) target;
            fragment.selectedDayIndex = position;
            fragment.filterAppointmentsByDay(position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
