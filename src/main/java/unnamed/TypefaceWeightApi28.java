/*
 * Wraps Typeface.create(family, weight, italic), which is available from API 28.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class TypefaceWeightApi28 {

    public static Typeface createTypeface(Typeface typeface, int weight, boolean italic) {
        return Typeface.create(typeface, weight, italic);
    }
}
