/*
 * A two-argument coroutine block that holds one boolean and finishes at once without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EnabledSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;

    public EnabledSuspendLambda(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call creates a new instance with the same flag, bound to the given continuation, so
        // invocations share no state.
        return new EnabledSuspendLambda(this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        EnabledSuspendLambda enabledSuspendLambda = (EnabledSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // invoke runs the new instance's body straight away on the calling thread and always
        // returns Unit.
        enabledSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the block was resumed with a failure, that exception is rethrown here; otherwise the
        // block completes with Unit.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
