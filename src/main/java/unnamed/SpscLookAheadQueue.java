/*
 * Bounded ring-buffer queue for one producer and one consumer thread. offer fills a slot, then
 * advances producerIndex; poll takes a slot, then advances consumerIndex. A null slot means the
 * slot is free.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscLookAheadQueue extends AtomicReferenceArray implements ElementQueue {
    public static final Integer MAX_LOOK_AHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    public long lastLookAheadIndex;
    public final int mask = length() - 1;
    public final AtomicLong producerIndex = new AtomicLong();
    public final AtomicLong consumerIndex = new AtomicLong();
    public final int lookAheadStep;

    public SpscLookAheadQueue(int i) {
        // Capacity rounds up to a power of two so mask can replace a modulo. For example, i=10
        // gives 16 slots and mask 15.
        super(1 << (32 - Integer.numberOfLeadingZeros(i - 1)));
        // The step uses the requested size, not the rounded one, so i=10 gives a step of 2.
        this.lookAheadStep = Math.min(i / 4, MAX_LOOK_AHEAD_STEP.intValue());
    }

    @Override
    public final void clear() {
        while (true) {
            if (poll() == null && isEmpty()) {
                return;
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }

    @Override
    public final boolean offer(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        AtomicLong atomicLong = this.producerIndex;
        long j = atomicLong.get();
        int mask = this.mask;
        int offset = ((int) j) & mask;
        // Below lastLookAheadIndex the slot is known to be free. Otherwise it peeks step slots
        // ahead: an empty slot there extends the free run, and an occupied one means only this
        // slot is checked, failing when it is full.
        if (j >= this.lastLookAheadIndex) {
            long j2 = ((long) this.lookAheadStep) + j;
            if (get(mask & ((int) j2)) == null) {
                this.lastLookAheadIndex = j2;
            } else if (get(offset) != null) {
                return false;
            }
        }
        lazySet(offset, obj);
        atomicLong.lazySet(j + 1);
        return true;
    }

    @Override
    public final Object poll() {
        AtomicLong atomicLong = this.consumerIndex;
        long j = atomicLong.get();
        int offset = ((int) j) & this.mask;
        Object obj = get(offset);
        if (obj == null) {
            return null;
        }
        atomicLong.lazySet(j + 1);
        lazySet(offset, null);
        return obj;
    }
}
