/*
 * Comparator over Comparable values with two shared instances. Order 0 uses the natural order, and
 * any other value reverses it. reversed switches between the two singletons instead of wrapping
 * this comparator.
 */
package unnamed;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class ComparableOrder implements Comparator {
    public final int order;

    public static final ComparableOrder NATURAL_ORDER = new ComparableOrder(0);
    public static final ComparableOrder REVERSE_ORDER = new ComparableOrder(1);

    public ComparableOrder(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.order) {
            case 0: {
                Comparable a = (Comparable) first;
                Comparable b = (Comparable) second;
                // A null argument fails this Kotlin not-null check before compareTo is called.
                Intrinsics.checkNotNullParameter(a, "a");
                Intrinsics.checkNotNullParameter(b, "b");
                return a.compareTo(b);
            }
            default: {
                Comparable a = (Comparable) first;
                Comparable b = (Comparable) second;
                Intrinsics.checkNotNullParameter(a, "a");
                Intrinsics.checkNotNullParameter(b, "b");
                // Swapping the operands reverses the order without negating the result, which
                // would overflow if compareTo returned Integer.MIN_VALUE.
                return b.compareTo(a);
            }
        }
    }

    @Override
    public final Comparator reversed() {
        switch (this.order) {
            case 0:
                return REVERSE_ORDER;
            // Any order other than 0 reverses to the natural-order singleton.
            default:
                return NATURAL_ORDER;
        }
    }
}
