/*
 * Holds a two-argument and a one-argument Kotlin function behind FunctionPair. invokeFirst calls
 * the first with a Receiver and a value, and invokeSecond calls the second. The constructor casts
 * both to Lambda, so other Function implementations fail at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class FunctionPairAdapter implements FunctionPair {
    public final Lambda firstFunction;
    public final Lambda secondFunction;

    public FunctionPairAdapter(Function2 binaryFunction, Function1 function1) {
        this.firstFunction = (Lambda) binaryFunction;
        this.secondFunction = (Lambda) function1;
    }

    @Override
    public final Object invokeSecond(Object arg) {
        return ((Function1) secondFunction).invoke(arg);
    }

    @Override
    public final Object invokeFirst(Receiver arg, Object p1) {
        return ((Function2) firstFunction).invoke(arg, p1);
    }
}
