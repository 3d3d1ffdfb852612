/*
 * Singleton that validates a layout weight and appends a LayoutWeightElement carrying it, with the
 * fill flag, to a Compose Modifier chain.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public final class WeightModifierElementFactory implements ModifierFactory, WeightScope {
    public static final WeightModifierElementFactory INSTANCE = new WeightModifierElementFactory();

    @Override
    public final Modifier applyWeight(Modifier modifier, float f, boolean z) {
        float f2;
        // The negated comparison also rejects NaN, because NaN > 0 is false. Zero and negative
        // weights throw as well.
        if (!(f > 0.0d)) {
            throw new IllegalArgumentException(("invalid weight " + f + "; must be greater than zero").toString());
        }
        // Positive infinity is clamped to Float.MAX_VALUE, so the element always receives a finite
        // weight.
        if (f > Float.MAX_VALUE) {
            f2 = Float.MAX_VALUE;
        } else {
            f2 = f;
        }
        return modifier.then(new LayoutWeightElement(f2, z));
    }
}
