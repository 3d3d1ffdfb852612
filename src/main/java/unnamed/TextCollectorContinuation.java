/*
 * Carries the last result and the resume label for TextCollector.emit while that call is
 * suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TextCollectorContinuation extends ContinuationImpl {
    public final TextCollector collector;
    public Object result;
    public int label;

    public TextCollectorContinuation(TextCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit marks a resumption, and emit is re-entered with a null value and this
        // object as its continuation.
        return this.collector.emit(null, this);
    }
}
