/*
 * Applies optional size bounds held in four float fields to a Compose layout child: left and top
 * act as minimum width and height, right and bottom as maximum width and height, and a field equal
 * to NaN leaves that bound unset. resolveConstraints turns the set bounds into pixel constraints.
 * measure merges them with the incoming constraints, through ConstraintPacker.constrain when
 * fillMax is true and bound by bound otherwise, then measures the child and lays out at its size.
 * The four intrinsic methods use the same resolved constraints to clamp the child's intrinsic
 * sizes.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

public final class SizeModifier extends LayoutModifier implements IntrinsicMeasurable3 {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public boolean fillMax;

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasurable2 intrinsicMeasureScope, IntrinsicMeasurable measurable, int width) {
        // A fixed height (min equal to max) wins outright; otherwise the child's intrinsic height
        // for this width is clamped into the resolved range.
        long c = resolveConstraints((MeasureScope) intrinsicMeasureScope);
        if (Constraints.hasFixedHeight(c)) {
            return Constraints.maxHeight(c);
        }
        return ConstraintPacker.constrainHeight(measurable.maxIntrinsicHeight(width), c);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasurable2 intrinsicMeasureScope, IntrinsicMeasurable measurable, int height) {
        long c = resolveConstraints((MeasureScope) intrinsicMeasureScope);
        if (Constraints.hasFixedWidth(c)) {
            return Constraints.maxWidth(c);
        }
        return ConstraintPacker.constrainWidth(measurable.maxIntrinsicWidth(height), c);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasurable2 intrinsicMeasureScope, IntrinsicMeasurable measurable, int width) {
        long c = resolveConstraints((MeasureScope) intrinsicMeasureScope);
        if (Constraints.hasFixedHeight(c)) {
            // When the height is fixed, max equals min, so returning maxHeight gives the fixed
            // height for the minimum too.
            return Constraints.maxHeight(c);
        }
        return ConstraintPacker.constrainHeight(measurable.minIntrinsicHeight(width), c);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasurable2 intrinsicMeasureScope, IntrinsicMeasurable measurable, int height) {
        long c = resolveConstraints((MeasureScope) intrinsicMeasureScope);
        if (Constraints.hasFixedWidth(c)) {
            return Constraints.maxWidth(c);
        }
        return ConstraintPacker.constrainWidth(measurable.minIntrinsicWidth(height), c);
    }

    /**
     * Converts dp bounds to pixels via roundToPx; unset maxima become Integer.MAX_VALUE, meaning
     * unbounded, and unset minima become 0.
     */
    public final long resolveConstraints(MeasureScope measureScope) {
        int min;
        int maxWidth;
        int minHeight;
        int maxHeight;
        if (!FloatCompare.isEqual(this.right, Float.NaN)) {
            int px = measureScope.roundToPx(this.right);
            // Negative pixel maxima clamp to 0, so no bound goes below zero.
            if (px < 0) {
                px = 0;
            }
            maxWidth = px;
        } else {
            maxWidth = Integer.MAX_VALUE;
        }
        if (!FloatCompare.isEqual(this.bottom, Float.NaN)) {
            int px2 = measureScope.roundToPx(this.bottom);
            if (px2 < 0) {
                px2 = 0;
            }
            maxHeight = px2;
        } else {
            maxHeight = Integer.MAX_VALUE;
        }
        // Min width is clamped into 0..maxWidth, e.g. left 150 dp and right 100 dp at 2 px per dp
        // give min 300 clamped to 200; a min that reaches Integer.MAX_VALUE by clamping to an
        // unbounded max falls back to 0.
        if (!FloatCompare.isEqual(this.left, Float.NaN)) {
            int px3 = measureScope.roundToPx(this.left);
            if (px3 > maxWidth) {
                px3 = maxWidth;
            }
            if (px3 < 0) {
                px3 = 0;
            }
            if (px3 == Integer.MAX_VALUE) {
                min = 0;
            } else {
                min = px3;
            }
        } else {
            min = 0;
        }
        // Min height follows the same clamp rules against maxHeight.
        if (!FloatCompare.isEqual(this.top, Float.NaN)) {
            int px4 = measureScope.roundToPx(this.top);
            if (px4 > maxHeight) {
                px4 = maxHeight;
            }
            if (px4 < 0) {
                px4 = 0;
            }
            if (px4 != Integer.MAX_VALUE) {
                minHeight = px4;
            } else {
                minHeight = 0;
            }
        } else {
            minHeight = 0;
        }
        return ConstraintPacker.pack(min, maxWidth, minHeight, maxHeight);
    }

    @Override
    public MeasureResult2 measure(MeasureScope measureScope, IntrinsicMeasurable measurable, long constraints) {
        long c = resolveConstraints(measureScope);
        if (this.fillMax) {
            // fillMax merges both constraint sets in one ConstraintPacker.constrain call instead
            // of bound by bound.
            constraints = ConstraintPacker.constrain(constraints, c);
        } else {
            int l;
            int r;
            int t;
            int b;
            // A set left takes c's min width; an unset one keeps the incoming minimum but never
            // above c's max, e.g. incoming min 50 px with right resolved to 40 px gives l = 40.
            if (!FloatCompare.isEqual(this.left, Float.NaN)) {
                l = Constraints.minWidth(c);
            } else {
                l = Constraints.minWidth(constraints);
                int maxWidth2 = Constraints.maxWidth(c);
                if (l > maxWidth2) {
                    l = maxWidth2;
                }
            }
            if (!FloatCompare.isEqual(this.right, Float.NaN)) {
                r = Constraints.maxWidth(c);
            } else {
                // An unset right keeps the incoming maximum, raised to at least c's min width.
                r = Constraints.maxWidth(constraints);
                int minWidth2 = Constraints.minWidth(c);
                if (r < minWidth2) {
                    r = minWidth2;
                }
            }
            // Height bounds repeat the width logic, with top and bottom.
            if (!FloatCompare.isEqual(this.top, Float.NaN)) {
                t = Constraints.minHeight(c);
            } else {
                t = Constraints.minHeight(constraints);
                int maxHeight2 = Constraints.maxHeight(c);
                if (t > maxHeight2) {
                    t = maxHeight2;
                }
            }
            if (!FloatCompare.isEqual(this.bottom, Float.NaN)) {
                b = Constraints.maxHeight(c);
            } else {
                b = Constraints.maxHeight(constraints);
                int minHeight2 = Constraints.minHeight(c);
                if (b < minHeight2) {
                    b = minHeight2;
                }
            }
            constraints = ConstraintPacker.pack(l, r, t, b);
        }
        PlaceableLayout placeable = measurable.measure(constraints);
        // The layout takes the child's measured size and reports no alignment lines; the placement
        // block wraps the placeable.
        return measureScope.layout(placeable.layoutX, placeable.layoutY, MeasureTypes.EMPTY_ALIGNMENT_LINES, new AnimationStepLambda(placeable, 9));
    }
}
