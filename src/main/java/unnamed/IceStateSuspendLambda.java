/*
 * Coroutine body bound to an AudioBridgeConnection and a captured PeerConnection ICE connection
 * state. The coroutine runtime calls create to copy these captured values into a new instance tied
 * to a continuation, and invokeSuspend then runs the body, which never suspends.
 */
package unnamed;

import org.webrtc.PeerConnection;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class IceStateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioBridgeConnection owner;
    public final PeerConnection.IceConnectionState state;

    public IceStateSuspendLambda(final AudioBridgeConnection owner, final Continuation continuation, final PeerConnection.IceConnectionState state) {
        super(2, continuation);
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new IceStateSuspendLambda(this.owner, continuation, this.state);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        // Each invoke builds a fresh instance, so one lambda can start several coroutines without
        // sharing continuation state.
        return ((IceStateSuspendLambda) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the body runs.
        ResultKt.throwOnFailure(o);
        // The result is Unit when the owner has a bridgeJob and null when it has none.
        if (this.owner.bridgeJob != null) {
            return Unit.INSTANCE;
        }
        return null;
    }
}
