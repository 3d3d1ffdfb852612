/*
 * An iterator over a CopyableArrayMap that is also its own Map.Entry: next returns this same
 * object, pointing at the current index, so a returned entry is only meaningful until the next
 * call. next sets entryValid and remove clears it, and each entry accessor throws
 * IllegalStateException while it is false. lastIndex is set from the map size at construction and
 * lowered only by remove, so other changes to the map during iteration are not tracked.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class MapEntryIterator implements Iterator, Map.Entry {
    public final CopyableArrayMap map;
    public boolean entryValid;
    public int lastIndex;
    public int index;

    public MapEntryIterator(CopyableArrayMap copyableArrayMap) {
        this.map = copyableArrayMap;
        // Iteration starts before the first element; an empty map gives lastIndex -1, so hasNext
        // is false at once.
        this.lastIndex = copyableArrayMap.size - 1;
        this.index = -1;
    }

    public final boolean equals(Object obj) {
        if (!this.entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        } else if (!(obj instanceof Map.Entry)) {
            return false;
        } else {
            Map.Entry entry = (Map.Entry) obj;
            if (Intrinsics.areEqual(entry.getKey(), this.map.keyAt(this.index)) && Intrinsics.areEqual(entry.getValue(), this.map.valueAt(this.index))) {
                return true;
            }
            return false;
        }
    }

    public final Object getKey() {
        if (this.entryValid) {
            return this.map.keyAt(this.index);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    public final Object getValue() {
        if (this.entryValid) {
            return this.map.valueAt(this.index);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    public final boolean hasNext() {
        return this.index < this.lastIndex;
    }

    public final int hashCode() {
        if (this.entryValid) {
            Object key = this.map.keyAt(this.index);
            Object value = this.map.valueAt(this.index);
            return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : 0);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    public final Object next() {
        if (hasNext()) {
            this.index++;
            this.entryValid = true;
            return this;
        }
        throw new NoSuchElementException();
    }

    public final void remove() {
        if (this.entryValid) {
            this.map.removeAt(this.index);
            // Moving index and lastIndex back by one keeps hasNext and next in step with a map
            // that is one entry shorter. A second remove before the next call to next throws,
            // because entryValid is now false.
            this.index--;
            this.lastIndex--;
            this.entryValid = false;
            return;
        }
        throw new IllegalStateException();
    }

    public final Object setValue(Object obj) {
        if (this.entryValid) {
            return this.map.setValueAt(this.index, obj);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
