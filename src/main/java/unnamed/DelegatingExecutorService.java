/*
 * Adapts an executor to ExecutorService and AutoCloseable by forwarding every call, toString
 * included, to the executor field reached by casting this to ExecutorServiceDelegate. Each
 * concrete subclass must therefore be that type, or every call fails with ClassCastException. All
 * methods are final, so subclasses cannot change the forwarding. close shuts the executor down and
 * blocks until it ends, holding back interrupts until it returns.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class DelegatingExecutorService implements ExecutorService, AutoCloseable {

  @Override // java.util.concurrent.ExecutorService
  public final void shutdown() {
    ((ExecutorServiceDelegate) this).executor.shutdown();
  }

  @Override // java.util.concurrent.ExecutorService
  public final List shutdownNow() {
    return ((ExecutorServiceDelegate) this).executor.shutdownNow();
  }

  @Override // java.util.concurrent.ExecutorService
  public final boolean isShutdown() {
    return ((ExecutorServiceDelegate) this).executor.isShutdown();
  }

  @Override // java.util.concurrent.ExecutorService
  public final boolean isTerminated() {
    return ((ExecutorServiceDelegate) this).executor.isTerminated();
  }

  @Override // java.util.concurrent.ExecutorService
  public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
    return ((ExecutorServiceDelegate) this).executor.awaitTermination(timeout, timeUnit);
  }

  @Override // java.util.concurrent.ExecutorService
  public final Future submit(Callable callable) {
    return ((ExecutorServiceDelegate) this).executor.submit(callable);
  }

  @Override // java.util.concurrent.ExecutorService
  public final Future submit(Runnable runnable, Object result) {
    return ((ExecutorServiceDelegate) this).executor.submit(runnable, result);
  }

  @Override // java.util.concurrent.ExecutorService
  public final Future submit(Runnable runnable) {
    return ((ExecutorServiceDelegate) this).executor.submit(runnable);
  }

  @Override // java.util.concurrent.ExecutorService
  public final List invokeAll(Collection collection) throws InterruptedException {
    return ((ExecutorServiceDelegate) this).executor.invokeAll(collection);
  }

  @Override // java.util.concurrent.ExecutorService
  public final List invokeAll(Collection collection, long timeout, TimeUnit timeUnit) throws InterruptedException {
    return ((ExecutorServiceDelegate) this).executor.invokeAll(collection, timeout, timeUnit);
  }

  @Override // java.util.concurrent.ExecutorService
  public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
    return ((ExecutorServiceDelegate) this).executor.invokeAny(collection);
  }

  @Override // java.util.concurrent.ExecutorService
  public final Object invokeAny(Collection collection, long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
    return ((ExecutorServiceDelegate) this).executor.invokeAny(collection, timeout, timeUnit);
  }

  @Override
  public final String toString() {
    return ((ExecutorServiceDelegate) this).executor.toString();
  }

  @Override // java.lang.AutoCloseable, java.util.concurrent.ExecutorService
  public final void close() {
    // Returns at once when this object is the common pool or the executor has already terminated,
    // so a second close does nothing.
    if ((ExecutorService) this == ForkJoinPool.commonPool() || isTerminated()) {
      return;
    }
    // Stops new tasks first; the loop below only waits for tasks already running or queued.
    shutdown();
    boolean terminated = false;
    boolean interrupted = false;
    while (!terminated) {
      try {
        // Waits in one-day slices and keeps looping until termination, so close blocks however
        // long the tasks take.
        terminated = awaitTermination(1L, TimeUnit.DAYS);
      } catch (InterruptedException unused) {
        // Only the first interrupt calls shutdownNow to cancel running tasks; later interrupts
        // just keep the loop waiting.
        if (!interrupted) {
          shutdownNow();
          interrupted = true;
        }
      }
    }
    // awaitTermination clears the interrupt flag when it throws, so the flag is set again here for
    // the caller to see.
    if (interrupted) {
      Thread.currentThread().interrupt();
    }
  }
}
