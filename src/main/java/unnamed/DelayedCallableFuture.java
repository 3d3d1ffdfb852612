/*
 * Adapts a Callable into a one-shot RunnableScheduledFuture whose trigger time is an absolute
 * epoch timestamp in milliseconds. run() executes the callable at most once and hands its value or
 * exception to the holder kept in result. Ordering and delay come from triggerTime alone, while
 * the Future methods all delegate to the Ks built in the constructor or to its field O.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedCallableFuture implements RunnableScheduledFuture {
    public final AtomicReference result = new AtomicReference<>(null);
    public final Callable callable;
    public final Ks future;
    public final long triggerTime;

    @Override  // java.util.concurrent.RunnableScheduledFuture
    public final boolean isPeriodic() {
        return false;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        // getAndSet(null) takes the holder and clears it in one atomic step, so a second or
        // concurrent run() finds null and does nothing; while result is still null, run() also
        // does nothing.
        Hs completer = (Hs) this.result.getAndSet(null);
        if (completer != null) {
            try {
                // Any Exception from call() goes to d instead of b; an Error is not caught and
                // leaves run().
                completer.b(this.callable.call());
            } catch (Exception e) {
                completer.d(e);
            }
        }
    }

    @Override  // java.lang.Comparable
    public final int compareTo(Object obj) {
        Delayed delayed = (Delayed) obj;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Orders by remaining delay in milliseconds, so the earlier trigger time sorts first; obj
        // must implement Delayed or the cast throws.
        return Long.compare(getDelay(unit), delayed.getDelay(unit));
    }

    @Override  // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        // Goes negative once the trigger time has passed. Example: a triggerTime 1500 ms ahead
        // gives 1500 for MILLISECONDS and 1 for SECONDS, since convert truncates.
        return timeUnit.convert(this.triggerTime - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public DelayedCallableFuture(Handler handler, long j, Callable callable2) {
        this.triggerTime = j;
        this.callable = callable2;
        this.future = Y42.b(new LQ0(this, handler, callable2, 24, false));
    }

    @Override  // java.util.concurrent.Future
    public final boolean cancel(boolean z) {
        return this.future.cancel(z);
    }

    @Override  // java.util.concurrent.Future
    public final Object get() {
        return this.future.O.get();
    }

    @Override  // java.util.concurrent.Future
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {


        return this.future.O.get(j, timeUnit);
    }

    @Override  // java.util.concurrent.Future
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override  // java.util.concurrent.Future
    public final boolean isDone() {
        return this.future.O.isDone();
    }
}
