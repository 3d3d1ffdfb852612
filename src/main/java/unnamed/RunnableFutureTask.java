/*
 * Runs the wrapped task on the calling thread, holding that thread in runner until it finishes; a
 * throwable is not rethrown but stores NULL_RESULT and is logged.
 */
package unnamed;

public final class RunnableFutureTask extends FutureTaskBase implements Runnable {
    public RunnableFutureTask(Runnable runnable) {
        super(runnable);
    }

    @Override
    public final void run() {
        this.runner = Thread.currentThread();
        try {
            this.task.run();
            this.runner = null;
        } catch (Throwable error) {
            this.runner = null;
            lazySet(FutureTaskBase.NULL_RESULT);
            Logger3.logError(error);
        }
    }
}
