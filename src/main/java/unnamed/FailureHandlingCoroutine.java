/*
 * Coroutine whose job exceptions are passed to CoroutineExceptionHandlers with this coroutine's
 * context, then reported to the base as handled.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class FailureHandlingCoroutine extends CoroutineBase {

    @Override
    public final boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlers.handleCoroutineException(this.context, exception);
        return true;
    }

    public FailureHandlingCoroutine(CoroutineContext coroutineContext, boolean z) {
        super(coroutineContext, z);
    }
}
