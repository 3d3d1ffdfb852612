/*
 * A Function0 that picks an anchor position for a target segment. It unpacks two bounds from the
 * value stored at offset, and moves each bound to the target segment's start or end if it lies in
 * another segment, using the last segment when the target is at or beyond the count. It then
 * returns the anchor for one bound: when a bound equals limit it takes the other, and otherwise it
 * chooses by offset, the fromStart flag and the direction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class SegmentIndexLambda extends Lambda implements Function0 {
    public final ExecutionScope owner;
    public final int offset;
    public final int limit;
    public final DragState range;
    public final Object value;

    public SegmentIndexLambda(ExecutionScope owner, int offset, int limit, DragState range, Lazy value) {
        super(0);
        this.owner = owner;
        this.offset = offset;
        this.limit = limit;
        this.range = range;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        boolean fromStart = this.range.fromStart;
        ExecutionScope scope = this.owner;
        ScaleRange boundaries = (ScaleRange) scope.layout;
        Lazy lv = (Lazy) this.value;
        Object fieldValue = lv.getValue();
        int target = ((Number) fieldValue).intValue();
        int dir = this.range.getDirection();
        boolean reversed = dir == 1;
        long packed = boundaries.packedBoundsAt(this.offset);
        int emptyRange = PackedRange.EMPTY;
        // The upper 32 bits give high and the lower 32 bits give low. For example, (5L << 32) | 9
        // yields high 5 and low 9.
        int high = (int) (packed >> 32);
        int low = (int) (packed & 0xffffffffL);
        int mapped_high = boundaries.segmentOf(high);
        ScaleSearch ss = boundaries.search;
        int len = ss.count;
        if (target != mapped_high) {
            // A target at or beyond the count is clamped. With 4 segments, a target of 7 uses
            // segment 3.
            if (target >= len) {
                int last = len - 1;
                high = boundaries.segmentStart(last);
            } else {
                high = boundaries.segmentStart(target);
            }
        }
        int mapped_low = boundaries.segmentOf(low);
        if (target != mapped_low) {
            if (target >= len) {
                int last = len - 1;
                low = boundaries.segmentEnd(last, false);
            } else {
                low = boundaries.segmentEnd(target, false);
            }
        }
        int lim = this.limit;
        // A bound equal to limit is not used, and the other one is returned instead.
        if (high == lim) {
            return scope.anchorAt(low);
        }
        if (low == lim) {
            return scope.anchorAt(high);
        }
        boolean goLow = false;
        // True when exactly one of fromStart and reversed holds. Then an offset past low picks
        // low. Otherwise low is picked only when offset is at or past high. For example, fromStart
        // true with direction 2, offset 12 and low 9 picks low.
        boolean cmp = fromStart ^ reversed;
        if (cmp) {
            if (this.offset > low) goLow = true;
        } else {
            if (this.offset >= high) goLow = true;
        }
        return scope.anchorAt(goLow ? low : high);
    }
}
