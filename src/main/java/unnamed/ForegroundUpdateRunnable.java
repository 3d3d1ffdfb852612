/*
 * Runs one of two steps that move a WorkManager worker into the foreground, chosen by mode. Mode 0
 * asks the worker for its ForegroundInfo and chains foregroundInfoFuture to that request. Any
 * other mode blocks on foregroundInfoFuture, marks the worker as running in the foreground and
 * passes the info to the foreground updater on the task thread. It then chains the task's mFuture
 * to the updater's result. Every failure in that second step, including missing info, ends up in
 * mFuture as an exception.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;

import java.util.UUID;

public final class ForegroundUpdateRunnable implements Runnable {
    public final int mode;
    public final WorkForegroundRunnable runnable;
    /**
     * Shared between the two modes. Mode 0 completes it, and the other mode waits on it.
     */
    public final SettableFuture foregroundInfoFuture;

    public ForegroundUpdateRunnable(WorkForegroundRunnable runnable, SettableFuture foregroundInfoFuture, int mode) {
        this.mode = mode;
        this.runnable = runnable;
        this.foregroundInfoFuture = foregroundInfoFuture;
    }

    @Override
    public final void run() {
        // Any mode other than 0 takes the default branch.
        switch (mode) {
            case 0:
                ListenableFuture result = this.runnable.mWorker.getForegroundInfoAsync();
                this.foregroundInfoFuture.setFuture(result);
                return;
            default:
                WorkForegroundRunnable foregroundTask = this.runnable;
                SettableFuture future = foregroundTask.mFuture;
                WorkSpec spec = foregroundTask.mWorkSpec;

                try {
                    // Blocks until mode 0's chained future completes. A failure there surfaces
                    // here as an exception and reaches the catch below.
                    ForegroundInfo info = (ForegroundInfo) this.foregroundInfoFuture.get();
                    // A null ForegroundInfo becomes an IllegalStateException. The catch stores it
                    // in mFuture, so it is not thrown to the executor.
                    if (info == null) {
                        StringBuilder builder = new StringBuilder("Worker was marked important (");
                        builder.append(spec.workerClassName);
                        builder.append(") but did not provide ForegroundInfo");
                        String workerClassName = builder.toString();
                        throw new IllegalStateException(workerClassName);
                    }
                    Logger logger = Logger.get();
                    String TAG = WorkForegroundRunnable.TAG;
                    StringBuilder sb = new StringBuilder("Updating notification for ");
                    sb.append(spec.workerClassName);
                    logger.e(TAG, sb.toString());
                    ListenableWorker worker = foregroundTask.mWorker;
                    // The flag is set before the update is queued.
                    worker.mRunInForeground = true;
                    WorkForegroundUpdater workForegroundUpdater = foregroundTask.mForegroundUpdater;
                    Context applicationContext = foregroundTask.mContext;
                    UUID id = worker.mWorkerParams.mId;
                    workForegroundUpdater.getClass();
                    // WorkRunnable completes this future. setFuture makes the task's mFuture
                    // follow its outcome.
                    SettableFuture resultFuture = new SettableFuture();
                    workForegroundUpdater.mTaskExecutor.executeOnTaskThread(new WorkRunnable(workForegroundUpdater, resultFuture, id, info, applicationContext));
                    future.setFuture(resultFuture);
                } catch (Throwable throwable) {
                    future.setException(throwable);
                }
                return;
        }
    }
}
