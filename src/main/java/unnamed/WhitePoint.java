/*
 * Immutable chromaticity pair with value equality; toXyz scales it to a tristimulus triple whose
 * middle component is 1.
 */
package unnamed;

public final class WhitePoint {

    public final float x;

    public final float y;

    public WhitePoint(float x, float y) {

        this.x = x;

        this.y = y;
    }

    public final float[] toXyz() {

        float currentX = this.x;

        float currentY = this.y;

        // Divides by y: x 0.3127 and y 0.3290 give about {0.9505, 1, 1.0891}, while a y of 0 gives
        // infinite or NaN components instead of an exception.
        float[] xyz = new float[]{currentX / currentY, 1.0f, (1.0f - currentX - currentY) / currentY};

        return xyz;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof WhitePoint)) {
            return false;
        }

        WhitePoint that = (WhitePoint) obj;

        if (Float.compare(this.x, that.x) != 0) {
            return false;
        }

        if (Float.compare(this.y, that.y) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {

        // The hash is 31 times the x hash plus the y hash, built on Float.hashCode so it agrees
        // with the Float.compare checks in equals.
        int xHash = Float.hashCode(this.x);

        xHash = xHash * 31;

        int yHash = Float.hashCode(this.y);

        return xHash + yHash;
    }

    public final String toString() {

        StringBuilder sb = new StringBuilder();

        sb.append("WhitePoint(x=");

        sb.append(this.x);

        sb.append(", y=");

        sb.append(this.y);

        sb.append(')');

        return sb.toString();
    }
}
