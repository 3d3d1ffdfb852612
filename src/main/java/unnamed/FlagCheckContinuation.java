/*
 * A suspend lambda that takes a FlagState and reports whether both its first and second flags are
 * true. create stores the argument in a fresh instance, and invoke runs that instance's
 * invokeSuspend at once. It never suspends, so the Boolean comes straight back.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FlagCheckContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object flowState;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FlagCheckContinuation flagCheckContinuation = new FlagCheckContinuation(2, continuation);
        flagCheckContinuation.flowState = obj;
        return flagCheckContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A non-FlagState argument fails here with ClassCastException before any work is done.
        return ((FlagCheckContinuation) create((FlagState) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception carried by a failed resume result instead of computing a value.
        ResultKt.throwOnFailure(obj);
        FlagState state = (FlagState) this.flowState;
        return Boolean.valueOf(state.first && state.second);
    }

    public FlagCheckContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
