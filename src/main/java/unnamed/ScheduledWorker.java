/*
 * Leases one PoolWorker from a WorkerPool for the lifetime of this handle, runs scheduled tasks on
 * it while tracking them in a CompositeDisposable2, and returns the worker to the pool's idle
 * queue when released. The constructor takes the worker, schedule uses it, and dispose or run
 * gives it back; once the tracked set is closed, schedule hands out EmptyDisposable.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScheduledWorker extends Worker implements Runnable {
    /**
     * Guards dispose so the worker is released at most once, even under concurrent calls.
     */
    public final AtomicBoolean disposed = new AtomicBoolean();
    public final CompositeDisposable2 disposables;
    public final WorkerPool pool;
    public final PoolWorker worker;

    public ScheduledWorker(WorkerPool pool) {
        this.pool = pool;
        this.disposables = new CompositeDisposable2(0);
        PoolWorker poolWorker;
        // A closed pool hands out SHUTDOWN_WORKER instead of creating a new worker.
        if (!pool.allWorkers.closed) {
            // Reuse an idle worker if one is available, otherwise create a new one
            while (true) {
                if (pool.idleWorkers.isEmpty()) {
                    poolWorker = new PoolWorker(pool.threadFactory);
                    pool.allWorkers.add(poolWorker);
                    break;
                }
                // poll can return null if another thread took the last idle worker after the
                // isEmpty check, so the loop retries rather than failing.
                poolWorker = pool.idleWorkers.poll();
                if (poolWorker != null) {
                    break;
                }
            }
        } else {
            poolWorker = SchedulerPool.SHUTDOWN_WORKER;
        }
        this.worker = poolWorker;
    }

    @Override
    public void dispose() {
        if (this.disposed.compareAndSet(false, true)) {
            this.disposables.dispose();
            // With USE_NANO_TIME set, release is deferred by scheduling this object's run on the
            // worker itself; otherwise the same release happens inline below.
            if (SchedulerPool.USE_NANO_TIME) {
                PoolWorker wrkr = this.worker;
                TimeUnit timeUnit = TimeUnit.NANOSECONDS;
                wrkr.scheduleActual(this, null);
                return;
            }
            WorkerPool pool = this.pool;
            pool.getClass();
            PoolWorker wrkr2 = this.worker;
            // Stamps an expiry before the worker becomes reusable; for example, a keepAliveNanos
            // of 60e9 lets the idle worker expire 60 s after release.
            wrkr2.expirationTime = System.nanoTime() + pool.keepAliveNanos;
            pool.idleWorkers.offer(wrkr2);
        }
    }

    @Override
    public Disposable2 schedule(ScheduledTask run) {
        TimeUnit unit = TimeUnit.NANOSECONDS;
        // Once the tracked set is closed, tasks are not run and get a no-op handle.
        if (this.disposables.closed) {
            return EmptyDisposable.INSTANCE;
        }
        return this.worker.scheduleActual(run, this.disposables);
    }

    @Override // java.lang.Runnable
    public void run() {
        WorkerPool pool = this.pool;
        pool.getClass();
        long expires = System.nanoTime() + pool.keepAliveNanos;
        PoolWorker wrkr = this.worker;
        wrkr.expirationTime = expires;
        pool.idleWorkers.offer(wrkr);
    }
}
