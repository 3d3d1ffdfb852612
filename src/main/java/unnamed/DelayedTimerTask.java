/*
 * Runs a callback after a delay on a named Timer that is created only when first needed. The
 * delay, the timer and the scheduled flag are shared across threads, and each access to them
 * synchronizes on this instance. scheduleTimer first clamps the delay and then adds at most one
 * pending ScheduledTask.
 */
package unnamed;

import java.util.Timer;

public final class DelayedTimerTask {
    public final TimerCallback callback;
    public long delayMillis;
    public final LogWriter logger;
    public final int mode;
    public boolean scheduled;
    public Timer timer;
    public final String timerName;

    public DelayedTimerTask(LogWriter logger, String timerName, TimerCallback callback, int i) {
        this.mode = i;
        this.logger = logger;
        this.timerName = timerName;
        this.callback = callback;
    }

    // Schedules the task once, only for a positive delay and when level 3 is loggable.
    public final void scheduleTimer() {
        long delay;
        synchronized (this) {
            delay = this.delayMillis;
        }
        // A negative delay is clamped and written back, so -5 is stored as 0; a zero delay then
        // fails the check below and nothing is scheduled.
        if (delay < 0) {
            delay = 0;
        }
        synchronized (this) {
            this.delayMillis = delay;
        }
        if (delay != 0 && this.logger.isLoggable(3)) {
            synchronized (this) {
                if (this.timer == null) {
                    this.timer = new Timer(this.timerName);
                }
                // The flag stops a second task from being queued on the same timer while one is
                // pending.
                if (!this.scheduled) {
                    Timer timer = this.timer;
                    ScheduledTask task = new ScheduledTask(0, this);
                    boolean scheduledNow;
                    try {
                        timer.schedule(task, delay);
                        scheduledNow = true;
                    } catch (RuntimeException unused) {
                        scheduledNow = false;
                    }
                    this.scheduled = scheduledNow;
                }
            }
        }
    }
}
