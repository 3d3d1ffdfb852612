/*
 * A read-only base collection in which every mutator throws UnsupportedOperationException, while
 * subclasses supply size, iteration and fillArray. toArray reuses or allocates the destination. It
 * copies straight from a backing array range when a subclass exposes one; otherwise fillArray
 * writes the elements in.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableArrayList extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes the elements into the front of the given array, which toArray guarantees is at least
     * size() long.
     */
    public abstract int fillArray(Object[] objArr);

    /**
     * Null means there is no backing array. A subclass that returns one must also override
     * getStartIndex and getEndIndex, which otherwise throw.
     */
    public Object[] getBackingArray() {
        return null;
    }

    public int getEndIndex() {
        throw new UnsupportedOperationException();
    }

    public int getStartIndex() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        // For any nonempty collection, EMPTY_ARRAY is too short, so a fresh Object[] of exactly
        // size() is built. An empty collection gets the shared EMPTY_ARRAY itself back.
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Spliterator spliterator() {
        // Characteristics 1296 are ORDERED (16), NONNULL (256) and IMMUTABLE (1024).
        return Spliterators.spliterator(this, 1296);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        // getClass() serves as a null check: a null array throws NullPointerException here.
        objArr.getClass();
        int size2 = size();
        int length = objArr.length;
        if (length < size2) {
            Object[] backingArray = getBackingArray();
            if (backingArray != null) {
                // With a backing array, the range is copied into a new array of the caller's
                // component type, and fillArray is skipped.
                return Arrays.copyOfRange(backingArray, getStartIndex(), getEndIndex(), objArr.getClass());
            }
            // Shrinking to length 0 and then growing yields a fresh, all-null array of the same
            // component type. For example, a String[2] for 5 elements becomes a String[0] and then
            // a String[5].
            if (length != 0) {
                objArr = Arrays.copyOf(objArr, 0);
            }
            objArr = Arrays.copyOf(objArr, size2);
        } else if (length > size2) {
            // When the array is larger, the slot right after the last element is nulled; for
            // example, size 3 into length 5 sets index 3 to null.
            objArr[size2] = null;
        }
        fillArray(objArr);
        return objArr;
    }
}
