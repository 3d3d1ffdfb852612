package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * An Rx Consumer that hands each value to a Kotlin function, as the subscribe calls pass their
 * success and error callbacks.
 */
public final class FunctionConsumer implements Consumer {
    public final Function1 function;

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        this.function.invoke(value);
    }
}
