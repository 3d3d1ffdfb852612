/*
 * Stateless key: equals holds for any two EmptyKey instances and hashCode depends only on
 * constants, so every instance acts as the same hash-map key.
 */
package unnamed;

public final class EmptyKey {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof EmptyKey ? ((EmptyKey) other).getClass() != null : false;
        }
    }

    @Override
    public final int hashCode() {
        int hash = ValueHashes.hashOf(1) * 31;
        return Boolean.hashCode(true) + hash;
    }
}
