/*
 * Coroutine body that deletes the SQLite database named crazy_db through the owner's Android
 * Context. The boolean from deleteDatabase becomes the coroutine's value. It finishes without
 * suspending, and create makes a fresh instance for each launch, so every run is tied to its own
 * continuation.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DeleteDatabaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ContextHolder owner;

    public DeleteDatabaseCoroutine(ContextHolder contextHolder, Continuation continuation) {
        super(2, continuation);
        this.owner = contextHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteDatabaseCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteDatabaseCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with an exception, this rethrows it before the database is
        // touched.
        ResultKt.throwOnFailure(obj);
        return owner.context.deleteDatabase("crazy_db");
    }
}
