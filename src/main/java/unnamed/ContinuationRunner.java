/*
 * Coroutine whose body continuation is created once, in the constructor, from the given block,
 * with this object as both receiver and completion. execute resumes that continuation once on its
 * dispatcher with Unit. If dispatch throws, any DispatchFailure wrapper is removed, this coroutine
 * is completed with the failure, and the same throwable is rethrown to the caller.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContinuationRunner extends FailureHandlingCoroutine {
    public final Continuation continuation;

    public ContinuationRunner(
            final CoroutineContext parentContext,
            final Function2 block
    ) {
        super(parentContext, false);
        // Created before execute can run; execute resumes exactly this continuation.
        this.continuation = CoroutineStarter.createCoroutine(this, this, block);
    }

    @Override
    public final void execute() {
        try {
            final Continuation continuation = this.continuation;
            try {
                DispatchedContinuations.resumeOnDispatcher(CoroutineStarter.intercepted(continuation), Unit.INSTANCE);
                return;
            } catch (Throwable e) {
                Throwable throwable = e;
                // The wrapper is removed so that both the completion result and the caller see the
                // underlying cause.
                if (throwable instanceof DispatchFailure) {
                    throwable = ((DispatchFailure) throwable).cause;
                }

                Object failure = ResultKt.createFailure(throwable);
                this.resumeWith(failure);
                // Rethrown after the coroutine has been resumed with the failure, so the caller of
                // execute still sees the error.
                throw throwable;
            }
        } catch (Throwable throwable) {
            // The inner rethrow can carry a checked Throwable, so it goes through rethrow and
            // execute needs no throws clause.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the throwable passes through unchanged
        // whatever its type.
        throw (T) thrown;
    }
}
