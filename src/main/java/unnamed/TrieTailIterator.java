/*
 * List iterator over a persistent vector stored as a trie plus a tail array. Positions below
 * rootSize are served by a TrieListIterator over the trie root. Positions from there on are read
 * from tail at index minus that iterator's offset. The inherited index is the cursor for the whole
 * list, and the leaf iterator only moves while the cursor is inside the trie.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class TrieTailIterator extends IndexedListIterator {
    public final TrieListIterator leafIterator;
    public final Object[] tail;

    public TrieTailIterator(Object[] root, Object[] tail, int index, int size, int height) {
        super(index, size);
        int leafIndex;
        this.tail = tail;
        // elements before the last full block of 32 live in the trie
        int rootSize = (size - 1) & (-32);
        // A start index past the trie clamps the leaf iterator to its end, so next reads straight
        // from the tail.
        if (index > rootSize) {
            leafIndex = rootSize;
        } else {
            leafIndex = index;
        }
        this.leafIterator = new TrieListIterator(root, leafIndex, rootSize, height);
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            TrieListIterator trieListIterator = this.leafIterator;
            if (trieListIterator.hasNext()) {
                this.index++;
                return trieListIterator.next();
            }
            int current = this.index;
            this.index = current + 1;
            // The cursor is advanced after the tail position is computed from its old value.
            return this.tail[current - trieListIterator.offset];
        }
        throw new NoSuchElementException();
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int current = this.index;
            TrieListIterator trieListIterator = this.leafIterator;
            int offset = trieListIterator.offset;
            // Above the offset, stepping back stays in the tail. At or below it, the step moves
            // the trie iterator back instead.
            if (current > offset) {
                current--;
                this.index = current;
                return this.tail[current - offset];
            }
            current--;
            this.index = current;
            return trieListIterator.previous();
        }
        throw new NoSuchElementException();
    }
}
