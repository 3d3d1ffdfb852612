package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumable continuation for {@link SheetSettleRunner#run}.
 *
 * <p>Stores the spilled locals, a resumption label, and the result
 * of the completed inner suspend call before re-entering the state machine.
 */
public final class ResumableContinuation2 extends ContinuationImpl {

    public final SheetSettleRunner owner;

    /**
     * Resume point in the run state machine.
     */
    public int label;
    public Object resumeResult;

    public Object[] spilledLocals;
    public int savedIndex;
    public int savedCount;

    public Rect2 pendingCall;

    public ResumableContinuation2(SheetSettleRunner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        resumeResult = result;
        // Mark the state machine as being resumed
        label |= Integer.MIN_VALUE;
        // null is passed because run restores its state from this continuation.
        return owner.run(null, this);
    }
}
