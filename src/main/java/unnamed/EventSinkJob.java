/*
 * Coroutine body that forwards one capturer event to a local member's listener, tagged with the
 * screen media source. create builds a fresh instance with the same member and event, and invoke
 * runs its body once without suspending and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EventSinkJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CapturerEvent event;
    public final LocalMember owner;

    public EventSinkJob(LocalMember rtcLocalMember, CapturerEvent capturerEvent, Continuation continuation) {
        super(2, continuation);
        this.owner = rtcLocalMember;
        this.event = capturerEvent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EventSinkJob(this.owner, this.event, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EventSinkJob eventSinkJob = (EventSinkJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        eventSinkJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the listener is called.
        ResultKt.throwOnFailure(obj);
        // The listener field is read without a null check, so the owner must have a listener
        // attached when this runs.
        this.owner.listener.onMediaEvent(MediaSourceScreen.INSTANCE, this.event);
        return Unit.INSTANCE;
    }
}
