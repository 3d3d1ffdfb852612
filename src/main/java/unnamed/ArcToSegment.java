/*
 * Immutable value holding the parameters of one elliptical arc path command: two radii, theta, two
 * arc flags and two coordinates, all set in the constructor and never changed afterwards.
 * toString, equals and hashCode each cover the same seven fields in the same order, so two
 * segments built from equal arguments compare equal, hash alike and print alike.
 */
package unnamed;

/**
 * Elliptical arc path command.
 */
public final class ArcToSegment extends PathCommand {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;

    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;

    public final float arcStartX;
    public final float arcStartY;


    /**
     * Prints every field in declaration order, e.g. ArcTo(horizontalEllipseRadius=1.0,
     * verticalEllipseRadius=2.0, ..., arcStartY=0.0).
     */
    public String toString() {
        StringBuilder out = new StringBuilder("ArcTo(horizontalEllipseRadius=").append(this.horizontalEllipseRadius);
        out.append(", verticalEllipseRadius=").append(this.verticalEllipseRadius);
        out.append(", theta=").append(this.theta).append(", isMoreThanHalf=");
        out.append(this.isMoreThanHalf).append(", isPositiveArc=").append(this.isPositiveArc);
        out.append(", arcStartX=");
        out.append(this.arcStartX);
        out.append(", arcStartY=").append(this.arcStartY);
        out.append(')');
        return out.toString();
    }

    /**
     * Folds the fields in the same order equals checks them, passing 31 to each HashCombiner call;
     * the first and last floats go through Float.hashCode, which matches the Float.compare test in
     * equals.
     */
    public int hashCode() {
        int result = Float.hashCode(this.horizontalEllipseRadius);
        result = HashCombiner.mix(result * 31, this.verticalEllipseRadius, 31);
        int next = HashCombiner.mix(result, this.theta, 31);
        result = HashCombiner.step(next, 31, this.isMoreThanHalf);
        next = HashCombiner.step(result, 31, this.isPositiveArc);
        result = HashCombiner.mix(next, this.arcStartX, 31);
        return result + Float.hashCode(this.arcStartY);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ArcToSegment)) {
            return false;
        } else {
            ArcToSegment that = (ArcToSegment) other;
            // Float.compare rather than == makes NaN equal to NaN and 0.0f unequal to -0.0f,
            // keeping the float tests consistent with Float.hashCode.
            if (Float.compare(this.horizontalEllipseRadius, that.horizontalEllipseRadius) != 0) {
                return false;
            } else if (Float.compare(this.verticalEllipseRadius, that.verticalEllipseRadius) != 0) {
                return false;
            } else if (Float.compare(this.theta, that.theta) != 0) {
                return false;
            } else if (this.isMoreThanHalf != that.isMoreThanHalf) {
                return false;
            } else if (this.isPositiveArc != that.isPositiveArc) {
                return false;
            } else if (Float.compare(this.arcStartX, that.arcStartX) != 0) {
                return false;
            } else {
                return Float.compare(this.arcStartY, that.arcStartY) == 0;
            }
        }
    }


    public ArcToSegment(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }
}
