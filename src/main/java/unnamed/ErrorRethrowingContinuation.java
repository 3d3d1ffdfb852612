/*
 * A two-argument suspend lambda whose body never returns normally: once the resumed result has
 * been checked for failure, it throws an error built from the captured first argument. create
 * copies that argument into a fresh instance, and invoke runs the body directly.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ErrorRethrowingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object capturedValue;

    public ErrorRethrowingContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        ErrorRethrowingContinuation errorRethrowingContinuation = new ErrorRethrowingContinuation(2, continuation);
        errorRethrowingContinuation.capturedValue = obj;
        return errorRethrowingContinuation;
    }

    public final Object invoke(Object obj, Object obj2) {
        if (obj == null) {
            ((ErrorRethrowingContinuation) create(null, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            throw null;
        }
        throw new ClassCastException();
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown here first, so an earlier exception takes
        // precedence over the error built on the next line.
        ResultKt.throwOnFailure(obj);
        throw ErrorFactory.create(this.capturedValue);
    }
}
