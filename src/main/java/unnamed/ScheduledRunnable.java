/*
 * Runs a Runnable and, after each successful run, resubmits itself to the same executor, so the
 * task repeats until disposed. Two atomic slots hold the current futures: futureRef receives the
 * first future through setFuture, and secondaryFutureRef receives each resubmission from call.
 * dispose swaps the DISPOSED marker into both slots and cancels what they held, and a future
 * stored later finds the marker and is cancelled at once. runner holds the executing thread, so a
 * cancel issued from inside the task does not interrupt it.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledRunnable implements Callable, CancellableTask
{
    /**
     * A FutureTask that is never run, compared by identity as the marker for the disposed state.
     */
    public static final FutureTask DISPOSED;
    public final ExecutorService executor;
    public final AtomicReference futureRef;
    public Thread runner;
    public final AtomicReference secondaryFutureRef;
    public final Object task;

    public ScheduledRunnable(final Runnable task, final ScheduledExecutorService executor) {
        this.task = task;
        this.futureRef = new AtomicReference();
        this.secondaryFutureRef = new AtomicReference();
        this.executor = (ExecutorService)executor;
    }

    public final void setFuture(final Future future) {
        // Retries the swap until it succeeds or sees DISPOSED. The inner loop repeats only while
        // the slot still holds the value read; any change sends control back to check for DISPOSED
        // again.
        while (true) {
            final AtomicReference futureRef = this.futureRef;
            final Future future2 = (Future)futureRef.get();
            if (future2 == ScheduledRunnable.DISPOSED) {
                // Interrupts only when a different thread is running the task; cancelling from
                // within call passes false.
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
            do {
                if (futureRef.compareAndSet((Object)future2, future)) {
                    return;
                }
            } while (futureRef.get() == future2);
        }
    }

    @Override
    public final Object call() {
        this.runner = Thread.currentThread();
        try {
            ((Runnable)this.task).run();
            // Uses submit, not a scheduled call, so the next run is queued with no delay.
            final Future submit = this.executor.submit((Callable)this);
            final AtomicReference secondaryFutureRef = this.secondaryFutureRef;
            while (true) {
                final Future future = (Future)secondaryFutureRef.get();
                if (future == ScheduledRunnable.DISPOSED) {
                    submit.cancel(this.runner != Thread.currentThread());
                    break;
                }
                do {
                    if (secondaryFutureRef.compareAndSet((Object)future, submit)) {
                        this.runner = null;
                        return null;
                    }
                } while (secondaryFutureRef.get() == future);
            }
            this.runner = null;
            return null;
        }
        catch (Throwable t) {
            this.runner = null;
            Logger3.logError(t);
            return null;
        }
    }

    @Override
    public final void dispose() {
        boolean b = false;
        // getAndSet makes dispose repeatable: a second call finds DISPOSED in both slots and
        // cancels nothing.
        final Future future = (Future)this.futureRef.getAndSet((Object)ScheduledRunnable.DISPOSED);
        if (future != null && future != ScheduledRunnable.DISPOSED) {
            future.cancel(this.runner != Thread.currentThread());
        }
        final Future future2 = (Future)this.secondaryFutureRef.getAndSet((Object)ScheduledRunnable.DISPOSED);
        if (future2 != null) {
            final FutureTask disposed = ScheduledRunnable.DISPOSED;
            if (future2 != disposed) {
                if (this.runner != Thread.currentThread()) {
                    b = true;
                }
                future2.cancel(b);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        // Only futureRef is checked, and dispose marks it before the secondary slot.
        return this.futureRef.get() == ScheduledRunnable.DISPOSED;
    }

    static {
        DISPOSED = new FutureTask(TaskFunctions.EMPTY_RUNNABLE, null);
    }
}
