/*
 * Suspension state for WebRtcStreamManager.collect. On resumption, invokeSuspend records the
 * result and sets the top bit of label, keeping its lower bits. It then calls collect again with a
 * null first argument and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object savedValue;
    public WebRtcStreamManager savedManager;
    public Object result;
    public int label;
    public final WebRtcStreamManager owner;

    public FlowCollectContinuation(WebRtcStreamManager webRtcStreamManager, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = webRtcStreamManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
