/*
 * Continuation for MeetingManager.initConferences. It keeps two flags, a result and a label. On
 * resumption it stores the result, sets label's top bit and re-enters initConferences with both
 * arguments false.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public boolean allowStale;
    public boolean forceRefresh;
    public Object result;
    public int label;

    public RetryContinuation(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        MeetingManager meetingManager = MeetingManager.INSTANCE;
        return MeetingManager.initConferences(false, false, this);
    }
}
