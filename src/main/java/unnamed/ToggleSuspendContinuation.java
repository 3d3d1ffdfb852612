/*
 * Saves the suspension state of MediaTrackHandler.changeVideoTrackState2. Resuming stores the
 * result and calls that method again with false, null and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ToggleSuspendContinuation extends ContinuationImpl {
    public MappedItem source;
    public Object result;
    public int label;

    public ToggleSuspendContinuation(MediaTrackHandler handler, ContinuationImpl completion) {
        super(completion);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells the re-entered method that it is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.owner.changeVideoTrackState2(false, null, this);
    }

    public Mutex collector;

    public boolean flag;

    public Object state;
    public final MediaTrackHandler owner;
}
