/*
 * A continuation for flow.emit: invokeSuspend stores the resumed result and re-enters emit with a
 * null value and itself.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
    public final FlowCollector flow;
    public Object result;
    public int label;

    public EmitContinuation2(FlowCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the coroutine convention for marking a call as a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
