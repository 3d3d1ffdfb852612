/*
 * An AtomicReference that also carries a plain payload field next to its atomic value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableHolder extends AtomicReference {
    public Object payload;
}
