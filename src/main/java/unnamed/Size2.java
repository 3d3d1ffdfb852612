/*
 * Value pair of width and height KeyEventMatcher objects, equal when both fields are equal.
 * UNSPECIFIED uses the shared UnspecifiedMatcher for both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Size2 {
    public static final Size2 UNSPECIFIED;
    public final KeyEventMatcher width;
    public final KeyEventMatcher height;

    static {
        final UnspecifiedMatcher unspecified = UnspecifiedMatcher.INSTANCE;
        UNSPECIFIED = new Size2(unspecified, unspecified);
    }

    public Size2(final KeyEventMatcher width1, final KeyEventMatcher height1) {
        this.width = width1;
        this.height = height1;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Size2)) {
            return false;
        }
        final Size2 size = (Size2)o;
        return Intrinsics.areEqual(this.width, size.width) && Intrinsics.areEqual(this.height, size.height);
    }
    
    @Override
    public final int hashCode() {
        // Dereferences both fields, so hashCode needs them non-null even though equals tolerates
        // nulls. Order matters: hashes 1 and 2 give 33, while swapped they give 63.
        return this.width.hashCode() * 31 + this.height.hashCode();
    }
    
    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
