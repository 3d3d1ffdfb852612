/*
 * A one-argument suspend lambda that holds an event and, when run, completes at once with that
 * event cast to BaseController, without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ReturnCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final Object event;

    public ReturnCoroutine(DataChannelEvent dataChannelEvent, Continuation continuation) {
        super(1, continuation);
        this.event = dataChannelEvent;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Continuation continuation) {
        // Each call builds a fresh instance bound to the given continuation and carrying the same
        // event.
        return new ReturnCoroutine((DataChannelEvent) this.event, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // invoke starts a new run, with Unit as the resume value.
        return ((ReturnCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the event is returned. The event must also be a
        // BaseController, or the cast throws ClassCastException.
        ResultKt.throwOnFailure(obj);
        return (BaseController) this.event;
    }
}
