/*
 * Coroutine state for ConferenceSession.startConnectivityMonitoring. On resume it stores the
 * result, sets the sign bit of label so the call knows it is resuming rather than starting, and
 * re-enters that method with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartConnectivityMonitoringContinuation extends ContinuationImpl {
    public int label;
    public PhotoInfo photoInfo;
    public Object result;
    public final ConferenceSession owner;

    public StartConnectivityMonitoringContinuation(ConferenceSession conferenceSession, ContinuationImpl continuation) {
        super(continuation);
        this.owner = conferenceSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ConferenceSession.startConnectivityMonitoring(this.owner, this);
    }
}
