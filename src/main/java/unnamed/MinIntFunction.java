/*
 * Function reference object for an int min, exposed as a two-argument Function2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MinIntFunction extends AbstractFunctionReference implements Function2 {
    public static final MinIntFunction MIN_INTS = new MinIntFunction(2, MathFunctions.class, "min", "min(II)I", 1);

    public MinIntFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each argument is truncated by intValue, so 2.9 and 3 give 2.
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }
}
