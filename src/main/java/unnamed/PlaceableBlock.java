/*
 * Places up to four measured children inside a layout, as a one-argument lambda that receives a
 * LayoutDrawer. The constructor captures the positions and offsets computed during measurement.
 * invoke calls LayoutDrawer.drawAligned for each child, adds verticalOffset to the child's offset,
 * and rounds the sum with FloatMath.round.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaceableBlock
        extends Lambda
        implements Function1 {
    public final PlaceableLayout endPlaceable;
    public final int endX;
    public final float endOffset;
    public final PlaceableLayout leadingPlaceable;
    public final boolean hasTrailingIcon;
    public final float trailingIconSize;
    /**
     * Used only to convert LayoutDimens.SPACING to pixels.
     */
    public final MeasureScope density;

    public final PlaceableLayout middlePlaceable;
    public final int middleX;
    public final float middleOffset;
    public final PlaceableLayout trailingPlaceable;
    public final int trailingX;
    public final float trailingOffset;
    public final float verticalOffset;
    public final int containerHeight;

    public PlaceableBlock(
            PlaceableLayout leadingPlaceable,
            boolean hasTrailingIcon,
            float trailingIconSize,
            PlaceableLayout trailingPlaceable,
            int trailingX,
            float trailingOffset,
            float verticalOffset,

            PlaceableLayout middlePlaceable,
            int middleX,
            float middleOffset,
            PlaceableLayout endPlaceable,
            int endX,
            float endOffset,
            int containerHeight,
            MeasureScope density) {
        // Arity 1: invoke takes the LayoutDrawer.
        super(1);
        this.leadingPlaceable = leadingPlaceable;
        this.hasTrailingIcon = hasTrailingIcon;
        this.trailingIconSize = trailingIconSize;
        this.trailingPlaceable = trailingPlaceable;
        this.trailingX = trailingX;
        this.trailingOffset = trailingOffset;
        this.verticalOffset = verticalOffset;
        this.middlePlaceable = middlePlaceable;
        this.middleX = middleX;
        this.middleOffset = middleOffset;
        this.endPlaceable = endPlaceable;
        this.endX = endX;
        this.endOffset = endOffset;
        this.containerHeight = containerHeight;
        this.density = density;
    }

    @Override
    public final Object invoke(Object object) {
        LayoutDrawer layoutDrawer = (LayoutDrawer) object;

        if (leadingPlaceable != null) {
            // This is half the space left after subtracting leadingPlaceable.layoutX from
            // containerHeight, so a height of 56 and a layoutX of 24 give 16.
            int leadingY = (containerHeight - leadingPlaceable.layoutX) / 2;
            float spacing = LayoutDimens.SPACING;
            // The leading child's offset is the middle child's offset minus SPACING, converted to
            // pixels through the measure scope's density.
            int adjustedY = FloatMath.round((middleOffset - density.toPx(spacing)) + verticalOffset);

            LayoutDrawer.drawAligned(layoutDrawer, leadingPlaceable, leadingY, adjustedY);
        }

        // The trailing child is placed only when hasTrailingIcon is set or trailingIconSize is
        // nonzero; the middle and end children are placed unconditionally.
        if (hasTrailingIcon || trailingIconSize != 0.0f) {
            int yOffset = FloatMath.round(trailingOffset + verticalOffset);

            LayoutDrawer.drawAligned(layoutDrawer, trailingPlaceable, trailingX, yOffset);
        }

        int middleY = FloatMath.round(middleOffset + verticalOffset);

        LayoutDrawer.drawAligned(layoutDrawer, middlePlaceable, middleX, middleY);

        int endOffsetY = FloatMath.round(endOffset + verticalOffset);

        LayoutDrawer.drawAligned(layoutDrawer, endPlaceable, endX, endOffsetY);
        return Unit.INSTANCE;
    }
}
