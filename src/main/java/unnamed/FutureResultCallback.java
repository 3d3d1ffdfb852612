package unnamed;

/**
 * Receives either a result or the error that kept one from being produced.
 */
public interface FutureResultCallback {
    void onResult(Object result);

    void onFailure(Throwable error);
}
