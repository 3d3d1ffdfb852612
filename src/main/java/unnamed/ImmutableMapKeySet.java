/*
 * Exposes a map's keys as a set. Iteration and array copying are served by the supplied key list,
 * while membership and size come from the map itself.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableMapKeySet extends ImmutableSet {
    public final transient ImmutableMap map;
    public final transient ImmutableList keyList;

    public ImmutableMapKeySet(ImmutableMap map, ImmutableList keyList) {
        this.map = map;
        this.keyList = keyList;
    }

    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        return this.keyList.copyIntoArray(dst, offset);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object o) {
        // Membership is a map lookup rather than a scan of keyList. A key counts as present only
        // when get returns a non-null value.
        return this.map.get(o) != null;
    }

    @Override
    public final Iterator iterator() {
        // Starts the list iterator at position 0, so keys come out in keyList order.
        return this.keyList.listIterator(0);
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.map.size();
    }
}
