package unnamed;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Hands a Kotlin function to RxJava: as a Consumer or a Function it calls a one-argument function,
 * as a BiFunction a two-argument one. kind only tells the call sites apart.
 */
public final class FunctionAdapter implements Consumer, Function, BiFunction {
    public final int kind;
    public final Object function;

    public FunctionAdapter(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        ((Function1) function).invoke(value);
    }

    @Override
    public Object apply(Object value) {
        return ((Function1) function).invoke(value);
    }

    @Override
    public Object apply(Object first, Object second) {
        return ((Function2) function).invoke(first, second);
    }
}
