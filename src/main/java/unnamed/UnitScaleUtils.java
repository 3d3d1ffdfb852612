package unnamed;

public abstract class UnitScaleUtils {
    public static DensityImpl SizeContainer() {
        return new DensityImpl(1.0f, 1.0f);
    }

    /**
     * Rounds up, e.g. 2.1f gives 3 and -2.7f gives -2.
     */
    public static final int ceilToInt(float f) {
        return Math.round((float) Math.ceil(f));
    }
}
