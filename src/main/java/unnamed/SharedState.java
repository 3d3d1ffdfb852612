/*
 * Holds one process-wide atomic value, starting at StateDefaults.INITIAL.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedState {
    public static final AtomicReference sCurrentValue;

    static {
        sCurrentValue = new AtomicReference<>(StateDefaults.INITIAL);
    }
}
