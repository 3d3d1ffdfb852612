/*
 * Base for a dispatcher that runs queued tasks on one thread and counts its users. activeCount
 * packs two counters: each unconfined use adds 2^32 and each ordinary use adds 1, so two
 * unconfined uses and one ordinary use give 8589934593. Tasks are appended by enqueue and run one
 * at a time by processNextEvent, which callers loop until it returns false.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public abstract class EventLoop extends WorkerDispatcher {

    public static final int NO_FLAGS = 0;
    public long activeCount;
    public boolean shutdownRequested;
    public TaskQueue taskQueue;

    @Override
    public final WorkerDispatcher limitedParallelism(int parallelism) {
        ParallelismChecks.check(1);
        return this;
    }

    public abstract Thread getThread();

    public abstract long nextTime();

    public final void incrementUseCount(boolean unconfined) {
        this.activeCount += unconfined ? 4294967296L : 1L;
        if (unconfined) {
            return;
        }
        // Only an ordinary use sets shutdownRequested, so once the count later falls to zero or
        // below, decrementUseCount calls shutdown.
        this.shutdownRequested = true;
    }

    public final void decrementUseCount(boolean unconfined) {
        long count = this.activeCount - (unconfined ? 4294967296L : 1L);
        this.activeCount = count;
        if (count <= 0 && this.shutdownRequested) {
            shutdown();
        }
    }

    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation) {
        DefaultDelay.INSTANCE.scheduleResume(timeMillis, continuation);
    }

    public final void enqueue(QueuedTask queuedTask) {
        // The queue is created lazily on the first enqueue.
        TaskQueue taskQueue = this.taskQueue;
        if (taskQueue == null) {
            taskQueue = new TaskQueue();
            this.taskQueue = taskQueue;
        }
        taskQueue.addLast(queuedTask);
    }

    public final boolean processNextEvent() {
        QueuedTask queuedTask;
        TaskQueue taskQueue = this.taskQueue;
        // Returns false with no queue or an empty one; otherwise removes the oldest task, runs it
        // on the caller's thread, and returns true.
        if (taskQueue == null || (queuedTask = (QueuedTask) (taskQueue.isEmpty() ? null : taskQueue.removeFirst())) == null) {
            return false;
        }
        queuedTask.run();
        return true;
    }

    public abstract void shutdown();
}
