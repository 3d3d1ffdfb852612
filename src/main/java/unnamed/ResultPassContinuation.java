package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultPassContinuation extends ContinuationImpl {

    public ResultPassContinuation(Continuation qf) {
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
