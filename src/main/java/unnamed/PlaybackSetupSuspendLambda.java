/*
 * A suspend block that writes its captured values into an Iw0's state holders in one pass and
 * never suspends. It stores the Qw0 in V, passes the float to g and calls f(1). It then sets N to
 * false and, when asked, writes Long.MIN_VALUE into Y.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class PlaybackSetupSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public final Iw0 owner;
    public final Qw0 state;
    public final float playbackSpeed;
    public final boolean resetPosition;

    public PlaybackSetupSuspendLambda(Iw0 owner, Qw0 state, float playbackSpeed, boolean resetPosition, Continuation continuation) {
        super(1, continuation);
        this.owner = owner;
        this.state = state;
        this.playbackSpeed = playbackSpeed;
        this.resetPosition = resetPosition;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each run gets a fresh instance bound to the new continuation, carrying over the same
        // captured values.
        return new PlaybackSetupSuspendLambda(owner, state, playbackSpeed, resetPosition, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Builds a fresh instance and runs it with Unit as the resume value.
        return ((PlaybackSetupSuspendLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any state is written.
        ResultKt.throwOnFailure(obj);
        Qw0 target = state;
        final Iw0 animatable = owner;
        animatable.V.setValue(target);
        animatable.g(playbackSpeed);
        animatable.f(1);
        animatable.N.setValue(Boolean.FALSE);
        if (resetPosition) {
            // Y is changed only when resetPosition is true; otherwise it keeps its current value.
            animatable.Y.setValue(Long.MIN_VALUE);
        }
        return Unit.INSTANCE;
    }
}
