/*
 * Read-only list view over an ArrayMapStorage. It builds an immutable Map entry for each key/value
 * pair on demand and reads directly from the storage's interleaved array.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableMapEntryList extends ImmutableList {

        public final ArrayMapStorage storage;

        public ImmutableMapEntryList(ArrayMapStorage map) {
            super(0);
            this.storage = map;
        }

        @Override
        public final Object get(int i) {
            ArrayMapStorage map = this.storage;
            // Bounds come from storage.size, the number of pairs, not from the array length.
            ArrayUtil.checkElementIndex(i, map.size);
            Object[] objArr = map.keysAndValues;
            // Keys and values are interleaved, so entry i reads slots 2i and 2i+1. For example,
            // i=2 reads the key at 4 and the value at 5.
            Object obj = objArr[i * 2];
            Objects.requireNonNull(obj);
            Object obj2 = objArr[(i * 2) + 1];
            Objects.requireNonNull(obj2);
            return new AbstractMap.SimpleImmutableEntry<>(obj, obj2);
        }

        @Override
        public final int size() {
            return this.storage.size;
        }
}
