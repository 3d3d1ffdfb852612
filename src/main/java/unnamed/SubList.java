/*
 * Read-only window of length elements into another bX1 starting at offset, sharing its backing
 * array; c and d give the window's end and start in that array by adding to the delegate's own
 * start.
 */
package unnamed;

public final class SubList extends bX1 {
    public final transient int length;
    public final bX1 delegate;
    public final transient int offset;

    public SubList(bX1 list, int fromIndex, int length) {
        this.delegate = list;
        this.offset = fromIndex;
        this.length = length;
    }

    @Override
    public final int c() {
        return this.delegate.d() + this.offset + this.length;
    }

    @Override
    public final int d() {
        return this.delegate.d() + this.offset;
    }

    @Override
    public final Object[] e() {
        return this.delegate.e();
    }

    @Override
    public final bX1 subList(int fromIndex, int toIndex) {
        // Bounds are checked against this window's length, then shifted by offset and passed to
        // the delegate.
        nI.c(fromIndex, toIndex, this.length);
        bX1 delegate = this.delegate;
        int offset = this.offset;
        return delegate.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final Object get(int index) {
        nI.b(index, this.length);
        // Index 2 in a window at offset 3 reads delegate index 5.
        return this.delegate.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
