/*
 * An immutable value of seven arc parameters: two ellipse radii, theta, two flags and a dx, dy
 * offset, passed to PathCommand with the tag 3. It gives field-by-field equality, a matching hash
 * and a string listing every field.
 */
package unnamed;

public final class RelativeArcTo extends PathCommand {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartDx;
    public final float arcStartDy;

    public RelativeArcTo(float f, float f2, float f3, boolean z, boolean z2, float f4, float f5) {
        super(3);
        this.horizontalEllipseRadius = f;
        this.verticalEllipseRadius = f2;
        this.theta = f3;
        this.isMoreThanHalf = z;
        this.isPositiveArc = z2;
        this.arcStartDx = f4;
        this.arcStartDy = f5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeArcTo)) {
            return false;
        }
        RelativeArcTo that = (RelativeArcTo) obj;
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // keeping equals consistent with Float.hashCode.
        if (Float.compare(this.horizontalEllipseRadius, that.horizontalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.verticalEllipseRadius, that.verticalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.theta, that.theta) != 0) {
            return false;
        }
        if (this.isMoreThanHalf != that.isMoreThanHalf) {
            return false;
        }
        if (this.isPositiveArc != that.isPositiveArc) {
            return false;
        }
        if (Float.compare(this.arcStartDx, that.arcStartDx) != 0) {
            return false;
        }
        return Float.compare(this.arcStartDy, that.arcStartDy) == 0;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash in declaration order, and int
        // overflow wraps around. For example, all floats 0 and both flags false give 0, 0, 0,
        // 1237, 39584, 1227104, 38040224.
        int result = Float.hashCode(this.horizontalEllipseRadius);
        int result2 = result * 31;
        int result3 = result2 + Float.hashCode(this.verticalEllipseRadius);
        int result4 = result3 * 31;
        int result5 = result4 + Float.hashCode(this.theta);
        int result6 = result5 * 31;
        int result7 = result6 + Boolean.hashCode(this.isMoreThanHalf);
        int result8 = result7 * 31;
        int result9 = result8 + Boolean.hashCode(this.isPositiveArc);
        int result10 = result9 * 31;
        int result11 = result10 + Float.hashCode(this.arcStartDx);
        int result12 = result11 * 31;
        return result12 + Float.hashCode(this.arcStartDy);
    }

    @Override
    public final String toString() {
        // Yields text such as RelativeArcTo(horizontalEllipseRadius=1.0, ..., arcStartDy=0.0),
        // with the fields in declaration order.
        StringBuilder sb = new StringBuilder();
        sb.append("RelativeArcTo(horizontalEllipseRadius=");
        sb.append(this.horizontalEllipseRadius);
        sb.append(", verticalEllipseRadius=");
        sb.append(this.verticalEllipseRadius);
        sb.append(", theta=");
        sb.append(this.theta);
        sb.append(", isMoreThanHalf=");
        sb.append(this.isMoreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(this.isPositiveArc);
        sb.append(", arcStartDx=");
        sb.append(this.arcStartDx);
        sb.append(", arcStartDy=");
        sb.append(this.arcStartDy);
        sb.append(')');
        return sb.toString();
    }
}
