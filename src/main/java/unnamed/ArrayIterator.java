/*
 * Serves a fixed array as a read-only FusedQueue: poll hands out elements in order with index as
 * the cursor, and index equal to the array length means exhausted, which clear reaches by jumping
 * straight to the end.
 */
package unnamed;

public final class ArrayIterator implements FusedQueue {
    public int index;
    public boolean fusionEnabled;
    public volatile boolean onNext;
    public final EventObserver downstream;
    public final Object[] items;

    public ArrayIterator(EventObserver observer, Object[] objArr) {
        this.downstream = observer;
        this.items = objArr;
    }

    @Override
    public final void clear() {
        this.index = this.items.length;
    }

    @Override
    public final void dispose() {
        this.onNext = true;
    }

    @Override
    public final int requestFusion(int i) {
        // Any requested mode gets 1 back; the request value itself is ignored.
        this.fusionEnabled = true;
        return 1;
    }

    @Override
    public final boolean isDisposed() {
        return this.onNext;
    }

    @Override
    public final boolean isEmpty() {
        return this.index == this.items.length;
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public final Object poll() {
        int i = this.index;
        Object[] objArr = this.items;
        // An exhausted array returns null; a null element instead throws, after index has already
        // moved past it.
        if (i == objArr.length) {
            return null;
        }
        this.index = i + 1;
        Object obj = objArr[i];
        NullGuard.requireNonNull(obj, "The array element is null");
        return obj;
    }
}
