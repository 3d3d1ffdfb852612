/*
 * Keeps a segment of a concurrent linked structure. Its pointer count and cleaned-slot count are
 * packed into one int and changed through an atomic field updater, so a single CAS reads or moves
 * both. The segment counts as removed once the packed value equals getSegmentSize() and c() is
 * non-null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class ConcurrentSegment extends JD implements oK0 {
    public static final AtomicIntegerFieldUpdater CLEANED_AND_POINTERS_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ConcurrentSegment.class, "cleanedAndPointers$volatile");
    // Upper 16 bits count pointers, lower bits count cleaned slots
    private volatile int cleanedAndPointers$volatile;
    public final long index;

    public ConcurrentSegment(long id, ConcurrentSegment concurrentSegment, int i) {
        super(concurrentSegment);
        this.index = id;
        // Each pointer adds 65536, so i pointers start the value at i << 16 with zero slots
        // cleaned.
        this.cleanedAndPointers$volatile = i << 16;
    }

    @Override
    public final boolean d() {
        // Example with a segment size of 32: a value of 32 means no pointers and 32 cleaned slots,
        // while 65568 still holds one pointer.
        return CLEANED_AND_POINTERS_UPDATER.get(this) == getSegmentSize() && c() != null;
    }

    public abstract int getSegmentSize();

    public abstract void onCancellation(int i, OG og);

    public final void incPointers() {
        // Adds one to the low count. When that reaches getSegmentSize() with zero pointers, e() is
        // called.
        if (CLEANED_AND_POINTERS_UPDATER.incrementAndGet(this) == getSegmentSize()) {
            e();
        }
    }

    public final boolean tryIncPointers() {
        int i;
        do {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = CLEANED_AND_POINTERS_UPDATER;
            i = atomicIntegerFieldUpdater.get(this);
            if (i == getSegmentSize() && c() != null) {
                return false;
            }
        } while (!atomicIntegerFieldUpdater.compareAndSet(this, i, i + 65536));
        return true;
    }

    public final boolean tryDecPointers() {
        // Drops one pointer and reports whether that left the segment removed.
        return CLEANED_AND_POINTERS_UPDATER.addAndGet(this, -65536) == getSegmentSize() && c() != null;
    }
}
