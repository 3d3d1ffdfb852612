/*
 * Holds the suspended state of DensityWrapper.awaitSettled between resumptions. On resume,
 * invokeSuspend stores the outcome, sets label's sign bit, and re-enters awaitSettled with this
 * same object, which keeps the step counter and the saved reference.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation3 extends ContinuationImpl {
    public DensityWrapper resumeReference;
    public Object result;
    public int label;
    public final DensityWrapper owner;

    public SuspendingContinuation3(DensityWrapper densityWrapper, ContinuationImpl completion) {
        super(completion);
        this.owner = densityWrapper;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitSettled(this);
    }
}
