/*
 * Wraps a HashSet so that two instances are equal exactly when their item sets are equal; the hash
 * follows the set's hash, so the two stay consistent.
 */
package unnamed;

import java.util.HashSet;

public final class TagSet {
    public final HashSet items = new HashSet();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && TagSet.class == obj.getClass()) {
            return this.items.equals(((TagSet) obj).items);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }
}
