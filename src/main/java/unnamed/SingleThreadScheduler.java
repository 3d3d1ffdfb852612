/*
 * RxJava scheduler that runs all its work on one scheduled thread pool with a single core thread.
 * The pool is created in the constructor and held in an AtomicReference. Workers from createWorker
 * and both direct scheduling methods take the executor from that reference, so tasks from every
 * path share the same thread. A rejected submission is passed to RxJavaPlugins.onError and
 * answered with EmptyDisposable.INSTANCE instead of throwing. Static setup builds the thread
 * factory from the rx2.single-priority system property.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleThreadScheduler extends SchedulerBase {
    public static final ScheduledExecutorService placeholderExecutor;
    public static final q91 threadFactory;
    public final AtomicReference<ScheduledExecutorService> executor;

    static {
        // The executor is shut down right after creation, so placeholderExecutor holds an executor
        // that rejects any task submitted to it.
        ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(0);
        placeholderExecutor = scheduledExecutorService;
        scheduledExecutorService.shutdown();
        // The first factory argument is rx2.single-priority clamped to 1..10 with a default of 5:
        // unset gives 5, 15 gives 10 and 0 gives 1. Integer.getInteger also returns the default
        // when the property is not a valid integer.
        threadFactory = new q91(Math.max(1, Math.min(10, Integer.getInteger("rx2.single-priority", 5).intValue())), 1, "RxSingleScheduler", true);
    }

    public SingleThreadScheduler() {
        AtomicReference<ScheduledExecutorService> atomicReference = new AtomicReference<>();
        this.executor = atomicReference;
        boolean z = SchedulerConfig.removeOnCancel;
        // The pool keeps one core thread, so scheduled tasks run one at a time on that thread.
        ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, threadFactory);
        // When SchedulerConfig.removeOnCancel is set, the executor is recorded in
        // SchedulerConfig.executors, with the same instance as both key and value.
        if (SchedulerConfig.removeOnCancel && (newScheduledThreadPool instanceof ScheduledThreadPoolExecutor)) {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) newScheduledThreadPool;
            SchedulerConfig.executors.put(scheduledThreadPoolExecutor, newScheduledThreadPool);
        }
        // lazySet publishes the executor, and every later method reads it with get().
        atomicReference.lazySet(newScheduledThreadPool);
    }

    @Override
    public final dc1 createWorker() {
        // Each worker wraps the shared executor, so all workers and all direct tasks compete for
        // the one thread.
        return new ExecutorWorker((ScheduledExecutorService) this.executor.get());
    }

    @Override
    public final Disposable scheduleDirect(Runnable runnable, long j, TimeUnit timeUnit) {
        DirectScheduledTask directScheduledTask = new DirectScheduledTask(runnable);
        AtomicReference<ScheduledExecutorService> atomicReference = this.executor;
        try {
            // A delay of zero or less submits the task to run as soon as the thread is free; a
            // positive delay schedules it after j units of timeUnit. The returned future is stored
            // on the task before the task is handed back.
            directScheduledTask.setFuture(j <= 0 ? ((ScheduledExecutorService) atomicReference.get()).submit(directScheduledTask) : ((ScheduledExecutorService) atomicReference.get()).schedule(directScheduledTask, j, timeUnit));
            return directScheduledTask;
        } catch (RejectedExecutionException e) {
            // A shut-down executor rejects the task; the error goes to the global plugin hook and
            // the caller receives the shared EmptyDisposable.
            RxJavaPlugins.onError(e);
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public final Disposable schedulePeriodicallyDirect(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        Future<?> future;
        EmptyDisposable emptyDisposable = EmptyDisposable.INSTANCE;
        AtomicReference<ScheduledExecutorService> atomicReference = this.executor;
        // A period of zero or less means no repetition: the runnable runs once, immediately when j
        // <= 0 and after j units otherwise, wrapped together with the executor it runs on. For
        // example j=100 with j2=0 runs once after 100 units, while j=100 with j2=50 runs after 100
        // units and then every 50.
        if (j2 <= 0) {
            ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) atomicReference.get();
            fj0 scheduledRunnable = new fj0(runnable, scheduledExecutorService);
            try {
                if (j <= 0) {
                    future = scheduledExecutorService.submit(scheduledRunnable);
                } else {
                    future = scheduledExecutorService.schedule(scheduledRunnable, j, timeUnit);
                }
                scheduledRunnable.setFuture(future);
                return scheduledRunnable;
            } catch (RejectedExecutionException e) {
                RxJavaPlugins.onError(e);
                return emptyDisposable;
            }
        } else {
            RunnableFutureTask runnableFutureTask2 = new RunnableFutureTask(runnable);
            try {
                // scheduleAtFixedRate starts each run at the initial delay plus a whole number of
                // periods, measured from the first start rather than from the end of the previous
                // run; the future is attached to the task before the task is returned.
                runnableFutureTask2.setFuture(((ScheduledExecutorService) atomicReference.get()).scheduleAtFixedRate(runnableFutureTask2, j, j2, timeUnit));
                return runnableFutureTask2;
            } catch (RejectedExecutionException e2) {
                RxJavaPlugins.onError(e2);
                return emptyDisposable;
            }
        }
    }
}
