/*
 * Immutable list of exactly one element, read from a shared backing array at a given offset.
 */
package unnamed;

import java.util.Objects;

public final class SingletonEntryList
        extends BaseImmutableList {

    public final transient Object[] elements;

    public final transient int offset;

    public final transient int size;

    public SingletonEntryList(Object[] elements, int offset) {
        this.elements = elements;
        this.offset = offset;
        size = 1;
    }

    @Override
    public final Object get(int i) {
        // size is always 1, so only index 0 passes. With offset 4, get(0) reads elements[4].
        IndexChecks.checkIndex(i, size);
        // Entries are stored in pairs, so each index steps two slots from the offset.
        int index = i + i + offset;
        Object o = elements[index];
        // A null slot throws a NullPointerException instead of being returned.
        Objects.requireNonNull(o);
        return o;
    }

    @Override
    public final int size() {
        return size;
    }
}
