/*
 * Path segment that holds the offset (dx, dy) of a relative reflective quadratic curve, compared
 * by exact float value.
 */
package unnamed;

public final class RelativeReflectiveQuadTo extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeReflectiveQuadTo(float x, float y) {
        super(1);
        this.dx = x;
        this.dy = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeReflectiveQuadTo)) {
            return false;
        }
        RelativeReflectiveQuadTo reflectiveQuadTo = (RelativeReflectiveQuadTo) other;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f. This
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(this.dx, reflectiveQuadTo.dx) != 0) {
            return false;
        }
        return Float.compare(this.dy, reflectiveQuadTo.dy) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is the dx hash times 31 plus the dy hash, matching the field order used in
        // equals.
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    @Override
    public final String toString() {
        return "RelativeReflectiveQuadTo(dx=" + this.dx + ", dy=" + this.dy + ')';
    }
}
