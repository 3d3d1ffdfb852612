/*
 * Coroutine lambda that reports whether a Number argument, read as a float, is above zero.
 * invoke() converts the argument, create() stores it in p$0 on a new instance, and invokeSuspend()
 * compares it and returns a boxed Boolean.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PositiveFloatCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public float p$0;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PositiveFloatCheck positiveFloatCheck = new PositiveFloatCheck(2, continuation);
        positiveFloatCheck.p$0 = ((Number) obj).floatValue();
        return positiveFloatCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float floatValue = ((Number) obj).floatValue();
        Continuation continuation = (Continuation) obj2;
        return ((PositiveFloatCheck) create(Float.valueOf(floatValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Zero, -0.0f and NaN all yield false; only strictly positive values yield true.
        return this.p$0 > 0.0f;
    }

    /**
     * Arity 2 is what create() passes.
     */
    public PositiveFloatCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
