/*
 * Completes a deferred result at most once, by compare-and-set of STATE from null, and signals
 * completion only on success.
 */
package unnamed;

public final class DeferredValue extends DeferredBase {
    public final boolean tryComplete(Object obj) {
        // null is replaced by NULL_RESULT so that a null state keeps meaning "not yet completed".
        if (obj == null) {
            Object obj2 = NULL_RESULT;
            obj = obj2;
        }
        if (STATE.compareAndSet(this, null, obj)) {
            signalCompletion(this);
            return true;
        }
        return false;
    }

    @Override
    public final boolean tryOnError(Throwable th) {
        throw null;
    }
}
