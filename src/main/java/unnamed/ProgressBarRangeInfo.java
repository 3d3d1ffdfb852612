/*
 * Value object pairing a Ty range with a fixed current value of 0.0 and 0 steps; equality, hash
 * and text form depend only on range.
 */
package unnamed;

public final class ProgressBarRangeInfo {
    public static final ProgressBarRangeInfo DEFAULT = new ProgressBarRangeInfo(new Ty());

    public final Ty range;

    public ProgressBarRangeInfo(Ty range) {
        this.range = range;

        // The current value is the constant 0.0f, so this NaN check passes every time.
        boolean isNaN = Float.isNaN(0.0f);
        if (isNaN) {
            throw new IllegalArgumentException("current must not be NaN");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressBarRangeInfo)) {
            return false;
        }
        ProgressBarRangeInfo progressBar = (ProgressBarRangeInfo) other;
        boolean rangeEquals = this.range.equals(progressBar.range);
        if (!rangeEquals) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * (31 * hash(0.0f) + range.hashCode()); Float.hashCode(0.0f) is 0, so the
        // result reduces to 31 * range.hashCode().
        int result = 31 * Float.hashCode(0.0f);
        int endResult = this.range.hashCode();
        result = 31 * (result + endResult);
        return result;
    }

    @Override
    public final String toString() {
        return "ProgressBarRangeInfo(current=0.0, range=" + this.range + ", steps=0)";
    }
}
