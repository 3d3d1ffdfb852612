/*
 * Coroutine body that, when the owning AudioBridgeConnection has a bridge job, asks the global
 * MeetingManager config listener to retry the given member; otherwise it does nothing. It never
 * suspends, and create builds a fresh instance with the same owner and member.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UpdateSessionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AudioBridgeConnection owner;
    public final AudioBridgeMember listener;

    public UpdateSessionCoroutine(AudioBridgeConnection audioBridgeConnection, AudioBridgeMember audioBridgeMember, Continuation continuation) {
        super(2, continuation);
        this.owner = audioBridgeConnection;
        this.listener = audioBridgeMember;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateSessionCoroutine(this.owner, this.listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateSessionCoroutine coroutine = (UpdateSessionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The coroutine's own result is ignored and Unit is returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any check runs.
        ResultKt.throwOnFailure(obj);
        if (this.owner.bridgeJob != null) {
            SessionCallbacks3 configListener = MeetingManager.configListener;
            // The listener is read once into a local, so it cannot become null between the check
            // and the call.
            if (configListener != null) {
                configListener.retryItem(this.listener);
            }
        }
        return Unit.INSTANCE;
    }
}
