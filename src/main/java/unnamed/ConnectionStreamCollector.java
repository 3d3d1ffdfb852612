/*
 * Coroutine body that, when run, tells the connection's event listener it has got a stream from
 * the client. invoke builds a fresh instance bound to the same connection through create and runs
 * invokeSuspend once with Unit; the body never suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class ConnectionStreamCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioBridgeConnection connection;

    public ConnectionStreamCollector(AudioBridgeConnection connection, Continuation continuation) {
        super(2, continuation);
        this.connection = connection;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectionStreamCollector(this.connection, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectionStreamCollector) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons =
                CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with an exception result.
        ResultKt.throwOnFailure(obj);
        StreamEventListener listener = this.connection.eventListener;
        if (listener != null) {
            listener.onEvent(StreamEvent.GOT_STREAM_FROM_CLIENT);
            return Unit.INSTANCE;
        }
        // With no listener set the body returns null instead of Unit.
        return null;
    }
}
