package unnamed;

public final class EmitContinuation3 extends ContinuationBase {
    public Object result;
    public int label;
    public final FlowEmitter owner;

    public EmitContinuation3(FlowEmitter flowEmitter, QF continuation) {
        super(continuation);
        this.owner = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
