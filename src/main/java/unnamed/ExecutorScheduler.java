/*
 * Adapts a plain Executor into a coroutine dispatcher that also supports delays. Blocks are
 * dispatched by running them on the executor. Timed work uses the executor's own scheduling when
 * it is a ScheduledExecutorService, and otherwise falls back to DefaultDelay. A rejected
 * submission passes a CancellationException, with the RejectedExecutionException as its cause, to
 * CoroutineCancellation.cancel for the context. Equality and hashing follow the identity of the
 * wrapped executor.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;

public final class ExecutorScheduler extends BaseKeyedResource implements Delay {
    public final Executor executor;

    public ExecutorScheduler(Executor executor) {
        this.executor = executor;
        Method method = ExecutorReflection.removeOnCancelPolicyMethod;
        // For a ScheduledThreadPoolExecutor, the reflected method, when it is present, is invoked
        // with true. A null method skips this step, and any failure of the reflective call is
        // ignored so that construction still succeeds.
        try {
            ScheduledThreadPoolExecutor executor2 = this.executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) this.executor : null;
            if (executor2 != null) {
                Method method2 = ExecutorReflection.removeOnCancelPolicyMethod;
                if (method2 != null) {
                    method2.invoke(executor2, true);
                }
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation) {
        ScheduledExecutorService service = this.executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) this.executor : null;
        ScheduledFuture future = null;
        if (service != null) {
            // The runnable carries this dispatcher and the continuation, and the executor runs it
            // once the delay has passed.
            DispatchRunnable runnable = new DispatchRunnable(this, 29, continuation);
            CoroutineContext context = continuation.context;
            try {
                // If the executor rejects the task, future stays null. Control then falls through
                // to the DefaultDelay path below, so the continuation is still scheduled.
                future = service.schedule(runnable, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellation = new CancellationException("The task was rejected");
                cancellation.initCause(e);
                CoroutineCancellation.cancel(context, cancellation);
            }
        }
        if (future != null) {
            // Ties the scheduled future to the continuation's cancellation through a handler, so
            // cancelling the coroutine can reach the pending task.
            continuation.invokeOnCancellation(new CancelFutureHandler(0, future));
        } else {
            // Reached when the executor cannot schedule, or when it rejected the task.
            // DefaultDelay takes over resuming the continuation after timeMillis.
            DefaultDelay.INSTANCE.scheduleResumeAfterDelay(timeMillis, continuation);
        }
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        try {
            this.executor.execute(block);
        } catch (RejectedExecutionException e) {
            CancellationException cancellation = new CancellationException("The task was rejected");
            cancellation.initCause(e);
            CoroutineCancellation.cancel(context, cancellation);
            // After the context is cancelled, the block is still handed to FallbackDispatcher, so
            // it is not dropped.
            FallbackDispatcher.INSTANCE.dispatch(context, block);
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        // An executor that is not an ExecutorService has no shutdown method, so close does nothing
        // for it.
        ExecutorService service = this.executor instanceof ExecutorService ? (ExecutorService) this.executor : null;
        if (service != null) {
            service.shutdown();
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Uses reference identity of the executors, which matches hashCode's use of
        // identityHashCode.
        return (other instanceof ExecutorScheduler) && ((ExecutorScheduler) other).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }

    @Override
    public final Disposable invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        ScheduledExecutorService service = this.executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) this.executor : null;
        ScheduledFuture scheduleBlock = null;
        if (service != null) {
            try {
                scheduleBlock = service.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellation = new CancellationException("The task was rejected");
                cancellation.initCause(e);
                CoroutineCancellation.cancel(context, cancellation);
            }
        }
        // A rejected or unschedulable block is handed to DefaultDelay, which returns its own
        // handle for the timeout.
        return scheduleBlock != null ? new ScheduledFutureHandle(scheduleBlock) : DefaultDelay.INSTANCE.invokeOnTimeout(timeMillis, block, context);
    }
}
