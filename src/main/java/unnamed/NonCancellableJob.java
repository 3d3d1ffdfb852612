/*
 * Provides one shared coroutine Job that stays active for good and cannot be canceled. Cancel
 * requests are dropped, start reports false, and child and completion registrations get back the
 * same no-op handle. Asking it to wait for completion or for its cancellation cause throws,
 * because it never completes or cancels.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public final class NonCancellableJob extends AbstractContextElement implements Job {
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(ContextKeys.jobKey);

    @Override
    public final Object awaitJob(ContinuationImpl continuationBase) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void cancelJob(CancellationException cancellationException) {
    }

    @Override
    public final CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final ChildJob attachChild(Deferred deferred) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final CompletionHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, FunctionReferenceAdapter handler) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final CompletionHandle invokeOnHandler(Function1 function1) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final boolean start() {
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    public NonCancellableJob(ContextKey key) {
        super(key);
    }
}
