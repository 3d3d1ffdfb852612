/*
 * Delivers one result or one error from an upstream task to a ResultCallback2, at most once. The
 * upstream handle lives in this atomic reference. Each terminal call swaps the reference to
 * DISPOSED, so a second signal, or any signal after dispose, never reaches downstream. The
 * previous upstream handle is disposed after delivery.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.internal.disposables.DisposableHelper;

public final class AtomicSingleObserver extends AtomicReference implements CancellableTask {
    public final ResultCallback2 downstream;

    public AtomicSingleObserver(ResultCallback2 cancellableTaskCallback) {
        this.downstream = cancellableTaskCallback;
    }

    public final void onError(Throwable th2) {
        Object current = get();
        DisposableHelper disposed = DisposableHelper.DISPOSED;
        if (current != disposed) {
            // getAndSet lets only one caller win when two signals race; the caller that loses sees
            // DISPOSED.
            CancellableTask previous = (CancellableTask) getAndSet(disposed);
            if (previous != disposed) {
                try {
                    this.downstream.onError(th2);
                } finally {
                    // The upstream is disposed in finally, so this still happens when the callback
                    // throws.
                    if (previous != null) {
                        previous.dispose();
                    }
                }
                return;
            }
        }
        // An error that cannot be delivered is passed to Logger3 instead of being dropped.
        Logger3.reportError(th2);
    }

    public final void onSuccess(Object obj) {
        Object current = get();
        DisposableHelper disposed = DisposableHelper.DISPOSED;
        if (current != disposed) {
            CancellableTask previous = (CancellableTask) getAndSet(disposed);
            if (previous != disposed) {
                ResultCallback2 resultCallback2 = this.downstream;
                try {
                    // A null value is turned into an error, so onResult never receives null.
                    if (obj == null) {
                        resultCallback2.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        resultCallback2.onResult(obj);
                    }
                } finally {
                    if (previous != null) {
                        previous.dispose();
                    }
                }
            }
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((CancellableTask) get());
    }

    @Override
    public final String toString() {
        return AtomicSingleObserver.class.getSimpleName() + "{" + super.toString() + "}";
    }
}
