/*
 * Timeout task for one work id: under the timer's d lock it removes its entry from b and, if one
 * was there, removes the matching listener from c, logs the timeout and calls that listener's c.
 */
package unnamed;

public final class WorkTimeoutRunnable implements Runnable {
    public final WP1 workTimer;
    public final String workId;

    public WorkTimeoutRunnable(WP1 workTimer, String workId) {
        this.workTimer = workTimer;
        this.workId = workId;
    }

    @Override
    public final void run() {
        synchronized (this.workTimer.d) {
            // A null here means the entry was already removed, so the timeout is only logged and
            // no listener is called.
            if (((WorkTimeoutRunnable) this.workTimer.b.remove(this.workId)) != null) {
                UP1 listener = (UP1) this.workTimer.c.remove(this.workId);
                if (listener != null) {
                    String str = this.workId;
                    WL handler = (WL) listener;
                    Ov0.g().e(WL.W, "Exceeded time limits on execution for " + str);
                    handler.c();
                }
            } else {
                Ov0.g().e("WrkTimerRunnable", "Timer with " + this.workId + " is already marked as complete.");
            }
        }
    }
}
