/*
 * Walks an Attributes object's parallel key and value arrays in index order up to its size. Each
 * entry is handed out as a fresh Attribute linked to its parent, and remove deletes the entry last
 * returned by shifting the later ones down.
 */
package unnamed;

import java.util.Iterator;

public final class AttributeIterator implements Iterator {
    public final Attributes attributes;
    public int i;

    public AttributeIterator(Attributes attributes) {
        this.attributes = attributes;
        this.i = 0;
    }

    @Override
    public final boolean hasNext() {
        return this.i < this.attributes.size;
    }

    @Override
    public final Object next() {
        Attributes attrs = this.attributes;
        String str = attrs.values[this.i];
        String key = attrs.keys[this.i];
        if (str == null) {
            str = "";
        }
        Attribute attribute = new Attribute();
        // A null value becomes empty and a null key throws. The key is trimmed before the empty
        // check, so an all-space key also throws, and both throws leave i on the bad entry.
        if (key == null) {
            throw new IllegalArgumentException("Object must not be null");
        }
        attribute.key = key.trim();
        if (attribute.key.length() == 0) {
            throw new IllegalArgumentException("String must not be empty");
        }
        attribute.value = str;
        attribute.parent = attrs;
        this.i++;
        return attribute;
    }

    @Override
    public final void remove() {
        // Example: with size 4 and i at 2 after two next calls, index 1 is removed and two entries
        // move from 2..3 to 1..2. Size becomes 3, slot 3 is cleared and i becomes 1, so next
        // returns the shifted entry.
        int next = this.i;
        int removed = next - 1;
        this.i = removed;
        Attributes attrs = this.attributes;
        int size = attrs.size;
        if (removed >= size) {
            throw new IllegalArgumentException("Must be false");
        }
        // Shift the following entries down over the removed one
        int shifted = size - removed - 1;
        if (shifted > 0) {
            String[] keys = attrs.keys;
            System.arraycopy(keys, next, keys, removed, shifted);
            String[] values = attrs.values;
            System.arraycopy(values, next, values, removed, shifted);
        }
        int last = attrs.size - 1;
        attrs.size = last;
        attrs.keys[last] = null;
        attrs.values[last] = null;
    }
}
