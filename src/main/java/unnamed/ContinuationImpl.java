/*
 * Resume point for EngagementRepository.fetchEngagement: invokeSuspend saves the delivered result,
 * flags label and re-enters that method with 0 and this object as its continuation.
 */
package unnamed;

public final class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int I$0;
    public int label;
    public Object result;
    public final EngagementRepository this$0;

    public ContinuationImpl(EngagementRepository engagementRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = engagementRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resume, while the lower bits keep the state.
        this.label |= Integer.MIN_VALUE;
        return EngagementRepository.fetchEngagement(this.this$0, 0, this);
    }
}
