/*
 * Continuation frame for a suspending SelectImplementation.select call: when resumed it stores the
 * result, updates the label and calls select again with itself, so the state machine continues
 * where it suspended.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation2 extends ContinuationImpl {

    public final SelectImplementation owner;
    public int label;
    public Object result;
    public SelectImplementation delegate;

    public SuspendResultContinuation2(
            SelectImplementation owner,
            ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE; // marks a resumed call for the suspend function's state machine
        return owner.select(this);
    }
}
