/*
 * Holds the state of FlowCollectWrapper.collect across suspensions: the cursor, the last result
 * and the state label. It re-enters collect when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public CollectCursor cursor;
    public Object result;
    public int label;
    public final FlowCollectWrapper flow;

    public CollectContinuation(FlowCollectWrapper flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering collect with a null collector, the
        // continuation convention for marking a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
