/*
 * Runs a Callable as a coroutine body and passes its outcome to a waiting CancellableContinuation.
 * create copies the callable and continuation into a fresh instance, and invoke runs that
 * instance's invokeSuspend, which resumes the continuation with either the returned value or the
 * thrown error.
 */
package unnamed;

import java.util.concurrent.Callable;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class CallableRunner extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final Callable callable;
    public final CancellableContinuation continuation;

    public CallableRunner(Callable callable, CancellableContinuation continuation, Continuation continuation2) {
        super(2, continuation2);
        this.callable = callable;
        this.continuation = continuation;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallableRunner(this.callable, this.continuation, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for the given continuation and runs it at once; the scope argument
        // is only cast.
        return ((CallableRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was started with a failure result.
        ResultKt.throwOnFailure(obj);
        try {
            this.continuation.resumeWith(this.callable.call());
        } catch (Throwable th) {
            // Any Throwable from call(), unchecked ones included, becomes a failure result for the
            // waiting continuation instead of escaping.
            this.continuation.resumeWith(ResultKt.createFailure(th));
        }
        return Unit.INSTANCE;
    }
}
