/*
 * Immutable path segment holding the two control points and the end point of a cubic curve, with
 * value equality over all six coordinates.
 */
package unnamed;

public final class CubicCurveTo extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CubicCurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CubicCurveTo)) {
            return false;
        }
        CubicCurveTo cubicCurveTo = (CubicCurveTo) other;
        if (Float.compare(this.x1, cubicCurveTo.x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, cubicCurveTo.y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, cubicCurveTo.x2) != 0) {
            return false;
        }
        if (Float.compare(this.y2, cubicCurveTo.y2) != 0) {
            return false;
        }
        if (Float.compare(this.x3, cubicCurveTo.x3) != 0) {
            return false;
        }
        return Float.compare(this.y3, cubicCurveTo.y3) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the coordinates in the same order that equals checks them, starting from x1's hash
        // times 31 and adding y3's hash last, so equal curves hash alike.
        return Float.hashCode(this.y3) + HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(Float.hashCode(this.x1) * 31, this.y1, 31), this.x2, 31), this.y2, 31), this.x3, 31);
    }

    @Override
    public final String toString() {
        // The output is labelled CurveTo rather than with the class name, and the six values
        // follow in field order.
        StringBuilder sb = new StringBuilder("CurveTo(x1=");
        sb.append(this.x1);
        sb.append(", y1=");
        sb.append(this.y1);
        sb.append(", x2=");
        sb.append(this.x2);
        sb.append(", y2=");
        sb.append(this.y2);
        sb.append(", x3=");
        sb.append(this.x3);
        sb.append(", y3=");
        return StringHelper.appendAndBuild(sb, this.y3, ')');
    }
}
