/*
 * Kotlin suspend lambda that takes a coroutine scope and a number, and passes the number to a
 * callback as a Float. The body finishes without ever suspending, so invoke returns Unit directly
 * instead of a suspension marker.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class FloatInvokeLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public float L$0;
    public final Function1 callback;

    public FloatInvokeLambda(Function1 callback, Continuation qf) {
        super(3, qf);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        float fFloatValue = ((Number) obj2).floatValue();
        Continuation qf = (Continuation) obj3;
        // Each invoke builds a fresh instance so the float is held in that instance's own L$0
        // field. It then runs the body at once rather than scheduling it.
        FloatInvokeLambda floatInvokeLambda = new FloatInvokeLambda(this.callback, qf);
        floatInvokeLambda.L$0 = fFloatValue;
        Unit unit = Unit.INSTANCE;
        floatInvokeLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows before the callback runs if the resume value carries a failure.
        ResultKt.throwOnFailure(obj);
        float f = this.L$0;
        Float fValueOf = new Float(f);
        this.callback.invoke(fValueOf);
        return Unit.INSTANCE;
    }
}
