/*
 * Callback for an RxJava subscription: it receives the Disposable, a result value or an error.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface ResultCallback {
    void onResult(Object obj);

    void onSubscribe(Disposable disposable);

    void onError(Throwable th);
}
