/*
 * Resumes RoomEventHandler.handleMediaEvent after a suspension, passing itself back as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public final RoomEventHandler owner;
    public Object lastResult;
    public Long lastTimestamp;
    public int resumeFlags;

    public StateContinuation(RoomEventHandler owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the top bit of resumeFlags before re-entering
        // handleMediaEvent with null for its other two arguments.
        this.lastResult = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return RoomEventHandler.handleMediaEvent(owner, null, null, this);
    }
}
