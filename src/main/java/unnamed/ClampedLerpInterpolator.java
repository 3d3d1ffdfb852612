/*
 * Overrides defaultScale to return InterpolationUtils.lerp of 0.4 and 1.0 with f; f2 is ignored.
 */
package unnamed;

public final class ClampedLerpInterpolator extends SharedHelper {
    public ClampedLerpInterpolator(int i) {
        super(i);
    }

    @Override
    public final float defaultScale(float f, float f2) {
        return InterpolationUtils.lerp(0.4f, 1.0f, f);
    }
}
