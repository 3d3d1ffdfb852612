/*
 * Immutable axis-aligned float rectangle stored as left, top, right and bottom, with geometry
 * queries and translation. Points and offsets arrive as packed longs read through Offset.getX and
 * getY. Every operation returns a new instance rather than changing fields.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

public final class Rect2 {

    public final float top;
    public final float bottom;
    public final float right;
    public final float left;

    public static final Rect2 Zero = new Rect2(0.0f, 0.0F, 0.0F, 0.0F);


    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
    /**
     * Half-open test: left and top edges count as inside, right and bottom edges do not. For
     * (0,0,10,10), the point (10,5) is outside.
     */
    public final boolean contains(long i) {
        return Offset.getX(i) >= this.left && Offset.getX(i) < this.right && Offset.getY(i) >= this.top && Offset.getY(i) < this.bottom;
    }
    public final long getCenter() {
        // For (2,4,10,8) the width is 8 and the height is 4, so the centre is x=4+2=6, y=2+4=6,
        // packed into one long.
        return FloatBits.packFloats(getWidth() / 2.0f + this.left, getHeight() / 2.0f + this.top);
    }
    public final float getHeight() {
        return this.bottom - this.top;
    }
    public final float getWidth() {
        return this.right - this.left;
    }

        /**
         * Takes the inner edges of both rectangles. Disjoint inputs give an inverted result that
         * isEmpty reports as empty: (0,0,1,1) with (2,2,3,3) yields (2,2,1,1).
         */
        public final Rect2 intersect(Rect2 other) {
        return new Rect2(Math.max(this.left, other.left), Math.max(this.top, other.top), Math.min(this.right, other.right), Math.min(this.bottom, other.bottom));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rect2)) {
            return false;
        }
        Rect2 rect = (Rect2) other;
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, matching the
        // Float.hashCode values used in hashCode.
        if (Float.compare(this.left, rect.left) != 0 || Float.compare(this.top, rect.top) != 0 || Float.compare(this.right, rect.right) != 0 || Float.compare(this.bottom, rect.bottom) != 0) {
            return false;
        }
        return true;
    }

    public final boolean isEmpty() {
        // Zero-width, zero-height and inverted rectangles all count as empty.
        return this.left >= this.right || this.top >= this.bottom;
    }

    public final boolean overlaps(Rect2 other) {
        // Rectangles that only share an edge do not overlap, for example (0,0,1,1) and (1,0,2,1).
        return !(this.right <= other.left || other.right <= this.left || this.bottom <= other.top || other.bottom <= this.top);
    }

        public final Rect2 translate(float dx, float dy) {
        return new Rect2(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }
    public final int hashCode() {
        return Float.hashCode(this.bottom) + HashCombiner.mix(HashCombiner.mix(Float.hashCode(this.left) * 31, this.top, 31), this.right, 31);
    }
    public final Rect2 translateByOffset(long j) {
        // The offset's x shifts left and right, and its y shifts top and bottom, so width and
        // height are kept.
        return new Rect2(Offset.getX(j) + this.left, Offset.getY(j) + this.top, Offset.getX(j) + this.right, Offset.getY(j) + this.bottom);
    }

    @Override
    public final String toString() {
        return "Rect.fromLTRB(" + FloatFormatter.format(this.left) + ", " + FloatFormatter.format(this.top) + ", " + FloatFormatter.format(this.right) + ", " + FloatFormatter.format(this.bottom) + ")";
    }
}
