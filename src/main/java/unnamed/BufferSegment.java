/*
 * Segments hold up to 8192 bytes of an array, readable from pos up to limit, and link into a
 * circular doubly linked list. push inserts after this segment and unlink removes it. split shares
 * the same bytes with a new non-owner segment, and writeTo moves bytes into an owner sink.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BufferSegment {
    public final byte[] data;
    public int pos;
    public int limit;
    public boolean shared;
    public final boolean owner;
    public BufferSegment next;
    public BufferSegment prev;

    public BufferSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public BufferSegment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    public final BufferSegment unlink() {
        BufferSegment result = this.next;
        // A segment whose next is itself is alone in its ring, so unlinking it leaves no successor
        // to return.
        if (result == this) {
            result = null;
        }
        BufferSegment previous = this.prev;
        Intrinsics.checkNotNull(previous);
        previous.next = this.next;
        BufferSegment following = this.next;
        Intrinsics.checkNotNull(following);
        following.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    /**
     * Requires this segment to be linked already, because its current next gets the new segment as
     * prev.
     */
    public final void push(BufferSegment segment) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        segment.prev = this;
        segment.next = this.next;
        BufferSegment following = this.next;
        Intrinsics.checkNotNull(following);
        following.prev = segment;
        this.next = segment;
    }

    public final BufferSegment split() {
        // The copy is not an owner, so writeTo rejects it as a sink. A shared sink is never
        // compacted, so bytes the other segment still reads stay in place.
        this.shared = true;
        return new BufferSegment(this.data, this.pos, this.limit, true, false);
    }

    public final void writeTo(BufferSegment sink, int byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        byte[] sinkData = sink.data;
        if (sink.owner) {
            int sinkLimit = sink.limit;
            if (sinkLimit + byteCount > 8192) {
                if (!sink.shared) {
                    int sinkPos = sink.pos;
                    // For example, pos 100, limit 8150 and 100 more bytes: 8250 exceeds 8192, but
                    // 8150 bytes fit after shifting. The bytes move to the front, limit becomes
                    // 8050, and the append then ends at 8150.
                    if ((sinkLimit + byteCount) - sinkPos <= 8192) {
                        // compact the sink's bytes to the start of its array
                        ArrayUtil.copyRange(0, sinkPos, sinkLimit, sinkData, sinkData);
                        sink.limit -= sink.pos;
                        sink.pos = 0;
                    } else {
                        throw new IllegalArgumentException();
                    }
                } else {
                    throw new IllegalArgumentException();
                }
            }
            ArrayUtil.copyRange(sink.limit, this.pos, this.pos + byteCount, this.data, sinkData);
            sink.limit += byteCount;
            // Advancing pos consumes the copied bytes from this segment.
            this.pos += byteCount;
            return;
        }
        throw new IllegalStateException("only owner can write");
    }
}
