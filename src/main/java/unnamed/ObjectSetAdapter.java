/*
 * Presents an OpenHashSet as a java.util.Set. Single-element calls are forwarded, while bulk
 * operations run directly on the set's key and metadata arrays. removeAll repeats the hash lookup
 * inline, scanning 8 metadata bytes per step. retainAll walks every metadata word and tests each
 * occupied slot against the collection. addAll and removeAll report change by comparing size
 * before and after.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectSetAdapter implements SetMarker, Set, SetMarkerExt {
    public final OpenHashSet set;
    /**
     * Same instance as set. Reads go through this field and writes through set, so both always see
     * the same contents.
     */
    public final OpenHashSet lookupSet;

    public ObjectSetAdapter(OpenHashSet openHashSet) {
        this.set = openHashSet;
        this.lookupSet = openHashSet;
    }

    @Override public final boolean add(Object obj) {
        return this.set.add(obj);
    }

    @Override public final boolean addAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        OpenHashSet openHashSet = this.set;
        int previousSize = openHashSet.size;
        for (Object element : collection) {
            // Each element is written at the slot findInsertIndex returns, whether or not an equal
            // key was already there.
            int index = openHashSet.findInsertIndex(element);
            openHashSet.keys[index] = element;
        }
        return previousSize != openHashSet.size;
    }

    @Override public final void clear() {
        this.set.clear();
    }

    @Override public final boolean contains(Object obj) {
        return this.lookupSet.containsKey(obj);
    }

    @Override public final boolean containsAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!this.lookupSet.containsKey(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override public final boolean isEmpty() {
        return this.lookupSet.isEmpty();
    }

    @Override public final Iterator iterator() {
        return new SetIterator(this.set);
    }

    @Override public final boolean remove(Object obj) {
        return this.set.remove(obj);
    }

    @Override public final boolean removeAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        OpenHashSet openHashSet = this.set;
        int previousSize = openHashSet.size;
        Iterator it = collection.iterator();
        outer:
        while (true) {
            boolean hasNext = it.hasNext();
            // The probe distance restarts for every element.
            int probeOffset = 0;
            if (!hasNext) {
                break;
            }
            Object element = it.next();
            int hashCode;
            if (element != null) {
                hashCode = element.hashCode();
            } else {
                hashCode = 0;
            }
            // Open-addressing lookup: probe 8-slot metadata groups for a matching key
            int scrambled = hashCode * -862048943;
            // The low 7 bits of the mixed hash are compared against metadata bytes; the remaining
            // bits, masked by capacity, give the first probe position.
            int hash = scrambled ^ scrambled << 16;
            int hashLow = hash & 0x7f;
            int capacity = openHashSet.capacity;
            int probeIndex = hash >>> 7 & capacity;
            while (true) {
                long[] metadata = openHashSet.metadata;
                int slot = probeIndex >> 3;
                int shift = (probeIndex & 7) << 3;
                long low = metadata[slot] >>> shift;
                // Builds the 8 bytes starting at probeIndex from two adjacent words. When shift is
                // 0, the mask term clears the upper word, because a Java long shift by 64 leaves
                // the value unchanged. For example, probeIndex 13 reads bytes 5 to 7 of word 1 and
                // bytes 0 to 4 of word 2.
                long group = metadata[slot + 1] << 64 - shift & -(long) shift >> 63 | low;
                long matches = hashLow * 72340172838076673L ^ group;
                // Sets the top bit of each byte lane that may hold hashLow; each lane is still
                // confirmed by comparing keys.
                long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
                while (true) {
                    int index;
                    if (candidates != 0L) {
                        // Lane number plus probeIndex, wrapped by capacity, gives the slot. On a
                        // key mismatch, that lane is cleared and the next one is tried.
                        index = (Long.numberOfTrailingZeros(candidates) >> 3) + probeIndex & capacity;
                        if (!Intrinsics.areEqual(openHashSet.keys[index], element)) {
                            candidates &= candidates - 1L;
                            continue;
                        }
                    } else {
                        // If no lane matched and no byte in the group passes this test, the search
                        // moves on by a growing step: 8, then 16 more, then 24 more.
                        if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                            probeOffset += 8;
                            probeIndex = probeIndex + probeOffset & capacity;
                            break;
                        }
                        // A group holding such a byte ends the search: the element is absent and
                        // nothing is removed.
                        index = -1;
                    }
                    if (index >= 0) {
                        openHashSet.removeAt(index);
                    }
                    continue outer;
                }
            }
        }
        // True only if at least one element was removed.
        return previousSize != openHashSet.size;
    }

    @Override public final boolean retainAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        OpenHashSet openHashSet = this.set;
        long[] jArr = openHashSet.metadata;
        int length = jArr.length - 2;
        boolean z = false;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // Words that fail this mask test are skipped whole.
                if ((((~j) << 7) & j & 0x8080808080808080L) != -9187201950435737472L) {
                    // A word has 8 lanes, except the last one scanned, which has 7, because ~(i -
                    // length) >>> 31 is 1 only when i equals length. With 3 metadata words, length
                    // is 1, so word 0 scans 8 lanes and word 1 scans 7.
                    int i2 = 8 - (~(i - length) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A byte below 128 is treated as an occupied slot, and its key is kept
                        // only if the collection contains it.
                        if ((j & 255) < 128) {
                            int i4 = (i << 3) + i3;
                            if (!collection.contains(openHashSet.keys[i4])) {
                                openHashSet.removeAt(i4);
                                z = true;
                            }
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return z;
    }

    @Override public final int size() {
        return this.lookupSet.size;
    }

    @Override public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override public final Object[] toArray(Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "array");
        return CollectionToArray.toArray(this, objArr);
    }
}
