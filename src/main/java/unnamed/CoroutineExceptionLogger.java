/*
 * Handles a throwable by running an ErrorLogBlock built from it on DispatchersHolder.context
 * through withContext. It returns the suspension marker when that call suspends, and Unit once it
 * has completed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;

public final class CoroutineExceptionLogger implements ErrorHandler {
    @Override
    public final Object handle(Throwable th, bf continuation) {
        CoroutineContextHolder coroutineContextHolder = AppModule.dispatcher;
        Object withContext = BuildersKt.withContext(DispatchersHolder.context, new ErrorLogBlock(th, null), continuation);
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }
}
