/*
 * Backs an immutable list with a plain array and a count, where only the first length slots of
 * elements are visible. EMPTY pairs a zero-length array with a count of zero. get reads single
 * elements through a bounds check, while copyIntoArray and the internal-array accessors expose the
 * range 0 to length for bulk copies.
 */
package unnamed;

import java.util.Objects;

public final class EmptyImmutableList extends ImmutableList2 {
    public static final EmptyImmutableList EMPTY = new EmptyImmutableList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    public EmptyImmutableList(Object[] elements, int i) {
        this.elements = elements;
        this.length = i;
    }

    @Override
    public final int copyIntoArray(Object[] destination) {
        System.arraycopy(this.elements, 0, destination, 0, this.length);
        return this.length;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final Object get(int i) {
        // Rejects any i outside 0 to length-1, so slots past length in a longer array can never be
        // read.
        Preconditions3.checkIndex(i, this.length);
        Object element = this.elements[i];
        // A null slot inside the range throws here instead of being returned.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
