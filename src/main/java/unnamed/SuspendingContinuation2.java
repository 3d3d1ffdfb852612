/*
 * Holds the suspended state of RoomEventHandler.process. On resume it stores the result, sets
 * label's sign bit, and calls process again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final RoomEventHandler handler;

    public SuspendingContinuation2(RoomEventHandler roomEventHandler, ContinuationImpl continuation) {
        super(continuation);
        this.handler = roomEventHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.handler.process(this);
    }
}
