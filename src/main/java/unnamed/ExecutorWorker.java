/*
 * Runs tasks on a given ScheduledExecutorService and tracks each one in a shared disposables
 * container, so disposing the worker disposes every task still registered there. Once disposed,
 * the worker accepts no new work.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorWorker extends Scheduler {
    /**
     * Volatile, so a dispose on one thread is seen by schedule on another.
     */
    public volatile boolean disposed;
    public final ScheduledExecutorService executor;
    public final CoroutineScope3 disposables;

    public ExecutorWorker(ScheduledExecutorService executor) {
        this.executor = executor;
        this.disposables = new CoroutineScope3();
    }

    @Override
    public final CancellableTask schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        EmptyDisposable emptyDisposable = EmptyDisposable.INSTANCE;
        if (this.disposed) {
            return emptyDisposable;
        }
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable, this.disposables);
        // The task is registered before it reaches the executor, so a dispose that happens in
        // between still reaches it.
        this.disposables.add(scheduledRunnable);
        try {
            // A delay of zero or less submits at once; otherwise the executor waits j in timeUnit.
            scheduledRunnable.setFuture(j <= 0L ? this.executor.submit((Callable) scheduledRunnable) : this.executor.schedule((Callable) scheduledRunnable, j, timeUnit));
            return scheduledRunnable;
        } catch (RejectedExecutionException e) {
            // A rejected task disposes the whole worker, not just this task.
            dispose();
            Logger3.error(e);
            return emptyDisposable;
        }
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.disposables.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
