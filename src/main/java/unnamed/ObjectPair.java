/*
 * Immutable pair of two nullable objects that compares equal to any KeyValuePair, not only an
 * ObjectPair, whose first and second match under null-safe equality.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectPair implements KeyValuePair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object getFirst() {
        return this.first;
    }

    @Override
    public final Object getSecond() {
        return this.second;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (other instanceof KeyValuePair) {
            KeyValuePair pair = (KeyValuePair) other;
            if (Intrinsics.areEqual(this.first, pair.getFirst()) && Intrinsics.areEqual(this.second, pair.getSecond())) {
                result = true;
            }

            return result;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        Object value = this.first;
        int secondHash = 0;
        int firstHash;
        if (value != null) {
            firstHash = value.hashCode();
        } else {
            firstHash = 0;
        }

        // The hash is 31 × hash(first) + hash(second), with null counting as 0; for example,
        // hashes 2 and 5 give 67.
        int hash = firstHash * 31;
        value = this.second;
        if (value != null) {
            secondHash = value.hashCode();
        }

        return hash + secondHash;
    }
}
