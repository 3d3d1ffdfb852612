/*
 * Holds the state that RoomEventHandler.observeMediaEvents3 keeps across a suspension: the
 * collector, the start time and the label. On resume it stores the result, sets the sign bit of
 * label so the callee reuses this object, and re-enters observeMediaEvents3.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation extends ContinuationImpl {
    public Object result;
    public VideoRoomSessionManager collector;

    public long startTime;
    public int label;

    public final RoomEventHandler owner;

    public FlowCollectorContinuation(RoomEventHandler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.observeMediaEvents3(0L, this);
    }
}
