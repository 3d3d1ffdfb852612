package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * pending starts as null; both the reference and the lock are fixed per instance.
 */
public final class ResultHolder
{
    public final AtomicReference pending = new AtomicReference(null);
    public final Mutex2 lock = new Mutex2();
}
