/*
 * Mutable pair of start and end millisecond values; the three-argument constructor ignores its
 * int.
 */
package unnamed;

public final class TimeSpan {
    public long endMillis;
    public long startMillis;

    public TimeSpan() {
    }

    public TimeSpan(final long startMillis, final int n, final long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
