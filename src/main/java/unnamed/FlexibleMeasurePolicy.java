/*
 * Answers intrinsic width queries and builds fixed-width constraints from a child's intrinsic
 * width. When orientation is 1 it uses the child's maximum intrinsic width, and otherwise the
 * minimum.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.unit.Constraints;

public final class FlexibleMeasurePolicy extends SeekableMediaSource {
    public boolean flexibleWidth;
    public int orientation;

    @Override
    public final boolean isForward() {
        return this.flexibleWidth;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int i) {
        if (this.orientation == 1) {
            return measurable.maxIntrinsicWidth(i);
        }
        return measurable.minIntrinsicWidth(i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int i) {
        if (this.orientation == 1) {
            return measurable.maxIntrinsicWidth(i);
        }
        // For a given orientation the min and max queries return the same value, so the reported
        // width range has no spread.
        return measurable.minIntrinsicWidth(i);
    }

    @Override
    public final long resolveOffset(IntrinsicMeasurable measurable, long j) {
        int i;
        if (this.orientation == 1) {
            // The height bound of the incoming constraints is used as the height for the width
            // query.
            i = measurable.maxIntrinsicWidth(Constraints.getMaxHeight(j));
        } else {
            i = measurable.minIntrinsicWidth(Constraints.getMaxHeight(j));
        }
        // A negative width, for example -5, becomes 0. That 0 is then passed as both of the first
        // two arguments, followed by 0 and Integer.MAX_VALUE.
        if (i < 0) {
            i = 0;
        }
        if (i >= 0) {
            return ConstraintPacker.create(i, i, 0, Integer.MAX_VALUE);
        }
        ArgumentChecks.throwIllegalArgument("width(" + i + ") must be >= 0");
        throw null;
    }
}
