/*
 * Iterates either the items of a GroupSource or the entries of a MapBuilder, with the mode field
 * choosing which and every method switching on it. The GroupSource mode is read-only; the
 * MapBuilder mode goes through a HashMapIterator and supports remove.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class CombinedIterator implements Iterator, ReadOnlyMarker {
    public final Iterator iterator;
    /**
     * 0 when built from a MapBuilder, 1 when built from a GroupSource.
     */
    public final int mode;

    public CombinedIterator(GroupSource group) {
        this.mode = 1;
        this.iterator = group.items.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0: {
                // Mode 0 reads the hasMore field of the HashMapIterator instead of calling a
                // method.
                return ((HashMapIterator) this.iterator).hasMore;
            }
            default: {
                Iterator delegate = this.iterator;
                return delegate.hasNext();
            }
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0: {
                return (Map.Entry) ((HashMapIterator) this.iterator).next();
            }
            default: {
                Iterator delegate = this.iterator;
                return (GroupItem) delegate.next();
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0: {
                ((HashMapIterator) this.iterator).remove();
                return;
            }
            default: {
                throw new UnsupportedOperationException(
                        "Operation is not supported for read-only collection");
            }
        }
    }

    public CombinedIterator(MapBuilder builder) {
        this.mode = 0;
        // Eight EntryNodeIterator nodes, each given this iterator, are made before the
        // HashMapIterator that receives them.
        int count = 8;
        ArrayNode[] nodes = new ArrayNode[count];
        int index = 0;
        while (index < count) {
            ArrayNode node = new EntryNodeIterator(this);
            nodes[index] = node;
            index++;
        }
        this.iterator = new HashMapIterator(builder, nodes);
    }
}
