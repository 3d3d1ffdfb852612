/*
 * Runnable with two unrelated jobs selected by kind: kind 0 moves work into the foreground and
 * completes a SettableResult, and kind 1 runs a callable after a one-time resource load and
 * reports to a Presenter. The five Object fields hold different values in each mode, so run casts
 * them back according to kind.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;
import java.util.concurrent.Callable;

public final class WorkRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object data;
    public final Object extra;
    public final Object argument;

    public WorkRunnable(DeleteTask deleteTask,
                        TypedHolder objectHolder, MultiTypeHandler multiTypeHandler, Callable callable, Presenter
                                presenter) {
        // In this mode target is the resource, data the cancellation holder, extra the completion
        // source, argument the callable and owner the presenter.
        this.kind = 1;
        this.target = deleteTask;
        this.data = objectHolder;
        this.extra = multiTypeHandler;
        this.argument = callable;
        this.owner = presenter;
    }

    public WorkRunnable(WorkForegroundUpdater workForegroundUpdater, SettableResult settableResult, UUID uuid, ForegroundDetails foregroundDetails, Context context) {
        // Here owner is the updater, target the result to complete, data the work id, extra the
        // foreground details and argument the context.
        this.kind = 0;
        this.owner = workForegroundUpdater;
        this.target = settableResult;
        this.data = uuid;
        this.extra = foregroundDetails;
        this.argument = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                try {
                    // A cancelled result skips the foreground start but still falls through to
                    // set(null).
                    if (!(((SettableResult) target).value instanceof CancellationMarker)) {
                        String uuid = ((UUID) data).toString();
                        WorkForegroundUpdater updater = ((WorkForegroundUpdater) owner);
                        WorkSpecRecord workSpec = updater.workRecordDao.getWorkSpec(uuid);
                        // A missing or finished work spec throws here, and the catch turns that
                        // into an exceptional completion of target.
                        if (workSpec == null || workSpec.isFinished()) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        } else {
                            ForegroundHost taskExecutor = updater.taskExecutor;
                            WorkProcessor processor = (WorkProcessor) taskExecutor;
                            processor.startForeground(uuid, ((ForegroundDetails) extra));
                            Intent intent = ForegroundIntents.createStartIntent(((Context) argument), uuid, ((ForegroundDetails) extra));
                            ((Context) argument).startService(intent);
                        }
                    }
                    ((SettableResult) target).set(null);
                } catch (Throwable th) {
                    ((SettableResult) target).setException(th);
                }
                break;
            default:
                DeleteTask resource = (DeleteTask) target;
                TypedHolder holder = (TypedHolder) data;
                MultiTypeHandler taskCompletionSource = (MultiTypeHandler) extra;
                Callable callable = (Callable) argument;
                Presenter task = (Presenter) owner;
                // Cancellation is checked before loading, after loading, after the call and on
                // failure; at each check a cancelled holder leads to clearPending instead of a
                // presenter callback.
                if (((CancellationFlag) holder.value).isCancelled()) {
                    taskCompletionSource.clearPending();
                } else {
                    try {
                        Object result;
                        try {
                            // load the resource once before running the task
                            if (!resource.initialized.get()) {
                                // Loading runs under the resource's lock, and the flag is set only
                                // after load returns, so a load that throws is retried on the next
                                // run.
                                synchronized (resource) {
                                    resource.loadedState = resource.loader.load();
                                }
                                resource.initialized.set(true);
                            }
                            if (((CancellationFlag) holder.value).isCancelled()) {
                                taskCompletionSource.clearPending();
                                return;
                            }
                            result = callable.call();
                        } catch (RuntimeException something) {
                            // Runtime failures from loading or the call are wrapped with a fixed
                            // message, while checked exceptions from the callable reach the outer
                            // catch unwrapped.
                            throw new TaskExecutionException("Internal error has occurred when executing ML Kit tasks", something);
                        }
                        if (((CancellationFlag) holder.value).isCancelled()) {
                            taskCompletionSource.clearPending();
                        } else {
                            task.onSuccess(result);
                        }
                    } catch (Exception exception) {
                        if (((CancellationFlag) holder.value).isCancelled()) {
                            taskCompletionSource.clearPending();
                        } else {
                            task.onFailure(exception);
                        }
                    }
                }
                break;
        }
    }
}
