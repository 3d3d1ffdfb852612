/*
 * Continuation frame for a suspending onSubstreamChange call on RemotePublisherMember;
 * invokeSuspend stores the result and re-enters that call with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LabeledContinuation extends ContinuationImpl {

    public final RemotePublisherMember p$;
    public int label;
    public Object L$0;
    public long publisherId;
    public Long L$1;

    public LabeledContinuation(RemotePublisherMember sessionRest, ContinuationImpl completion) {
        super(completion);
        this.p$ = sessionRest;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        // The top bit of label is set before re-entry, and the other arguments are passed as null
        // and 0.
        this.label |= Integer.MIN_VALUE;
        return this.p$.onSubstreamChange(null, 0L, null, this);
    }
}
