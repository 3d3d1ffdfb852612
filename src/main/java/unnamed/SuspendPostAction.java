/*
 * Suspend block that posts an SdpMessage carrying the given text to the observer's events. invoke
 * builds a fresh copy for the given continuation and runs it straight away.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class SuspendPostAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SdpObserver observer;
    public final String message;

    public SuspendPostAction(SdpObserver sdpObserver, String str, Continuation continuation) {
        super(2, continuation);
        this.observer = sdpObserver;
        this.message = str;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SuspendPostAction(this.observer, this.message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SuspendPostAction action = (SuspendPostAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The block never suspends, so invoke ignores its result and returns Unit.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The text is passed through unchanged, and the post happens on whichever thread runs this
        // block.
        this.observer.events.post(new SdpMessage(this.message));
        return Unit.INSTANCE;
    }
}
