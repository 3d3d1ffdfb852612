/*
 * Corner size that is a fixed share of the shape's smaller side, range-checked at construction and
 * compared by value.
 */
package unnamed;

/**
 * Corner size given as a percentage of the minimum dimension of the shape.
 * The percent should be within the range [0, 100].
 */
public final class PercentCornerSize implements CornerSizeSpec {
    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
        // Both ends are allowed; NaN passes because both comparisons are false for it.
        if (percent < 0.0f || percent > 100.0f) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final float toPx(long shapeSize, ScreenDensity density) {
        // E.g. a minimum dimension of 200 with percent 25 gives 200 * 0.25 = 50.
        return PackedSize.getMinDimension(shapeSize) * (percent / 100.0f);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PercentCornerSize)) return false;
        PercentCornerSize that = (PercentCornerSize) other;
        return Float.compare(percent, that.percent) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(percent);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + percent + "%)";
    }
}
