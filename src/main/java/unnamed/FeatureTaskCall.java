/*
 * Turns a holder of remote methods into a task API call. doExecute runs the holder against the
 * client's service and reports the result through the Presenter task source. Feature and
 * auto-resolve queries pass straight through to the holder. Remote failures become a Status that
 * exceptionConverter turns into an exception, while runtime errors go to the task source
 * unchanged. onComplete records the outcome in a shared map keyed by the task source and then
 * schedules follow-up work on that source's task.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class FeatureTaskCall extends TaskApiCall {
    public final StatusExceptionConverter exceptionConverter;
    public final RegistrationMethods methodHolder;
    public final Presenter taskSource;

    public FeatureTaskCall(int i, RegistrationMethods retryMethods, Presenter taskCompletionSource, StatusExceptionConverter statusExceptionConverter) {
        super(i);
        this.taskSource = taskCompletionSource;
        this.methodHolder = retryMethods;
        this.exceptionConverter = statusExceptionConverter;
        // Calls built with i equal to 2 may not auto-resolve missing features. The check runs
        // after the fields are set, but the throw still stops the object from being returned.
        if (i == 2 && retryMethods.autoResolve) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final boolean shouldAutoResolve(ApiClient apiClient) {
        return this.methodHolder.autoResolve;
    }

    @Override
    public final Feature[] getRequiredFeatures(ApiClient apiClient) {
        return this.methodHolder.features;
    }

    @Override
    public final void onStatusFailure(Status status) {
        this.taskSource.setException(this.exceptionConverter.convert(status));
    }

    @Override
    public final void onException(Exception exc) {
        this.taskSource.setException(exc);
    }

    @Override
    public final void doExecute(ApiClient apiClient) {
        try {
            this.methodHolder.execute(apiClient.service, this.taskSource);
        } catch (DeadObjectException e) {
            // A dead remote object is rethrown as is, not turned into a status, so it leaves
            // doExecute without completing the task.
            throw sneakyThrow(e);
        } catch (RemoteException e) {
            // Other remote errors become a Status, which onStatusFailure converts and sets on the
            // task source.
            onStatusFailure(TaskApiCall.statusFromException(e));
        } catch (RuntimeException e) {
            this.taskSource.setException(e);
        }
    }

    @Override
    public final void onComplete(MultiRoleHelper2 multiRoleHelper2, boolean z) {
        ((Map) multiRoleHelper2.second).put(this.taskSource, Boolean.valueOf(z));
        Presenter presenter = this.taskSource;
        // The map entry is written before the follow-up runs, so that work can read the recorded
        // flag for this task source.
        presenter.task.execute(new MultiRoleHelper2(multiRoleHelper2, presenter));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original exception type reaches the caller. The
        // RuntimeException return type lets call sites write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
