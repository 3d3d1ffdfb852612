/*
 * Coroutine body that returns the peer-connection factory held by a PeerConnectionManager, failing
 * with IllegalStateException when the manager has none. invoke uses create to build a fresh
 * instance bound to the same manager and runs its body once with Unit. The body has no suspension
 * point, so it returns the factory directly instead of suspending.
 */
package unnamed;

import org.webrtc.PeerConnectionFactory;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PeerConnectionFactoryLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PeerConnectionManager manager;

    public PeerConnectionFactoryLambda(PeerConnectionManager manager, Continuation completion) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PeerConnectionFactoryLambda(this.manager, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PeerConnectionFactoryLambda) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, that exception is rethrown before the
        // factory is read.
        ResultKt.throwOnFailure(result);
        PeerConnectionFactory factory = this.manager.getFactory();
        // A null factory means the manager has not created it yet; callers get an exception rather
        // than a null.
        if (factory == null) {
            throw new IllegalStateException("PeerConnectionFactory is not created.");
        }
        return factory;
    }
}
