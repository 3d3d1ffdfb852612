package unnamed;

public final class ResumeContinuation extends ContinuationImpl {

    public ResumeContinuation(Continuation qf) {
        super(qf);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the exception if obj is a failure result. Any other value is returned
        // unchanged.
        ResultKt.throwOnFailure(obj);
        return obj;
    }
}
