/*
 * Interface for a suspending timed wait, a reserve call with a callback, a closed check and a
 * Modifier getter.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.coroutines.Continuation;

public interface TimeSource2 {
    Object awaitResult(long j, TimeWaiter timeWaiter, Continuation continuation);

    boolean isClosed();

    Modifier getQueue();

    long reserve(long j, int i, Callback2 callback2);
}
