/*
 * Coroutine body that finishes without suspending: it checks that the session's state and the
 * captured action are present, then completes with Unit. create copies the captured session and
 * action into a fresh instance for each launch, and invoke runs that instance at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ConferenceStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConferenceState $action;
    public final ConferenceSession this$0;

    public ConferenceStateContinuation(ConferenceSession conferenceSession, ConferenceState conferenceState, Continuation continuation) {
        super(2, continuation);
        this.this$0 = conferenceSession;
        this.$action = conferenceState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConferenceStateContinuation(this.this$0, this.$action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw.
        ConferenceStateContinuation continuation = (ConferenceStateContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any check runs.
        ResultKt.throwOnFailure(obj);
        // Throws NullPointerException when the session's state is null; the next check likewise
        // throws when the action is null.
        this.this$0.state.getClass();
        Intrinsics.checkNotNullParameter(this.$action, "conferenceState");
        return Unit.INSTANCE;
    }
}
