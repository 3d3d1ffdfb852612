/*
 * Compose unit helpers: a Density whose density and font scale are both 1, and rounding a float up
 * to an int.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;

public abstract class UnitScaleUtils {
    public static Density SizeContainer() {
        return DensityKt.Density(1.0f, 1.0f);
    }

    public static final int ceilToInt(float f) {
        // Rounds toward positive infinity; for example 2.1 gives 3 and -2.5 gives -2.
        return Math.round((float) Math.ceil(f));
    }
}
