/*
 * Continuation frame for a suspending call in StreamingRemoteConnectionImpl. It keeps the locals
 * saved across suspension, and when resumed it re-enters validateAndLaunchPlugin2 with itself as
 * the continuation.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class FlowStateContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public long startTime;
    public Mutex mutex;
    public List routes;
    public Object pendingResult;

    public final StreamingRemoteConnectionImpl host;

    public FlowStateContinuation(final StreamingRemoteConnectionImpl host, ContinuationImpl continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        // Setting the sign bit of labelBits marks the re-entry as the resumption of this frame,
        // not a fresh call, following the Kotlin coroutine state-machine convention.
        this.labelBits |= Integer.MIN_VALUE;

        return StreamingRemoteConnectionImpl.validateAndLaunchPlugin2(this.host, 0L, null, this);
    }
}
