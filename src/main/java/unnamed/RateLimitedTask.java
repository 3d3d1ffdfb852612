/*
 * A Runnable that reschedules itself to run a task at a fixed rate on a TaskScheduler. Each new
 * schedule handle is stored in a SequentialDisposable, and rescheduling stops once that disposable
 * is disposed. Each run compares the wall clock with the previous run. It then either keeps the
 * schedule tied to anchorNanos or, if the clock jumped, moves the anchor so that the next run is
 * one period from now.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import io.reactivex.internal.disposables.DisposableHelper;

public final class RateLimitedTask implements Runnable {
    public final TaskScheduler scheduler;
    public final Runnable task;
    public final SequentialDisposable future;
    public final long periodNanos;

    public long lastNanos;
    public long anchorNanos;
    public long periodCount;

    public RateLimitedTask(TaskScheduler scheduler, long anchorNanos, Runnable task, long lastNanos, SequentialDisposable future, long periodNanos) {
        this.scheduler =scheduler;
        this.task =task;
        this.future=future;
        this.periodNanos =periodNanos;
        this.lastNanos =lastNanos;
        this.anchorNanos=anchorNanos;
    }

    public final void run() {
        task.run();

        SequentialDisposable sequentialDisposable = this.future;
        if (!sequentialDisposable.isDisposed()) {
            TimeUnit timeUnit = TimeUnit.NANOSECONDS;
            TaskScheduler scheduler = this.scheduler;

            long oldAnchorNanos = anchorNanos;

            long nowMillis = System.currentTimeMillis();

            long nowNanos = timeUnit.convert(nowMillis, TimeUnit.MILLISECONDS);

            long newAnchorNanos = lastNanos;
            long finalPeriodNanos = periodNanos;

            long nextAnchorNanos;

            // This is the normal case: now is no earlier than the last run minus the tolerance and
            // earlier than one period after it plus the tolerance. For example, with anchor 0,
            // period 100 and periodCount going from 2 to 3, the next run is at 300, whatever small
            // drift now has.
            if (nowNanos + TimeTolerance.toleranceNanos >= newAnchorNanos &&
                    nowNanos < (newAnchorNanos + finalPeriodNanos) + TimeTolerance.toleranceNanos) {
                // Clock moved as expected: keep the fixed-rate schedule
                long nextOccurrenceOffset = (++periodCount) * finalPeriodNanos;
                nextAnchorNanos = oldAnchorNanos + nextOccurrenceOffset;
            } else {
                // Shift schedule to now
                nextAnchorNanos = nowNanos + finalPeriodNanos;
                periodCount++;
                anchorNanos = nextAnchorNanos - (finalPeriodNanos * periodCount);
            }

            lastNanos = nowNanos;

            DisposableHelper.replace(sequentialDisposable, scheduler.schedule(this, nextAnchorNanos - nowNanos, timeUnit));
        }
    }
}
