/*
 * Key iterator over a hash trie map (CT0) that supports removal. It walks BitmapNode levels using
 * the path array of ArrayNode cursors from BaseTrieIterator. next records the key it is about to
 * return and enables remove. remove deletes that key through ContextChecker.asMutableMap and, when
 * more keys follow, rebuilds the path by hash so iteration resumes at the following key. The map's
 * modification counter Q is copied and compared to detect changes made from outside the iterator.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public class HashMapIterator extends BaseTrieIterator {
    public final CT0 map;
    public Object lastKey;
    public int expectedModCount;
    public boolean canRemove;

    public HashMapIterator(CT0 persistentMap, ArrayNode[] arrayNodeArr) {
        super(persistentMap.O, arrayNodeArr);
        this.map = persistentMap;
        // This is a snapshot of the map's modification counter. next throws
        // ConcurrentModificationException once the counter no longer matches.
        this.expectedModCount = persistentMap.Q;
    }

    // Rebuilds the iterator path down to the entry holding the given key.
    public final void insertEntry(int i, BitmapNode bitmapNode, Object obj, int i2) {
        // Each level uses 5 hash bits, so the shift is depth * 5. Depth 6 shifts by 30 and is
        // still a bitmap level; depth 7 (shift 35) passes the > 30 test.
        int i3 = i2 * 5;
        ArrayNode[] arrayNodeArr = this.path;
        // Past the last hash level the node is scanned linearly. Keys sit at every second slot,
        // and the loop steps by 2 until one equals the key, so the key must be present.
        if (i3 > 30) {
            ArrayNode arrayNode = arrayNodeArr[i2];
            Object[] objArr = bitmapNode.buffer;
            arrayNode.reset(objArr.length, 0, objArr);
            while (true) {
                ArrayNode current = arrayNodeArr[i2];
                if (Intrinsics.areEqual(current.buffer[current.index], obj)) {
                    break;
                }
                arrayNodeArr[i2].index += 2;
            }
            this.pathLastIndex = i2;
            return;
        }
        // This level's 5-bit hash segment becomes a one-hot bit for the node's bitmaps; for
        // example, segment 3 gives bit 8.
        int bit = 1 << BitOps.indexSegment(i, i3);
        if (bitmapNode.hasEntry(bit)) {
            int keyIndex = bitmapNode.entryKeyIndex(bit);
            ArrayNode arrayNode2 = arrayNodeArr[i2];
            Object[] objArr2 = bitmapNode.buffer;
            // The key is stored directly in this node. The cursor's size is twice the data-entry
            // count (key and value slots), the cursor is placed on the key, and the path ends at
            // this level.
            arrayNode2.reset(Integer.bitCount(bitmapNode.dataMap) * 2, keyIndex, objArr2);
            this.pathLastIndex = i2;
            return;
        }
        // Otherwise the key lies in a child node. This level's cursor is placed at the child's
        // index, and the walk recurses one level deeper with the same hash.
        int nodeIndex = bitmapNode.nodeIndex(bit);
        BitmapNode childNode = bitmapNode.nodeAt(nodeIndex);
        ArrayNode arrayNode3 = arrayNodeArr[i2];
        Object[] objArr3 = bitmapNode.buffer;
        arrayNode3.reset(Integer.bitCount(bitmapNode.dataMap) * 2, nodeIndex, objArr3);
        insertEntry(i, childNode, obj, i2 + 1);
    }

    @Override // unnamed.BaseTrieIterator, java.util.Iterator
    public final Object next() {
        // This is checked before hasNext, so an outside change is reported even when iteration has
        // ended.
        if (this.map.Q != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!this.hasNext) {
            throw new NoSuchElementException();
        }
        ArrayNode arrayNode = this.path[this.pathLastIndex];
        Object obj = arrayNode.buffer[arrayNode.index];
        // The returned key is remembered so that remove knows what to delete. canRemove permits
        // exactly one remove after this next.
        this.lastKey = obj;
        this.canRemove = true;
        return super.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        boolean z = this.hasNext;
        CT0 persistentMap = this.map;
        if (z) {
            if (!z) {
                throw new NoSuchElementException();
            }
            ArrayNode arrayNode = this.path[this.pathLastIndex];
            // The key the cursor now points at is captured before removal, because the removal can
            // reshape the trie and make the current path invalid.
            Object obj = arrayNode.buffer[arrayNode.index];
            Object obj2 = this.lastKey;
            ContextChecker.asMutableMap(persistentMap).remove(obj2);
            // The walk restarts from the root with that key's hash (0 for a null key), so the next
            // call returns that key.
            insertEntry(obj != null ? obj.hashCode() : 0, persistentMap.O, obj, 0);
        } else {
            Object obj3 = this.lastKey;
            // The last key was returned, so nothing follows. Only the removal is done, and the
            // path is left as it is.
            ContextChecker.asMutableMap(persistentMap).remove(obj3);
        }
        this.lastKey = null;
        this.canRemove = false;
        // The iterator's own removal changed Q, so the expected count is refreshed; otherwise the
        // next call to next would throw.
        this.expectedModCount = persistentMap.Q;
    }
}
