/*
 * Wraps one task listener, or a continuation, and reacts when a task finishes by running the
 * matching callback on the given executor. The kind chosen by the constructor decides when
 * onComplete dispatches: canceled, complete, failure, success, or continuation. The success,
 * failure and canceled methods pass an outcome on to the delegate as a TaskImpl, which is what the
 * continuation constructor stores there.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskListener implements TaskCompletionCallback, SuccessListener, FailureListener, CanceledListener {
    public final int kind;
    /**
     * For kinds 0 to 3 this is a fresh private lock; the continuation constructor puts the
     * continuation object here instead.
     */
    public final Object lock;
    public final Object delegate;
    public final Executor executor;

    public TaskListener(Executor executor, SuccessListener listener) {
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.delegate = listener;
    }

    public TaskListener(Executor executor, CompleteListener listener) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.delegate = listener;
    }

    public TaskListener(Executor executor, FailureListener listener) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.delegate = listener;
    }

    public TaskListener(Executor executor, CanceledListener listener) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.delegate = listener;
    }

    public TaskListener(Executor executor, TaskContinuation continuation, TaskImpl continuationTask) {
        this.kind = 4;
        this.executor = executor;
        // In this form the delegate is the task that the continuation's outcome is passed to.
        this.lock = continuation;
        this.delegate = continuationTask;
    }

    @Override
    public final void onComplete(Task task) {
        // Callbacks always run through the executor, never on the thread that calls onComplete.
        switch (this.kind) {
            case 0:
                // A canceled listener fires only for canceled tasks; every other outcome is
                // ignored.
                if (((TaskImpl) task).canceled) {
                    synchronized (this.lock) {
                    }
                    this.executor.execute(new CallbackRunnable(15, this));
                    return;
                }
                return;
            case 1:
                synchronized (this.lock) {
                }
                this.executor.execute(new TaskCallbackRunnable(13, this, task, false));
                return;
            case 2:
                // Failure requires a task that is neither successful nor canceled, so a
                // cancellation never reaches a failure listener.
                if (!task.isSuccessful() && !((TaskImpl) task).canceled) {
                    synchronized (this.lock) {
                    }
                    this.executor.execute(new TaskCallbackRunnable(14, this, task, false));
                    return;
                }
                return;
            case 3:
                // A success listener fires only for successful tasks.
                if (task.isSuccessful()) {
                    synchronized (this.lock) {
                    }
                    this.executor.execute(new TaskCallbackRunnable(16, this, task, false));
                    return;
                }
                return;
            default:
                // The continuation kind dispatches on every outcome, leaving it to the callback to
                // tell them apart.
                TaskCallbackRunnable callback = new TaskCallbackRunnable(17, this, task, false);
                this.executor.execute(callback);
                return;
        }
    }

    @Override
    public void onFailure(Exception exc) {
        ((TaskImpl) this.delegate).setException(exc);
    }

    @Override
    public void onSuccess(Object obj) {
        ((TaskImpl) this.delegate).setResult(obj);
    }

    @Override
    public void onCanceled() {
        ((TaskImpl) this.delegate).setCanceled();
    }
}
