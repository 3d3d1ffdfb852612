/*
 * Plain holder of four public, mutable values with no behaviour.
 */
package unnamed;

import android.util.Rational;

public final class AspectRatioParams {
    public int flags;
    public Rational aspectRatio;
    public int rotation;
    public int maxLines;
}
