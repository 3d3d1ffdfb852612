/*
 * Implements a map entry tied to a CompactHashMap through its key and a cached slot index into the
 * map's keys and values arrays. While the map has a delegate, reads and writes go straight to it.
 * Otherwise the entry checks that its index still holds its key before it uses the values array.
 */
package unnamed;

import java.util.Map;

public final class CompactHashMapEntry extends AbstractMapEntry {
    public int index;
    public final Object key;
    public final CompactHashMap map;

    public CompactHashMapEntry(CompactHashMap map, int index) {
        super(0);
        Object keyObj;
        this.map = map;
        keyObj = CompactHashMap.NOT_FOUND;
        keyObj = map.keys()[index];
        this.key = keyObj;
        this.index = index;
    }

    // Looks the key up again unless the cached index still points at it.
    public final void refreshIndex() {
        Object obj;
        int i = this.index;
        // The cached slot is reused only if it is in range and still holds an equal key. An index
        // of -1, or one at or past size(), forces a fresh lookup.
        if (i != -1 && i < this.map.size()) {
            int validIndex2 = this.index;
            if (EqualityUtils.areEqual(this.key, this.map.keys()[validIndex2])) {
                return;
            }
        }
        obj = CompactHashMap.NOT_FOUND;
        // indexOf may give -1. getValue then returns null, and setValue inserts the pair again.
        this.index = this.map.indexOf(this.key);
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        Map delegate = this.map.delegate();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        refreshIndex();
        int validIndex = this.index;
        if (validIndex == -1) {
            return null;
        }
        return this.map.values()[validIndex];
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object value) {
        Map delegate = this.map.delegate();
        if (delegate != null) {
            return delegate.put(this.key, value);
        }
        refreshIndex();
        int validIndex = this.index;
        // The key is no longer present, so the value is put back into the map and null is returned
        // as the previous value.
        if (validIndex == -1) {
            this.map.put(this.key, value);
            return null;
        }
        Object oldValue = this.map.values()[validIndex];
        this.map.values()[this.index] = value;
        return oldValue;
    }
}
