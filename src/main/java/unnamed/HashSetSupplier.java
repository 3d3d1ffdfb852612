/*
 * Singleton Callable that returns a new, empty HashSet on every call.
 */
package unnamed;

import java.util.HashSet;
import java.util.concurrent.Callable;

public enum HashSetSupplier implements Callable {
    INSTANCE;

    @Override
    public final Object call() {
        return new HashSet();
    }
}
