/*
 * Ties a job to a lifecycle: only onDestroy acts, cancelling the job, and the other callbacks keep
 * their interface defaults.
 */
package unnamed;

import kotlinx.coroutines.Job;
import androidx.lifecycle.LifecycleOwner;

/**
 * Cancels the held job when the observed lifecycle is destroyed.
 */
public final class DestroyObserver implements DefaultLifecycleObserver {
    public final ViewOwner owner;
    public final Job presenter;

    public DestroyObserver(final ViewOwner view, final Job presenter) {
        this.owner = view;
        this.presenter = presenter;
    }

    @Override
    public final void onDestroy(final LifecycleOwner owner) {
        // A null cause requests ordinary cancellation of the job.
        this.presenter.cancel(null);
    }
}
