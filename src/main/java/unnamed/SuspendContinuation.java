/*
 * Continuation for VideoRoomSessionManager.process: on resume it stores the incoming result and
 * re-enters process with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object savedValue;
    public Object result;
    public int label;
    public final VideoRoomSessionManager owner;

    public SuspendContinuation(VideoRoomSessionManager videoRoomSessionManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = videoRoomSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping the state number in the lower bits, then calls
        // process with a null first argument.
        this.label |= 0x80000000;
        return this.owner.process(null, this);
    }
}
