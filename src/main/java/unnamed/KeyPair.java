/*
 * Value pair of a PathKey and an Integer index, copied from a MultiRoleHelper2's first and second.
 * Equality covers both fields, and the hash is that of the array key, index, null, null.
 */
package unnamed;

import java.util.Arrays;

public final class KeyPair {
    public final PathKey key;
    public final Integer index;

    /**
     * Either cast throws ClassCastException if first or second holds another type.
     */
    public KeyPair(MultiRoleHelper2 multiRoleHelper2) {
        this.key = (PathKey) multiRoleHelper2.first;
        this.index = (Integer) multiRoleHelper2.second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KeyPair)) {
            return false;
        }
        KeyPair keyPair = (KeyPair) obj;
        return ObjectUtils.equal(this.key, keyPair.key) && ObjectUtils.equal(this.index, keyPair.index) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null);
    }

    @Override
    public final int hashCode() {
        PathKey pathKey = this.key;
        Integer num = this.index;
        return Arrays.hashCode(new Object[]{pathKey, num, null, null});
    }
}
