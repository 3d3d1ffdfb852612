/*
 * Holds a start and an end time in milliseconds with an inclusive flag. It stores the values
 * without checks, so start may be later than end.
 */
package unnamed;

public final class TimeRange {
    public final long endMillis;
    public final boolean inclusive;
    public final long startMillis;

    public TimeRange(long startMillis, long endMillis, boolean inclusive) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.inclusive = inclusive;
    }
}
