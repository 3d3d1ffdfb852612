/*
 * Adapts a Kotlin one-argument function to Java's DoubleUnaryOperator, so it can be passed where a
 * primitive double operator is expected.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;
import kotlin.jvm.functions.Function1;

public final class DoubleFunctionWrapper implements DoubleUnaryOperator {

    public final int mode;

    public final Function1 function1;

    public DoubleFunctionWrapper(Function1 function1, int mode) {
        this.mode = mode;
        this.function1 = function1;
    }

    @Override
    public final double applyAsDouble(double d) {
        // The argument is boxed for invoke and the result is read through Number, so any numeric
        // return type works. A result that is not a Number throws ClassCastException.
        switch (this.mode) {
            case 0:
                return ((Number) this.function1.invoke(d)).doubleValue();
            default:
                return ((Number) this.function1.invoke(d)).doubleValue();
        }
    }
}
