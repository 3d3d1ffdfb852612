/*
 * Carries the suspended state of a hasUnsentCrashes call on the repository. Resuming stores the
 * result and calls that method again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper2 extends ContinuationImpl {

    public final EngagementRepository owner;
    public int label;
    public Object result;

    public ContinuationWrapper2(EngagementRepository engagementRepository2, ContinuationImpl continuation) {
        super(continuation);
        this.owner = engagementRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume, so the method continues from its saved
        // label.
        this.label |= Integer.MIN_VALUE;
        return owner.hasUnsentCrashes(this);
    }
}
