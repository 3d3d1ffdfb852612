/*
 * Combines two intrinsic measurables into one that answers each of the four intrinsic queries with
 * the larger of the two results. Both parts get the same density and context, so the union is as
 * large as whichever part needs more in that direction. Equality depends on the ordered pair of
 * parts.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import kotlin.jvm.internal.Intrinsics;

public final class MaxUnion implements IntrinsicMeasurable {
    public final IntrinsicMeasurable first;
    public final IntrinsicMeasurable second;

    public MaxUnion(IntrinsicMeasurable first, IntrinsicMeasurable second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int minIntrinsicWidth(Density density) {
        // For example, minimum widths of 40 and 60 give 60; the same rule applies to every other
        // query.
        return Math.max(first.minIntrinsicWidth(density),
                second.minIntrinsicWidth(density));
    }

    @Override
    public final int minIntrinsicHeight(Density density, IntrinsicContext intrinsicContext) {
        return Math.max(
                first.minIntrinsicHeight(density, intrinsicContext),
                second.minIntrinsicHeight(density, intrinsicContext)
        );
    }

    @Override
    public final int maxIntrinsicWidth(Density density) {
        return Math.max(
                first.maxIntrinsicWidth(density),
                second.maxIntrinsicWidth(density)
        );
    }

    @Override
    public final int maxIntrinsicHeight(Density density, IntrinsicContext intrinsicContext) {
        return Math.max(
                first.maxIntrinsicHeight(density, intrinsicContext),
                second.maxIntrinsicHeight(density, intrinsicContext)
        );
    }

    @Override public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MaxUnion)) return false;
        MaxUnion otherUnion = (MaxUnion) obj;
        return Intrinsics.areEqual(otherUnion.first, this.first)
                && Intrinsics.areEqual(otherUnion.second, this.second);
    }

    @Override public final int hashCode() {
        int result = first.hashCode();
        // Second is weighted by 31, so swapping the parts usually changes the hash. This matches
        // equals, which compares first with first and second with second.
        result = 31 * second.hashCode() + result;
        return result;
    }

    @Override public final String toString() {
        return "(" + first + " ∪ " + second + ")";
    }
}
