/*
 * Continuation for the owner's suspending performSuspend. On resume it stores the result, sets the
 * sign bit of label and calls performSuspend again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaContinuation extends ContinuationImpl {
    public final WebRtcPeerConnectionSession owner;
    public Object result;
    public int label;

    public SuspendLambdaContinuation(WebRtcPeerConnectionSession webRtcPeerConnectionSession, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = webRtcPeerConnectionSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.performSuspend(this);
    }
}
