/*
 * Adapts an iterator of Map.Entry items so it yields each entry's value instead. Removal is
 * forwarded, so it removes the whole entry from the underlying collection.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapValueIterator implements Iterator {
    public final Iterator delegate;

    public MapValueIterator(Iterator iterator) {
        // getClass() makes a null iterator fail at construction with NullPointerException.
        iterator.getClass();
        this.delegate = iterator;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // Elements that are not Map.Entry throw ClassCastException.
        return ((Map.Entry) this.delegate.next()).getValue();
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.delegate.remove();
    }
}
