/*
 * Runs a Callable as the body of a two-argument coroutine suspend lambda. invoke builds a fresh
 * instance bound to the given continuation through create, then runs invokeSuspend with Unit.
 * invokeSuspend first rethrows a failed incoming result and otherwise returns whatever the
 * callable returns, with no suspension of its own. Any throwable from the callable, checked or
 * not, leaves through sneakyThrow unchanged rather than wrapped.
 */
package unnamed;

import java.util.concurrent.Callable;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class CallableSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Callable callable;

    public CallableSuspendLambda(Callable callable, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.callable = callable;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets its own lambda object bound to its continuation, and every copy
        // shares the same callable.
        return new CallableSuspendLambda(this.callable, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallableSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // If the coroutine is resumed with a failure, it is thrown here before the callable
            // runs.
            ResultKt.throwOnFailure($result);
            return this.callable.call();
        } catch (Throwable e) {
            // sneakyThrow never returns, so this throw is only there so the method compiles.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
