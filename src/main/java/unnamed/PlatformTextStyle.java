/*
 * Value object that pairs a span style with a paragraph style. equals and hashCode cover both
 * fields, and either field may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformTextStyle {
    public final yU0 paragraphStyle;
    public final CU0 spanStyle;

    public PlatformTextStyle(CU0 spanStyle, yU0 paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformTextStyle)) {
            return false;
        }
        PlatformTextStyle platformTextStyle = (PlatformTextStyle) obj;
        // The paragraph style is compared first, but both fields must match. Intrinsics.areEqual
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(this.paragraphStyle, platformTextStyle.paragraphStyle)) {
            return false;
        }
        return Intrinsics.areEqual(this.spanStyle, platformTextStyle.spanStyle);
    }

    @Override
    public final int hashCode() {
        CU0 spanStyle = this.spanStyle;
        // The spanStyle hash is multiplied by 31 and the paragraphStyle hash added, with null
        // fields counted as 0, so two null fields hash to 0.
        int iHashCode = (spanStyle != null ? spanStyle.hashCode() : 0) * 31;
        yU0 paragraphStyle = this.paragraphStyle;
        return iHashCode + (paragraphStyle != null ? paragraphStyle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphStyle + ')';
    }
}
