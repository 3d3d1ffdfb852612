/*
 * A scheduler worker that runs tasks on its own single-thread scheduled executor. Tasks are
 * wrapped in ScheduledRunnable and can be tracked by a parent container; they run at once or after
 * a delay. Disposing sets a volatile flag, after which schedule returns an empty disposable, and
 * shuts the executor down at once.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class RJ0 extends Worker {
    public final ScheduledExecutorService N;
    public volatile boolean O;

    public RJ0(ThreadFactory threadFactory) {
        boolean purgeEnabled = SchedulerPoolFactory.PURGE_ENABLED;
        ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, threadFactory);
        // The executor is registered in the shared pool map only when purging is enabled and it
        // really is a ScheduledThreadPoolExecutor.
        if (SchedulerPoolFactory.PURGE_ENABLED && (newScheduledThreadPool instanceof ScheduledThreadPoolExecutor)) {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) newScheduledThreadPool;
            SchedulerPoolFactory.POOLS.put(scheduledThreadPoolExecutor, newScheduledThreadPool);
        }
        this.N = newScheduledThreadPool;
    }

    @Override
    public final Disposable schedule(Runnable runnable) {
        // A null TimeUnit is harmless here because a delay of 0 takes the submit path, which
        // ignores the unit.
        return schedule(runnable, 0L, null);
    }

    @Override
    public final Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        if (this.O) {
            return EmptyDisposable.INSTANCE;
        }
        return d(runnable, delay, timeUnit, null);
    }

    // Runs the task now when the delay is not positive, otherwise after the delay.
    public final ScheduledRunnable d(Runnable runnable, long delay, TimeUnit timeUnit, DisposableContainer parent) {
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable, parent);
        // If the parent refuses the task, for example because it is already disposed, the wrapper
        // is returned without being submitted, so it never runs.
        if (parent != null && !parent.add(scheduledRunnable)) {
            return scheduledRunnable;
        }
        ScheduledExecutorService scheduledExecutorService = this.N;
        try {
            scheduledRunnable.setFuture(delay <= 0 ? scheduledExecutorService.submit((Callable) scheduledRunnable) : scheduledExecutorService.schedule((Callable) scheduledRunnable, delay, timeUnit));
        } catch (RejectedExecutionException e) {
            if (parent != null) {
                parent.remove(scheduledRunnable);
            }
            RxJavaPlugins.onError(e);
        }
        return scheduledRunnable;
    }

    @Override
    public final void dispose() {
        if (this.O) {
            return;
        }
        // The flag is set before shutdown, so schedule calls that arrive during shutdown already
        // get the empty disposable. shutdownNow interrupts the running task and drops queued ones.
        this.O = true;
        this.N.shutdownNow();
    }

    @Override
    public final boolean isDisposed() {
        return this.O;
    }
}
