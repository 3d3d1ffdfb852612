/*
 * Declares the four callbacks a connection reports through: connected with a callback holder,
 * disconnected, failed with an exception, or a result.
 */
package unnamed;

public interface ResultCallbacks {
    public static final TypedStrategy POOL_INSTANCE = new TypedStrategy(16);

    void onConnected(SwitchedCallbackHolder callbackHandler);

    void onDisconnected();

    void onError(DetailException connectionException);

    void onResult(ResultHolder2 connectResult);
}
