/*
 * Iterator over the slots of an MW1 collection. Depending on kind, it yields the element at each
 * index from b() (kind 0), an entry object (kind 1) or the element from c() (any other kind). It
 * walks indices from 0 up to the collection's S count and fails fast when the collection's R
 * counter no longer matches what it expects.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MapIterator implements Iterator {
    public final MW1 collection;
    public final int kind;
    public final MW1 map;
    public int expectedModCount;
    public int lastIndex;
    public int nextIndex;

    public MapIterator(MW1 map, int position) {
        this.kind = position;
        this.collection = map;
        this.map = map;
        this.expectedModCount = map.R;
        // -1 marks exhaustion, so an empty collection reports no next element straight away.
        this.nextIndex = map.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override
    public final Object next() {
        if (this.map.R != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.nextIndex;
        this.lastIndex = i;
        Object obj;
        switch (this.kind) {
            case 0:
                obj = MW1.W;
                obj = this.collection.b()[i];
                break;
            case 1:
                obj = new CompactHashMapEntry(this.collection, i);
                break;
            default:
                obj = MW1.W;
                obj = this.collection.c()[i];
                break;
        }
        int following = this.nextIndex + 1;
        MW1 compactHashMap = this.map;
        // After the last slot nextIndex becomes -1; with S of 3, indices 0, 1 and 2 are returned
        // and then hasNext turns false.
        this.nextIndex = following >= compactHashMap.S ? -1 : following;
        return obj;
    }

    @Override
    public final void remove() {
        if (this.map.R != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        StateChecks.require("no calls to next() since the last call to remove()", this.lastIndex >= 0);
        // The expected counter is raised by 32 before the removal and is compared with R again on
        // the next call.
        this.expectedModCount += 32;
        MW1 compactHashMap = this.map;
        compactHashMap.remove(compactHashMap.b()[this.lastIndex]);
        // Stepping back makes the next call read the same index again. Clearing lastIndex means a
        // second remove without a call to next fails the require.
        this.nextIndex--;
        this.lastIndex = -1;
    }
}
