package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body taking two arguments (arity 2). It closes the connection's bridge job with
 * NO_STREAM_FROM_CLIENT, but only if a job exists.
 */
public final class ClientStreamCloser extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioBridgeConnection connection;

    public ClientStreamCloser(AudioBridgeConnection aBridgeConnection, Continuation continuation) {
        super(2, continuation);
        this.connection = aBridgeConnection;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ClientStreamCloser(this.connection, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((ClientStreamCloser) create((CoroutineScope) object, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine resumed with one, before any closing happens.
        ResultKt.throwOnFailure(object);
        BridgeJob bridgeJob = this.connection.bridgeJob;
        if (bridgeJob != null) {
            bridgeJob.close(StreamCloseReason.NO_STREAM_FROM_CLIENT);
            return Unit.INSTANCE;
        }
        // When there is no bridge job, nothing is closed and the result is null instead of Unit.
        return null;
    }
}
