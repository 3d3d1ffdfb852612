/*
 * Holds a coroutine body as a two-argument Kotlin SuspendLambda carrying an audio bridge
 * connection and an ICE candidate. create clones it for a new continuation, and invoke runs that
 * clone at once.
 */
package unnamed;

import org.webrtc.IceCandidate;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class IceCandidateAddJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioBridgeConnection connection;
    public final IceCandidate candidate;

    public IceCandidateAddJob(AudioBridgeConnection audioBridgeConnection, IceCandidate iceCandidate, Continuation continuation) {
        super(2, continuation);
        this.connection = audioBridgeConnection;
        this.candidate = iceCandidate;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new IceCandidateAddJob(this.connection, this.candidate, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy bound to the given continuation instead of this instance, then returns
        // Unit.
        IceCandidateAddJob iceCandidateAddJob = (IceCandidateAddJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        iceCandidateAddJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed result is a failure; otherwise the body finishes with Unit
        // without suspending.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
