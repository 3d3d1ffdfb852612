/*
 * Continuation object for VideoRoomHandle.execute; its fields keep the timeout, saved values,
 * mutex and pending task across suspension points. On resumption, invokeSuspend stores the result
 * and sets the top bit of label. It then calls execute again with a null first argument, 0L and
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendStateMachine extends ContinuationImpl {
    public long timeoutMillis;
    public Object savedState;
    public Object savedValue;
    public Mutex mutex;
    public PendingTask pendingTask;
    public Object result;
    public int label;
    public final VideoRoomHandle owner;

    public SuspendStateMachine(
            VideoRoomHandle videoRoomHandle,
            ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = videoRoomHandle;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, 0L, this);
    }
}
