/*
 * Pairs a Runnable with a scheduled time and a sequence number so tasks sort by time, with a
 * volatile cancelled flag readable across threads.
 */
package unnamed;

public final class TimedRunnable implements Comparable {
    public volatile boolean cancelled;
    public final Runnable task;
    public final long scheduledTime;
    public final int sequence;

    public TimedRunnable(Runnable runnable, Long l, int i) {
        this.task = runnable;
        this.scheduledTime = l.longValue();
        this.sequence = i;
    }

    // Orders by scheduled time, then by insertion sequence.
    @Override
    public final int compareTo(Object obj) {
        TimedRunnable other = (TimedRunnable) obj;
        long j = this.scheduledTime;
        long j2 = other.scheduledTime;
        // Uses comparisons rather than subtraction, so extreme times cannot overflow. Times 5 and
        // 5 with sequences 1 and 2 put sequence 1 first.
        int i = j < j2 ? -1 : j > j2 ? 1 : 0;
        if (i == 0) {
            int i2 = this.sequence;
            int i3 = other.sequence;
            return i2 < i3 ? -1 : i2 > i3 ? 1 : 0;
        }
        return i;
    }
}
