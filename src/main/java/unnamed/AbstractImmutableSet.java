/*
 * Gives read-only array-backed sets the standard Set rules for equality and hashing, plus a list
 * view that is built once and then cached. Size, membership and iteration come from
 * ArrayBackedCollection and the subclasses.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractImmutableSet extends ArrayBackedCollection implements Set {
    public transient ImmutableList asListCache;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof Set) {
            Set set = (Set) object;
            try {
                // Two sets with the same size, where this set contains every member of the other,
                // hold the same members. A lookup that throws for null or for a foreign type
                // counts as not equal.
                return size() == set.size() && containsAll(set);
            } catch (NullPointerException | ClassCastException ignored) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        Iterator<Object> it = iterator();
        while (it.hasNext()) {
            Object object = it.next();
            // Element hashes are summed, with null counting as 0, so iteration order does not
            // change the result.
            hash += (object != null ? object.hashCode() : 0);
            hash = ~~hash;
        }
        return hash;
    }

    public AbstractImmutableSet(int length) {
        super(length);
    }

    public ImmutableList getAsList() {
        ImmutableList result = this.asListCache;
        // The list is built on the first call and reused after that. The field is transient, so a
        // deserialized set builds the list again.
        if (result == null) {
            result = createAsList();
            this.asListCache = result;
        }
        return result;
    }

    public ImmutableList createAsList() {
        Object[] elements = toArray(EMPTY_ARRAY);
        // Value is not used
        ListSentinel sentinel = ImmutableList.SENTINEL;
        int length = elements.length;
        // An empty set returns the shared EMPTY list instead of wrapping a zero-length array.
        if (length == 0) {
            return ArrayImmutableList.EMPTY;
        }
        return new ArrayImmutableList(elements, length);
    }
}
