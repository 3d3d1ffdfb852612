/*
 * A single subscription that never has data: poll always returns null, isEmpty is always true, and
 * offer throws.
 */
package unnamed;

public enum EmptySubscription2 implements OfferableQueue {
    INSTANCE;

    /**
     * Signals onSubscribe before onError, so the subscriber already holds a subscription when it
     * receives the error.
     */
    public static void error(Throwable th, FlowCollector3 xq) {
        xq.onSubscribe(INSTANCE);
        xq.onError(th);
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void request(long j) {
        // No demand is kept; the amount is only passed to DisposableUtils.validate.
        DisposableUtils.validate(j);
    }

    @Override
    public final int requestFusion(int i) {
        // Grants 2 only when it was requested; with isEmpty always true and poll always null,
        // nothing is ever delivered.
        return i & 2;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        return null;
    }

    @Override
    public final String toString() {
        return "EmptySubscription";
    }
}
