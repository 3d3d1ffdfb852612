/*
 * Finds where an alignment line lies for a measurable. It first reads the measurable's cached
 * alignment-line map. Failing that, it asks the child and adds the child's packed offset.
 * Integer.MIN_VALUE is returned when no position is known, and a missing child raises an
 * illegal-state error.
 */
package unnamed;
import androidx.compose.ui.internal.InlineClassHelperKt;


public abstract class AlignmentLineHelper {
    public static AlignmentCache sharedCache;
    public static final BooleanValue noOpFlag = new BooleanValue(false);

    public static final int calculateAlignmentLine(IntrinsicMeasurable2 measurable, AlignmentLineRef line) {
        IntrinsicMeasurable2 child = measurable.getChild();
        if (child == null) {
            InlineClassHelperKt.throwIllegalStateException("Child of " + measurable + " cannot be null when calculating alignment line");
            throw null;
        }
        // A cached entry wins; a key mapped to null falls through to Integer.MIN_VALUE without
        // asking the child.
        if (measurable.getAlignmentLines().getMap().containsKey(line)) {
            Integer num = (Integer) measurable.getAlignmentLines().getMap().get(line);
            if (num != null) {
                return num;
            }
        } else {
            // Integer.MIN_VALUE from the child means the line is absent, so the flags and
            // remeasure are skipped.
            int i = child.queryAlignmentLine(line);
            if (i != Integer.MIN_VALUE) {
                // Both flags are set only for the remeasure and cleared right after it.
                child.placingForAlignment = true;
                measurable.calculatingAlignment = true;
                measurable.remeasure();
                child.placingForAlignment = false;
                measurable.calculatingAlignment = false;
                // For a non-null line the instanceof test holds, so the low 32 bits of the child's
                // packed value are added.
                return i + (int) (line instanceof AlignmentLineRef ? child.getPackedValue() & 0xffffffffL : child.getPackedValue() >> 32);
            }
        }
        return Integer.MIN_VALUE;
    }

}
