package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for a suspending emit on the given collector. On resume it stores the result, sets
 * the sign bit of label to mark a re-entry, and calls emit again with null and itself.
 */
public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public EmitContinuation(FlowCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object o) {
       this.result = o;
       this.label |= Integer.MIN_VALUE;
       return this.flow.emit(null, this);
    }
}
