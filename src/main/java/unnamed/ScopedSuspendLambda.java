/*
 * Coroutine body that reports a recording error by passing its ErrorRepository to
 * SessionListener.onRecordingError. create copies the captured values into a new instance for each
 * launch, and invoke runs that instance once. Since nothing in the body suspends, the call
 * finishes within invoke.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConferenceSession session;
    public final ErrorRepository errorRepository;

    public ScopedSuspendLambda(ConferenceSession session, ErrorRepository errorRepository, Continuation completion) {
        super(2, completion);
        this.session = session;
        this.errorRepository = errorRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScopedSuspendLambda(this.session, this.errorRepository, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ScopedSuspendLambda lambda = (ScopedSuspendLambda) this.create((CoroutineScope) scope, (Continuation) completion);
        // The body's return value is dropped, so callers of invoke always get Unit.
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, it is rethrown before any work is done.
        ResultKt.throwOnFailure(result);
        SessionListener.onRecordingError(this.errorRepository);
        return Unit.INSTANCE;
    }
}
