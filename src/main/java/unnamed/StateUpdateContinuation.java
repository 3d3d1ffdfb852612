/*
 * A single-argument suspend lambda that updates z8 state without ever suspending. invoke builds a
 * new instance with the same owner and argument and runs it with Unit. invokeSuspend first calls
 * z8.b(owner), then computes a value with z8.a(owner, mArg), and then writes that same value into
 * two state holders, owner.c.O and owner.e.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class StateUpdateContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final Object mArg;
    public final z8 mOwner;

    public StateUpdateContinuation(z8 owner, Object arg, Continuation continuation) {
        super(1, continuation);
        this.mOwner = owner;
        this.mArg = arg;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each run gets its own instance tied to the given continuation, while owner and argument
        // stay the same.
        return new StateUpdateContinuation(this.mOwner, this.mArg, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((StateUpdateContinuation) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure, the failure is rethrown before any state is
        // touched.
        ResultKt.throwOnFailure(result);
        z8 owner = this.mOwner;
        // z8.b runs before the value is computed, and the same value is then written to both
        // holders, in that order.
        z8.b(owner);
        Object value = z8.a(owner, this.mArg);
        owner.c.O.setValue(value);
        owner.e.setValue(value);
        return Unit.INSTANCE;
    }
}
