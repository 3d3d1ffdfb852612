/*
 * Layout modifier that measures its child with constraints from resolveOffset and reports the
 * child's size as its own. When isForward is true, those constraints are first clamped to the
 * incoming ones. Intrinsic sizes pass straight through to the child.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;

public abstract class SeekableMediaSource extends LayoutNode implements LayoutModifier {
    public abstract boolean isForward();

    public abstract long resolveOffset(Measurable measurable, long constraints);

    @Override
    public int maxIntrinsicHeight(IntrinsicScope intrinsicScope, Measurable measurable, int size) {
        return measurable.maxIntrinsicHeight(size);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicScope intrinsicScope, Measurable measurable, int size) {
        return measurable.maxIntrinsicWidth(size);
    }

    @Override
    public final MeasureResult measure(Density density, Measurable measurable, long constraints) {
        long resolveOffset = resolveOffset(measurable, constraints);
        boolean isForward = isForward();
        if (isForward) {
            // Without this clamp, resolveOffset's constraints reach the child unchanged even if
            // they exceed the incoming ones.
            resolveOffset = ConstraintPacker.constrain(constraints, resolveOffset);
        }
        Placeable placeable = measurable.measure(resolveOffset);
        int width = placeable.layoutX;
        int height = placeable.layoutY;
        // The layout takes the child's measured size, and AnimationStepLambda receives the
        // placeable for the placement step.
        return density.layout(width, height, Alignment.EMPTY, new AnimationStepLambda(placeable, 6));
    }

    @Override
    public int minIntrinsicHeight(IntrinsicScope intrinsicScope, Measurable measurable, int size) {
        return measurable.minIntrinsicHeight(size);
    }

    @Override
    public int minIntrinsicWidth(IntrinsicScope intrinsicScope, Measurable measurable, int size) {
        return measurable.minIntrinsicWidth(size);
    }
}
