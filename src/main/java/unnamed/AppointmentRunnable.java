package unnamed;

/**
 * Work posted to the UI thread after a change to the user's meetings. Kind 10 (a meeting was
 * cancelled, ActionFunction 6): the meetings list (ScheduledFragment) reloads the stored
 * appointments, and lists its day again when that is the cancelled meeting's day.
 */
public final class AppointmentRunnable implements Runnable {
    public final int dayIndex;
    public final int kind;
    public final Object target;

    public AppointmentRunnable(int dayIndex, int kind, Object target) {
        this.dayIndex = dayIndex;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ScheduledFragment fragment = (ScheduledFragment) target;
        fragment.appointments.clear();
        fragment.appointments.addAll(fragment.database.userAppointmentDao().getAll());
        if (fragment.selectedDayIndex == dayIndex) {
            fragment.filterAppointmentsByDay(dayIndex);
        }
    }
}
