/*
 * Immutable value type wrapping one float multiplier, compared by value.
 */
package unnamed;

public final class BaselineShift {
    public final float multiplier;

    public BaselineShift(float multiplier) {
        this.multiplier = multiplier;
    }

    @Override
    public final String toString() {
        return "BaselineShift(multiplier=" + this.multiplier + ')';
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.multiplier);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof BaselineShift) {
            // Float.compare rather than == makes NaN multipliers equal and keeps 0.0 and -0.0
            // distinct, which matches Float.hashCode.
            if (Float.compare(this.multiplier, ((BaselineShift) other).multiplier) == 0) {
                return true;
            }
        }
        return false;
    }
}
