/*
 * Places children along one axis with a fixed gap and start alignment, mirrored for right-to-left
 * layouts. arrange walks the sizes in layout order, keeps each child from running past the end of
 * the available space and trims the gap when room runs out. It then shifts every position by the
 * leftover space when the direction calls for it. arrangeLtr forces left-to-right, and equality,
 * hashing and text are all derived from spacing together with the start alignment.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;

public final class SpacedAlignedArrangement implements Arrangement, NestedScrollHandler {

    public final float spacing;
    public final float crossAxisSpacing;

    public SpacedAlignedArrangement(float spacing) {
        this.spacing = spacing;
        this.crossAxisSpacing = spacing;
    }

    @Override
    public float getSpacing() {
        return this.crossAxisSpacing;
    }

    @Override
    public void arrange(
            Density density,
            int totalSize,
            int[] sizes,
            LayoutDirection layoutDirection,
            int[] outPositions) {
        // Empty input leaves outPositions untouched.
        if (sizes.length == 0) {
            return;
        }
        int spacingPx = density.roundToPx(this.spacing);
        boolean isRtl = layoutDirection == LayoutDirection.Rtl;
        TypedStrategy strategy = ArrangementDefaults.STRATEGY;
        int occupied = 0;
        int lastSpace = 0;
        if (isRtl) {
            for (int index = sizes.length - 1; index >= 0; index--) {
                int size = sizes[index];
                // Each child starts at the running end but never past totalSize - size, and the
                // gap after it shrinks to whatever room remains.
                outPositions[index] = Math.min(occupied, totalSize - size);
                lastSpace = Math.min(spacingPx, (totalSize - outPositions[index]) - size);
                occupied = outPositions[index] + size + lastSpace;
            }
        } else {
            int index = 0;
            for (int size : sizes) {
                outPositions[index] = Math.min(occupied, totalSize - size);
                lastSpace = Math.min(spacingPx, (totalSize - outPositions[index]) - size);
                occupied = outPositions[index] + size + lastSpace;
                index++;
            }
        }
        // consumed leaves out the trailing gap. Example with totalSize 100, sizes [20, 30] and gap
        // 10: LTR gives [0, 30], consumed 60 and offset 0; RTL fills from the last child to give
        // [40, 0], then offset round(2 * 20) = 40 turns that into [80, 40], flush right.
        int consumed = occupied - lastSpace;
        if (consumed < totalSize) {
            float center = (totalSize - consumed) / 2.0f;
            // start alignment, mirrored for right-to-left layouts
            float bias = -1.0f;
            if (layoutDirection != LayoutDirection.Ltr) {
                bias *= -1.0f;
            }
            // A bias of -1 gives offset 0 for LTR, and a bias of 1 gives the whole leftover space
            // for RTL.
            int offset = Math.round((1 + bias) * center);
            int length = outPositions.length;
            for (int position = 0; position < length; position++) {
                outPositions[position] = outPositions[position] + offset;
            }
        }
    }

    @Override
    public void arrangeLtr(
            int totalSize,
            MeasureScope measureScope,
            int[] sizes,
            int[] outPositions) {
        arrange(measureScope, totalSize, sizes, LayoutDirection.Ltr, outPositions);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpacedAlignedArrangement)) {
            return false;
        }
        SpacedAlignedArrangement that = (SpacedAlignedArrangement) other;
        return FloatCompare.isEqual(this.spacing, that.spacing) && HorizontalAlignments.START.equals(HorizontalAlignments.START);
    }

    public int hashCode() {
        int hashCode = ((Float.hashCode(this.spacing) * 31) + Boolean.hashCode(true)) * 31;
        return HorizontalAlignments.START.hashCode() + hashCode;
    }

    public String toString() {
        return "Arrangement#spacedAligned(" + ((Object) FloatCompare.format(this.spacing)) + ", " + HorizontalAlignments.START + ')';
    }
}
