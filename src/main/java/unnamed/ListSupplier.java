/*
 * A singleton that returns a new empty ArrayList on each call, as Callable or MapFunction,
 * ignoring any input.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public enum ListSupplier implements Callable, MapFunction {
    INSTANCE;

    @Override
    public final Object apply(Object list) {
        return new ArrayList<>();
    }

    @Override
    public final Object call() {
        return new ArrayList<>();
    }
}
