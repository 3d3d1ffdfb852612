/*
 * Adapts a Callable into a single-result source. Each subscription creates a fresh disposable,
 * hands it to the observer, then calls the Callable inline in subscribeActual. A null result
 * completes without a value, a non-null result is delivered by onSuccess, and a throw goes to
 * onError. Nothing is delivered once the observer has disposed.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableSingle extends SingleBase implements Callable {
    public final Callable callable;

    public CallableSingle(Callable callable) {
        this.callable = callable;
    }

    @Override
    public final Object call() throws Exception {
        return this.callable.call();
    }

    @Override
    public final void subscribeActual(MaybeObserver maybeObserver) {
        ActionDisposable disposable = new ActionDisposable(1, ComposableSingletons.lambda2);
        maybeObserver.onSubscribe(disposable);
        if (!disposable.isDisposed()) {
            Object call;
            try {
                call = this.callable.call();
            } catch (Throwable th) {
                CoroutineRunner2.rethrowIfFatal(th);
                // After disposal no observer can receive the throwable, so it goes to
                // Logger3.report instead.
                if (!disposable.isDisposed()) {
                    maybeObserver.onError(th);
                } else {
                    Logger3.report(th);
                }
                return;
            }
            if (!disposable.isDisposed()) {
                if (call == null) {
                    maybeObserver.onComplete();
                } else {
                    maybeObserver.onSuccess(call);
                }
            }
        }
    }
}
