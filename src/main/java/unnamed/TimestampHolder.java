/*
 * Marker2 value holding a single timestamp in milliseconds.
 */
package unnamed;

public final class TimestampHolder implements Marker2 {
    public final long timestampMillis;

    public TimestampHolder(long timestampMillis) {
        this.timestampMillis = timestampMillis;
    }
}
