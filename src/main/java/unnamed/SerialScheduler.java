/*
 * Runs tasks on a private `ScheduledThreadPoolExecutor` with a single thread, so submitted tasks
 * run one at a time. `a` submits through `scheduleTask` until `dispose` is called. `scheduleTask`
 * wraps the runnable in an `Xb1` and registers it with an optional container. It then hands the
 * executor's `Future` to the wrapper. `dispose` shuts the executor down.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public class SerialScheduler extends cc1 {
    public final ScheduledThreadPoolExecutor executor;
    public volatile boolean disposed;

    public SerialScheduler(ThreadFactory threadFactory) {
        ScheduledThreadPoolExecutor scheduledExecutor = new ScheduledThreadPoolExecutor(1, threadFactory);
        scheduledExecutor.setRemoveOnCancelPolicy(kc1.a);
        this.executor = scheduledExecutor;
    }

    @Override
    public final oO a(Zb1 scheduledTask) {
        if (this.disposed) {
            // Once disposed, nothing is submitted and the shared `jT.INSTANCE` is returned instead
            // of a new task.
            return jT.INSTANCE;
        }
        return scheduleTask(scheduledTask, null);
    }

    public final Xb1 scheduleTask(Runnable runnable,
                                  eD container) {
        Xb1 cancellable = new Xb1(runnable, container);
        // When the container refuses the task, it is returned without ever reaching the executor.
        if (container != null && !container.a(cancellable)) {
            return cancellable;
        }
        try {
            cancellable.a(this.executor.submit((Callable) cancellable));
            return cancellable;
        } catch (RejectedExecutionException e) {
            if (container != null) {
                container.d(cancellable);
            }
            w52.b(e);
            return cancellable;
        }
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            // `shutdownNow` interrupts the running task and discards queued ones; afterwards `a`
            // returns `jT.INSTANCE`.
            this.executor.shutdownNow();
        }
    }
}
