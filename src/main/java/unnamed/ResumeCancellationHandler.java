/*
 * A job completion handler with two modes. Mode 0 cancels a Zu continuation with a cause derived
 * from the job, and j() reports true only for that mode. Any other mode resumes the continuation
 * with Unit.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ResumeCancellationHandler extends tl0 {
    public final int mode;
    public final Zu continuation;

    public ResumeCancellationHandler(Zu cancellableContinuation, int mode) {
        super();
        this.mode = mode;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final boolean j() {
        switch (mode) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void k(Throwable throwable) {
        switch (mode) {
            case 0: {
                xl0 job = i();
                Zu cancellable = continuation;
                // The cause is computed once, before the branch, so both the reusable and the
                // plain path use it.
                Throwable cause = cancellable.q(job);
                // For a reusable continuation, fO's state is updated lock-free. If it holds the
                // claimed marker, the cause is stored there and the method returns without
                // cancelling. If it already holds a Throwable, nothing more happens. Otherwise the
                // state is cleared to null and cancellation goes on.
                if (cancellable.y()) {
                    // Try to hand the cause to the reusable dispatched continuation first.
                    fO dispatched = (fO) cancellable.Q;
                    AtomicReferenceFieldUpdater updater = fO.U;
                    outer:
                    while (true) {
                        Object state = updater.get(dispatched);
                        zj1 claimed = qV1.b;
                        if (Intrinsics.areEqual(state, claimed)) {
                            do {
                                if (updater.compareAndSet(dispatched, claimed, cause)) {
                                    return;
                                }
                            } while (updater.get(dispatched) == claimed);
                            continue;
                        }
                        if (state instanceof Throwable) {
                            return;
                        }
                        do {
                            if (updater.compareAndSet(dispatched, state, null)) {
                                break outer;
                            }
                        } while (updater.get(dispatched) == state);
                    }
                }
                // Cancels with the cause. n() is then called only for a continuation that is not
                // reusable.
                cancellable.i(cause);
                if (!cancellable.y()) {
                    cancellable.n();
                }
                return;
            }
            default:
                continuation.resumeWith(Unit.INSTANCE);
                return;
        }
    }
}
