package unnamed;

/**
 * Frame for a suspended hasUnsentCrashes call; result holds the value it resumes with.
 */
public final class ContinuationWrapper2 extends Continuation3 {

    public final EngagementRepository2 owner;
    public int label;
    public Object result;

    public ContinuationWrapper2(EngagementRepository2 engagementRepository2, Continuation3 continuation) {
        super(continuation);
        this.owner = engagementRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, so hasUnsentCrashes continues from this frame
        // instead of starting a new one.
        this.label |= Integer.MIN_VALUE;
        return owner.hasUnsentCrashes(this);
    }
}
