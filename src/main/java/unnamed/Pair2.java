/*
 * An immutable holder for two Function1 values, exposed as the fields first and second.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Pair2 {

    public final Function1 first;
    public final Function1 second;

    public Pair2 (Function1 first, Function1 second) {
        super();
        this.first = first;
        this.second = second;
    }
}
