/*
 * Gives an immutable set the Set contract for equals and hashCode. It equals any Set of the same
 * size all of whose elements it contains, and its hash is the sum of the element hashes, counting
 * 0 for null.
 */
package unnamed;

import java.util.Set;

public abstract class ImmutableSetBase extends ImmutableArrayList implements Set {
    public transient ImmutableList2 asList;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set set = (Set) obj;
        try {
            return size() == set.size() && containsAll(set);
        } catch (NullPointerException e) {
            return false;
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        for (Object obj : this) {
            hash += obj != null ? obj.hashCode() : 0;
        }
        return hash;
    }
}
