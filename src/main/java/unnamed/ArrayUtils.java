/*
 * Two array helpers: one renders a slice of an object array as bracketed, comma-separated text,
 * the other nulls out a range of slots.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArrayUtils {
    public static final Object SENTINEL = new Object();

    public static final String joinArray(Object[] values, int offset, int length, A0 source) {
        StringBuilder builder;
        Object value;
        String str = null;
        // Initial capacity guesses three characters per element plus the two brackets, so length 4
        // reserves 14; the builder grows if the text is longer.
        builder = new StringBuilder(length * 3 + 2);
        builder.append("[");
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            value = values[i + offset];
            // Identity comparison prints a placeholder instead of calling toString on the source
            // collection when it contains itself.
            if (value == source) {
                builder.append("(this Collection)");
            } else {
                builder.append(value);
            }
        }
        str = builder.append("]").toString();
        Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
        return str;
    }

    public static final void fillNulls(int fromIndex, int toIndex, Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "<this>");
        // Clears fromIndex inclusive up to toIndex exclusive; nothing happens when fromIndex is
        // not below toIndex.
        while (fromIndex < toIndex) {
            objArr[fromIndex] = null;
            fromIndex++;
        }
    }
}
