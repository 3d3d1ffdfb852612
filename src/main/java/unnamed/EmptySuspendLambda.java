/*
 * Suspend lambda that takes only a continuation and finishes at once, without suspending, with an
 * RS0 that holds null.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class EmptySuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public EmptySuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Each call makes a new instance bound to the given completion, so state is never shared
        // between invocations.
        return new EmptySuspendLambda(1, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((EmptySuspendLambda) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object caller = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the lambda is resumed with a failure result, before any value is built.
        ResultKt.throwOnFailure(o);
        return new RS0(null);
    }
}
