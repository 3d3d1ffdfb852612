/*
 * Wraps a copied list with a version number. Equality, hashing and text use only the list, so two
 * holders with equal items match even when their versions differ.
 */
package unnamed;

import java.util.ArrayList;

public final class ListHolder {
    public final ArrayList items;
    public final int version;

    public ListHolder(int version, ArrayList list) {
        // Copying keeps later changes to the caller's list out of this holder.
        this.items = new ArrayList(list);
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ListHolder) {
            ListHolder other = (ListHolder) obj;
            if (this.items.equals(other.items)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with a fixed constant keeps the hash dependent on the items alone.
        return this.items.hashCode() ^ Boolean.FALSE.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("{ ");
        stringBuilder.append(this.items);
        stringBuilder.append(" }");
        return stringBuilder.toString();
    }
}
