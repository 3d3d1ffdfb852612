/*
 * Kotlin suspend lambda of two arguments that completes at once, without suspending, with the
 * Boolean given as its first argument; each call runs on a fresh copy made by create.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that returns the boolean it was created with.
 */
public final class BooleanSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean flag;

    public BooleanSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object bool, Object continuation) {
        // Binds the argument to a new instance and runs it straight away with Unit as the resume
        // value.
        return ((BooleanSuspendLambda) create(bool, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanSuspendLambda booleanSuspendLambda = new BooleanSuspendLambda(2, continuation);
        // The argument must be a non-null Boolean, or the cast or the unboxing throws.
        booleanSuspendLambda.flag = (Boolean) obj;
        return booleanSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return this.flag;
    }
}
