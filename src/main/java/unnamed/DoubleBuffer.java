/*
 * A growable double array: ensureCapacity reallocates values when needed, and build returns a copy
 * trimmed to size.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class DoubleBuffer extends ArrayAccumulator {
    public int size;
    public double[] values;


    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final void ensureCapacity(int i) {
        // Grows to the larger of i and twice the current length and never shrinks. For example,
        // length 4 with i 5 gives 8, and i 20 gives 20. The size field is not changed here.
        double[] current = values;
        if (current.length < i) {
            int doubled = current.length * 2;
            double[] grown = Arrays.copyOf(current, i < doubled ? doubled : i);
            Intrinsics.checkNotNullExpressionValue(grown, "copyOf(...)");
            values = grown;
        }
    }

    @Override
    public final Object build() {
        // Copies only the first size entries, so later writes into values do not reach the
        // returned array.
        double[] result = Arrays.copyOf(values, size);
        Intrinsics.checkNotNullExpressionValue(result, "copyOf(...)");
        return result;
    }
}
