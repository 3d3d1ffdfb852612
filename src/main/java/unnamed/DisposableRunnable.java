/*
 * Wraps a Runnable so it can be run or cancelled, holding it in the AtomicReference it extends; a
 * null value means done or disposed. Running clears the reference and marks both slots DISPOSED,
 * even if the task throws; dispose disposes the slots only when it is the call that takes the
 * runnable out.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.internal.disposables.DisposableHelper;

public final class DisposableRunnable extends AtomicReference<Runnable> implements Runnable, CancellableTask {
    public final DisposableSlot downstreamTask = new DisposableSlot(2);
    public final DisposableSlot upstreamTask;

    public DisposableRunnable(Runnable runnable) {
        super(runnable);
        DisposableSlot slot = new DisposableSlot(2);
        this.upstreamTask = slot;
    }

    @Override
    public final void dispose() {
        // getAndSet lets just one caller see a non-null value, so a second dispose, or one after
        // the task ran, does nothing.
        Runnable andSet = getAndSet(null);
        if (andSet != null) {
            DisposableHelper.dispose(this.downstreamTask);
            DisposableHelper.dispose(this.upstreamTask);
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }

    @Override
    public final void run() {
        Runnable andSet = get();
        if (andSet != null) {
            try {
                andSet.run();
                lazySet(null);
                DisposableHelper disposableHelper2 = DisposableHelper.DISPOSED;
                this.downstreamTask.lazySet(disposableHelper2);
                this.upstreamTask.lazySet(disposableHelper2);
            } catch (Throwable th) {
                lazySet(null);
                DisposableHelper disposableHelper22 = DisposableHelper.DISPOSED;
                this.downstreamTask.lazySet(disposableHelper22);
                this.upstreamTask.lazySet(disposableHelper22);
                throw th;
            }
        }
    }
}
