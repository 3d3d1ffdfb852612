/*
 * Runs a Callable as a single-value source. Each subscription calls it once and delivers the
 * result through a DeferredScalarDisposable, and get() calls it synchronously for callers that
 * read the value directly. On both paths a null result counts as a failure.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableSingle2 extends Single2 implements CallableSource {
    public final Callable callable;

    public CallableSingle2(Callable callable) {
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        // The observer gets the disposable before the callable runs; if the state is 4 once
        // onSubscribe returns, the callable is never called.
        DeferredScalarDisposable disposable = new DeferredScalarDisposable(observer);
        observer.onSubscribe(disposable);
        if (disposable.get() == 4) {
            return;
        }
        Object value;
        try {
            value = this.callable.call();
            if (value == null) {
                // This is thrown inside the try, so a null result reaches the catch and becomes
                // onError like any other failure.
                throw ExceptionUtils.create("Callable returned a null value.");
            }
            ExceptionHelper helper = ExceptionUtils.instance;
        }
        catch (Throwable throwable) {
            ErrorHandler2.handle(throwable);
            // When the state is 4 by now, the error goes to ErrorReporter instead of the observer.
            if (disposable.get() == 4) {
                ErrorReporter.report(throwable);
                return;
            }
            observer.onError(throwable);
            return;
        }
        int state = disposable.get();
        // Deliver only while no terminal or disposed state bit is set.
        if ((state & 0x36) == 0) {
            Observer2 downstream = disposable.downstream;
            // In state 8 the value is parked in the disposable and onSuccess gets null; otherwise
            // the value goes straight to onSuccess.
            if (state == 8) {
                disposable.value = value;
                disposable.lazySet(16);
                downstream.onSuccess(null);
            } else {
                disposable.lazySet(2);
                downstream.onSuccess(value);
            }
            if (disposable.get() != 4) {
                downstream.onComplete();
                return;
            }
        }
    }

    @Override
    public final Object get() {
        try {
            Object value = this.callable.call();
            if (value == null) {
                throw ExceptionUtils.create("The Callable returned a null value.");
            }
            ExceptionHelper helper = ExceptionUtils.instance;
            return value;
        }
        catch (Throwable throwable) {
            // Checked exceptions from call() leave get() as they are, without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
