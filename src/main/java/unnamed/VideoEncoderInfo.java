package unnamed;

import android.util.Range;

public interface VideoEncoderInfo {
    /**
     * True if isSizeSupported(i, i2) holds, or, only when canSwapWidthHeight() is true, if
     * isSizeSupported holds with the two arguments swapped.
     */
    default boolean isSizeSupportedAllowSwapping(int i, int i2) {
        return isSizeSupported(i, i2) || (canSwapWidthHeight() && isSizeSupported(i2, i));
    }

    int b();

    Range c();

    boolean canSwapWidthHeight();

    Range e(int i);

    Range f(int i);

    int g();

    Range h();

    boolean isSizeSupported(int i, int i2);

    Range j();
}
