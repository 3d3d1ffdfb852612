/*
 * Base for a detector that shares a DetectorTask. The constructor raises the task's active count,
 * registers a listener on the given executor, and adds a failure listener. The first close clears
 * pending work and queues a TaskRunner2 on the task's queue with the same executor; later close
 * calls do nothing.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MobileVisionDetector implements Closeable, LifecycleListener {
   public static final PendingRedirect LOG;
   public final AtomicBoolean closed = new AtomicBoolean(false);
   public final DetectorTask detectorTask;
   public final Executor executor;
   public final MultiTypeHandler taskQueue;

   static {
      LOG = new PendingRedirect("MobileVisionBase", "", 1);
   }

   public MobileVisionDetector(DetectorTask detectorTask, Executor executor) {
      this.detectorTask = detectorTask;
      this.taskQueue = new MultiTypeHandler(6);
      this.executor = executor;
      // The count is raised before any listener is registered, and close later expects it to still
      // be positive.
      detectorTask.activeCount.incrementAndGet();
      TypedHolder holder = (TypedHolder)this.taskQueue.target;
      PendingTask task = detectorTask.addListener(executor, DetectorCallbacks.DEFAULT, holder);
      SharedHelper failureListener = SharedHelper.KIND_9;
      task.addOnFailureListener(Listeners.FAILURE, failureListener);
   }

   @Override
   @OnLifecycle(LifecycleEvent.ON_DESTROY)
   public synchronized void close() {
      // getAndSet lets only the first close go on, and synchronized also serializes concurrent
      // callers.
      if (!this.closed.getAndSet(true)) {
         this.taskQueue.clearPending();
         DetectorTask task = this.detectorTask;
         Executor taskExecutor = this.executor;
         boolean active;
         if (task.activeCount.get() > 0) {
            active = true;
         } else {
            active = false;
         }

         // Fails the state check when the task's active count is zero or below.
         StateChecks.checkState(active);
         Presenter presenter = new Presenter();
         TaskRunner2 runner = new TaskRunner2(task, 15, presenter);
         task.queue.enqueue(runner, taskExecutor);
      }

   }
}
