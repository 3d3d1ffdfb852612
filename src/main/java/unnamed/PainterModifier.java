/*
 * Layout and draw modifier that sizes its content around a Painter and draws the painter behind
 * that content. measure and the four intrinsic queries pass constraints through
 * calculateScaledSize. When sizing to intrinsics, that method fits the painter's intrinsic size
 * into the incoming constraints using contentScale. handleEvent recomputes the scaled size against
 * the node's actual draw size, aligns it and draws the painter at that offset before drawing the
 * content. Both paths treat an infinite, NaN or unspecified intrinsic dimension as absent and fall
 * back to the constraint or the draw size.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

public final class PainterModifier extends LayoutModifier implements IntrinsicMeasurable3, EventHandler {
    public Alignment4 alignment;
    /**
     * Passed straight to Painter.draw together with colorFilter.
     */
    public float alpha;
    public ColorFilter2 colorFilter;
    public ContentScale contentScale;
    public Painter painter;
    /**
     * Takes effect only when the painter also reports a specified intrinsic size; see
     * shouldSizeToIntrinsics.
     */
    public boolean sizeToIntrinsics;

    // 9205357640488583168L is the packed (NaN, NaN) size, i.e. an unspecified size.
    public static boolean hasFiniteHeight(long j) {
        if (PackedSize.areEqual(j, 9205357640488583168L)) {
            return false;
        }
        // A specified size can still carry an infinite or NaN height, and such a height counts as
        // not finite.
        float height = PackedSize.getHeight(j);
        return (Float.isInfinite(height) || Float.isNaN(height)) ? false : true;
    }

    public static boolean hasFiniteWidth(long j) {
        if (PackedSize.areEqual(j, 9205357640488583168L)) {
            return false;
        }
        float width = PackedSize.getWidth(j);
        return (Float.isInfinite(width) || Float.isNaN(width)) ? false : true;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasurable2 intrinsicMeasureScope, IntrinsicMeasurable measurable, int i) {
        // When sizing to intrinsics, the answer is at least the minimum height of the scaled
        // constraints derived from width i. The painter's scaled size can therefore raise the
        // child's own intrinsic height but never lower it.
        if (shouldSizeToIntrinsics()) {
            long constraints = calculateScaledSize(ConstraintPacker.packConstraints(i, 0, 13));
            int maxIntrinsicHeight = measurable.maxIntrinsicHeight(i);
            return Math.max(Constraints.getMinHeight(constraints), maxIntrinsicHeight);
        }
        return measurable.maxIntrinsicHeight(i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasurable2 intrinsicMeasureScope, IntrinsicMeasurable measurable, int i) {
        if (shouldSizeToIntrinsics()) {
            long constraints = calculateScaledSize(ConstraintPacker.packConstraints(0, i, 7));
            int maxIntrinsicWidth = measurable.maxIntrinsicWidth(i);
            return Math.max(Constraints.getMinWidth(constraints), maxIntrinsicWidth);
        }
        return measurable.maxIntrinsicWidth(i);
    }

    public final boolean shouldSizeToIntrinsics() {
        // A painter whose intrinsic size is the unspecified packed value never drives sizing, even
        // when sizeToIntrinsics is set.
        return this.sizeToIntrinsics && this.painter.getIntrinsicSize() != 9205357640488583168L;
    }

    @Override
    public final MeasureResult2 measure(MeasureScope measure, IntrinsicMeasurable measurable, long j) {
        // The child is measured with the adjusted constraints, and the layout takes exactly the
        // child's measured size.
        PlaceableLayout placeable = measurable.measure(calculateScaledSize(j));
        return measure.layout(placeable.width, placeable.height, MeasureTypes.EMPTY_ALIGNMENT_LINES, new AnimationStepLambda(placeable, 7));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasurable2 intrinsicMeasureScope, IntrinsicMeasurable measurable, int i) {
        // Applies the same rule as maxIntrinsicHeight to the child's minimum intrinsic height.
        if (shouldSizeToIntrinsics()) {
            long constraints = calculateScaledSize(ConstraintPacker.packConstraints(i, 0, 13));
            int minIntrinsicHeight = measurable.minIntrinsicHeight(i);
            return Math.max(Constraints.getMinHeight(constraints), minIntrinsicHeight);
        }
        return measurable.minIntrinsicHeight(i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasurable2 intrinsicMeasureScope, IntrinsicMeasurable measurable, int i) {
        if (shouldSizeToIntrinsics()) {
            long constraints = calculateScaledSize(ConstraintPacker.packConstraints(0, i, 7));
            int minIntrinsicWidth = measurable.minIntrinsicWidth(i);
            return Math.max(Constraints.getMinWidth(constraints), minIntrinsicWidth);
        }
        return measurable.minIntrinsicWidth(i);
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }

    public final long calculateScaledSize(long j) {
        boolean hasBoundedDimens = Constraints.hasBoundedWidth(j) && Constraints.hasBoundedHeight(j);
        boolean hasFixedDimens = Constraints.hasFixedWidth(j) && Constraints.hasFixedHeight(j);
        // Fixed constraints, or bounded ones when not sizing to intrinsics, leave no choice. The
        // result is then a copy of j built from its maximum width and height, and the painter's
        // size is not consulted.
        if ((!shouldSizeToIntrinsics() && hasBoundedDimens) || hasFixedDimens) {
            return Constraints.copy(j, Constraints.getMaxWidth(j), 0, Constraints.getMaxHeight(j), 0, 10);
        }
        long intrinsicSize = this.painter.getIntrinsicSize();
        // Each axis uses the painter's finite intrinsic dimension, else the constraint minimum.
        // For example, an intrinsic 300 by 50 under a maximum width of 200 is clamped to 200 by 50
        // below.
        int minWidth = hasFiniteWidth(intrinsicSize) ? Math.round(PackedSize.getWidth(intrinsicSize)) : Constraints.getMinWidth(j);
        int minHeight = hasFiniteHeight(intrinsicSize) ? Math.round(PackedSize.getHeight(intrinsicSize)) : Constraints.getMinHeight(j);
        int constrainWidth = ConstraintPacker.constrainWidth(minWidth, j);
        int constrainHeight = ConstraintPacker.constrainHeight(minHeight, j);
        long createSize = SizeFactory.createSize(constrainWidth, constrainHeight);
        // The source size takes the painter's finite dimensions, keeps the clamped value for any
        // axis the painter lacks, and is scaled by contentScale toward the clamped destination.
        if (shouldSizeToIntrinsics()) {
            float width = !hasFiniteWidth(this.painter.getIntrinsicSize()) ? PackedSize.getWidth(createSize) : PackedSize.getWidth(this.painter.getIntrinsicSize());
            float height = !hasFiniteHeight(this.painter.getIntrinsicSize()) ? PackedSize.getHeight(createSize) : PackedSize.getHeight(this.painter.getIntrinsicSize());
            long createSize2 = SizeFactory.createSize(width, height);
            // A destination with a zero side gives size 0L instead of asking contentScale for a
            // factor against zero.
            if (PackedSize.getWidth(createSize) != 0.0f && PackedSize.getHeight(createSize) != 0.0f) {
                long computeScaleFactor = this.contentScale.computeScaleFactor(createSize2, createSize);
                createSize = SizeFactory.createSize(ScaleFactorHelper.scaleX(computeScaleFactor) * PackedSize.getWidth(createSize2), ScaleFactorHelper.scaleY(computeScaleFactor) * PackedSize.getHeight(createSize2));
            } else {
                createSize = 0;
            }
        }
        // The scaled size is rounded and clamped into j again, because the content scale may have
        // grown it past the bounds.
        int constrainWidth2 = ConstraintPacker.constrainWidth(Math.round(PackedSize.getWidth(createSize)), j);
        return Constraints.copy(j, constrainWidth2, 0, ConstraintPacker.constrainHeight(Math.round(PackedSize.getHeight(createSize)), j), 0, 10);
    }

    @Override
    public final void handleEvent(ContentDrawScope contentDrawScope) {
        DrawNode drawNode = contentDrawScope.drawNode;
        long intrinsicSize = this.painter.getIntrinsicSize();
        // At draw time, a missing intrinsic dimension falls back to the node's current size rather
        // than to a constraint.
        long createSize = SizeFactory.createSize(hasFiniteWidth(intrinsicSize) ? PackedSize.getWidth(intrinsicSize) : PackedSize.getWidth(drawNode.getSize()), hasFiniteHeight(intrinsicSize) ? PackedSize.getHeight(intrinsicSize) : PackedSize.getHeight(drawNode.getSize()));
        long scaledSize;
        // A node with zero width or zero height draws the painter at size 0L.
        if (PackedSize.getWidth(drawNode.getSize()) == 0.0f || PackedSize.getHeight(drawNode.getSize()) == 0.0f) {
            scaledSize = 0L;
        } else {
            long computeScaleFactor = this.contentScale.computeScaleFactor(createSize, drawNode.getSize());
            scaledSize = SizeFactory.createSize(ScaleFactorHelper.scaleX(computeScaleFactor) * PackedSize.getWidth(createSize), ScaleFactorHelper.scaleY(computeScaleFactor) * PackedSize.getHeight(createSize));
        }
        // Alignment works on rounded integer sizes and is given the layout direction.
        long alignedOffset = this.alignment.align(IntMath.pack(Math.round(PackedSize.getWidth(scaledSize)), Math.round(PackedSize.getHeight(scaledSize))), IntMath.pack(Math.round(PackedSize.getWidth(drawNode.getSize())), Math.round(PackedSize.getHeight(drawNode.getSize()))), contentDrawScope.getLayoutDirection());
        // The packed offset holds x in the high 32 bits and y in the low 32 bits, and casting each
        // half to int keeps negative offsets negative.
        float f = (int) (alignedOffset >> 32);
        float f2 = (int) (alignedOffset & 4294967295L);
        ((ObjectWrapper) drawNode.drawParams.canvas).translate(f, f2);
        // The translation is undone in finally, so the content drawn next is not shifted even when
        // the painter's draw throws.
        try {
            this.painter.draw(contentDrawScope, scaledSize, this.alpha, this.colorFilter);
        } finally {
            ((ObjectWrapper) drawNode.drawParams.canvas).translate(-f, -f2);
        }
        // Content is drawn after the painter, so it appears on top of it.
        contentDrawScope.drawContent();
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }
}
