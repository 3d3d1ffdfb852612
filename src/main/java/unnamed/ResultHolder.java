/*
 * Holds an atomic reference that starts at null, next to a coroutine Mutex created unlocked.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.sync.MutexKt;
import kotlinx.coroutines.sync.Mutex;

public final class ResultHolder
{
    public final AtomicReference pending = new AtomicReference(null);
    public final Mutex lock = MutexKt.Mutex(false);
}
