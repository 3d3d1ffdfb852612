/*
 * An immutable pairing of an integer index with a value that may be null, compared and hashed by
 * both parts.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int i, Object obj) {
        this.index = i;
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IndexedValue)) {
                return false;
            }
            IndexedValue indexedValue = (IndexedValue) obj;
            // areEqual treats two null values as equal, so (1, null) equals (1, null).
            if (this.index != indexedValue.index || !Intrinsics.areEqual(this.value, indexedValue.value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int hashCode2 = Integer.hashCode(this.index) * 31;
        Object obj = this.value;
        if (obj == null) {
            hashCode = 0;
        } else {
            hashCode = obj.hashCode();
        }
        // The result is 31 times the index plus the value's hash, with null counted as 0; for
        // example, index 2 with a null value gives 62.
        return hashCode2 + hashCode;
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ')';
    }
}
