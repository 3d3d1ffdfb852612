package unnamed;

public final class ContinuationWrapper extends TF {
    public CallableInvocation invocation;
    public Mutex2 mutex;
    public Object result;
    public int label;
    public final IceRelayPolicy owner;

    public ContinuationWrapper(IceRelayPolicy iceRelayPolicy, TF tf) {
        super(tf);
        this.owner = iceRelayPolicy;
    }

    /**
     * Stores the result and sets the sign bit of label, then hands this continuation back to
     * evaluate.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.evaluate(this);
    }
}
