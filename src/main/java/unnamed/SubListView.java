/*
 * Presents a window of length elements that starts offset elements into a parent immutable list,
 * sharing the parent's backing array instead of copying it. Reads and nested sublists shift
 * indexes by offset and check them against length.
 */
package unnamed;

public final class SubListView extends ImmutableList2 {
    public final transient int length;
    public final transient int offset;
    public final ImmutableList2 parent;

    public SubListView(ImmutableList2 t, int i, int i2) {
        this.parent = t;
        this.offset = i;
        this.length = i2;
    }

    @Override // unnamed.ImmutableList2
    public final int internalArrayEnd() {
        // Bounds are absolute in the shared array, e.g. parent start 2, offset 3 and length 4 give
        // the range 5 to 9.
        return this.parent.internalArrayStart() + this.offset + this.length;
    }

    @Override // unnamed.ImmutableList2
    public final int internalArrayStart() {
        return this.parent.internalArrayStart() + this.offset;
    }

    @Override // unnamed.ImmutableList2
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override // unnamed.ImmutableList2
    public final ImmutableList2 subList(int fromIndex, int toIndex) {
        // Indexes are checked against this view's length, then shifted by offset and handed to the
        // parent; e.g. subList(1, 3) with offset 5 asks the parent for 6 to 8.
        Preconditions3.checkPositionIndexes(fromIndex, toIndex, this.length);
        int i = this.offset;
        return this.parent.subList(fromIndex + i, toIndex + i);
    }

    @Override // java.util.List
    public final Object get(int i) {
        // Indexes outside 0 to length - 1 are rejected before the parent is read, even when the
        // parent is longer.
        Preconditions3.checkElementIndex(i, this.length);
        return this.parent.get(i + this.offset);
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.length;
    }
}
