package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Both entry points ignore any input and return a new, empty ArrayList each time, never a shared
 * one.
 */
public enum ListSupplier implements Callable, MapFunction {
    INSTANCE;

    @Override
    public final Object apply(Object list) {
        ArrayList arrayList = new ArrayList<>();
        return arrayList;
    }

    @Override
    public final Object call() {
        ArrayList arrayList = new ArrayList<>();
        return arrayList;
    }
}
