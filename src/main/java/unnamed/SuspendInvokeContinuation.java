/*
 * A continuation frame for ListUtils2.collect: it stores the resumed result next to the saved flow
 * and collector, and calls collect again with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    public TaggedDelegate flow;
    public ValueCollector collector;
    public Object result;
    public int label;

    public SuspendInvokeContinuation(Continuation continuation) {
        super(continuation);
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ListUtils2.collect(null, null, null, null, this);
    }
}
