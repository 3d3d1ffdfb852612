/*
 * Continuation with an empty context that keeps whatever it is resumed with in result and drops
 * its delegate reference; frame is not touched here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SuspendResultContinuation3 implements Continuation {
    public SuspendFrame frame;
    public Continuation delegate;
    public Object result;

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object obj) {
        this.delegate = null;
        this.result = obj;
    }
}
