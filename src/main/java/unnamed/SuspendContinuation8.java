/*
 * Continuation frame for a suspending call on owner; invokeSuspend stores the resumed value, sets
 * the sign bit of label, and re-enters owner.b0 with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation8 extends ContinuationImpl {
    public final AS1 owner;
    public Object result;
    public aG0 savedState;
    public int label;
    public Object savedObject;

    public SuspendContinuation8(AS1 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention marking a frame that is
        // being resumed rather than newly created.
        this.label |= Integer.MIN_VALUE;
        return this.owner.b0(this);
    }
}
