/*
 * Runs each task either on the shared pool executor (mode 0) or directly on the calling thread
 * (any other mode).
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectOrPoolExecutor implements Executor {
    public final int mode;

    public DirectOrPoolExecutor(int i) {
        this.mode = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                ExecutorProvider.getInstance().delegate.poolExecutor.execute(runnable);
                return;
            default:
                // Runs synchronously, so the caller blocks until the task ends and sees its
                // exceptions.
                runnable.run();
                return;
        }
    }
}
