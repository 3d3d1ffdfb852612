package unnamed;

/**
 * Callback with separate paths for a result, an error and the subscription's Disposable.
 */
public interface ResultCallback {
    void onResult(Object obj);

    void onSubscribe(Disposable disposable);

    void onError(Throwable th);
}
