/*
 * An always-empty queue and disposable shared as constants. complete and error hand INSTANCE to
 * onSubscribe before sending the terminal signal.
 */
package unnamed;

public enum EmptyDisposable implements FuseableQueue {
    INSTANCE,
    NEVER;

    public static void complete(Observer2 observer2) {
        observer2.onSubscribe(INSTANCE);
        observer2.onComplete();
    }

    public static void error(Throwable th, Observer2 observer2) {
        observer2.onSubscribe(INSTANCE);
        observer2.onError(th);
    }

    @Override
    public void clear() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean offer(Object obj) {
        // Nothing may be queued, because the queue stays empty by design.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public Object poll() {
        return null;
    }

    @Override
    public int requestFusionMode(int i) {
        // Keeps only bit 2 of the requested mode. For example, 3 gives 2 and 1 gives 0.
        return i & 2;
    }
}
