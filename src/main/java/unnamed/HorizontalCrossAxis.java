/*
 * Cross-axis alignment that positions content using a wrapped horizontal alignment. Equality,
 * hashing and text form all come from that alignment alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalCrossAxis extends CrossAxisAlignment {
    public final HorizontalAlignment alignment;

    public HorizontalCrossAxis(AlignmentSpec alignment) {
        this.alignment = alignment;
    }

    @Override
    public final int align(int size, IntrinsicContext intrinsicContext) {
        // The offset comes entirely from the wrapped alignment, called with 0, the given size and
        // the intrinsic context.
        return this.alignment.align(0, size, intrinsicContext);
    }

    @Override public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalCrossAxis)) {
            return false;
        }
        HorizontalCrossAxis horizontalCrossAxis = (HorizontalCrossAxis) obj;
        return Intrinsics.areEqual(this.alignment, horizontalCrossAxis.alignment);
    }

    @Override public final int hashCode() {
        return this.alignment.hashCode();
    }

    @Override public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.alignment + ")";
    }
}
