package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Passes a status with code 8 to the completer when invoked.
 */
public final class StatusFailureCallback implements AuthAccountCallback {
    public final TaskCompleter completer;

    public StatusFailureCallback(TaskCompleter completer) {
        this.completer = completer;
    }

    @Override
    public final void onResult(AuthAccount result) {
        // The account result is ignored. The completer always receives code 8, whatever was passed
        // in.
        Status status = new Status(8, null, null, null);
        completer.completeWith(status);
    }

}
