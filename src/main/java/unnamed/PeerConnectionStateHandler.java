/*
 * Two-argument coroutine lambda that captures a connection and a peer-connection state. For each
 * new continuation, create() builds a fresh copy that carries the same two captured values, and
 * invoke() creates one and runs its body at once. The body only rethrows a failed resume result
 * and then yields Unit, so invoke() returns Unit whenever nothing is thrown.
 */
package unnamed;

import org.webrtc.PeerConnection;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PeerConnectionStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioBridgeConnection this$0;
    public final PeerConnection.PeerConnectionState $iceConnectionState;

    public PeerConnectionStateHandler(AudioBridgeConnection audioBridgeConnection, PeerConnection.PeerConnectionState peerConnectionState, Continuation continuation) {
        super(2, continuation);
        this.this$0 = audioBridgeConnection;
        this.$iceConnectionState = peerConnectionState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PeerConnectionStateHandler(this.this$0, this.$iceConnectionState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException.
        PeerConnectionStateHandler peerConnectionStateHandler = (PeerConnectionStateHandler) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        peerConnectionStateHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
