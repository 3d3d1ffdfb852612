package unnamed;

public final class CollectContinuation extends ContinuationBase {
    public CollectCursor cursor;
    public Object result;
    public int label;
    public final FlowCollectWrapper flow;

    public CollectContinuation(FlowCollectWrapper flow, QF completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit lets collect tell this resume apart from a first call with the same
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
