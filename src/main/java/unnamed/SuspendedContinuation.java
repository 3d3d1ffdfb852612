/*
 * Continuation frame for a suspending resume call on SuspendedOwner; invokeSuspend keeps the
 * incoming result and calls resume again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendedContinuation extends ContinuationImpl {

    public final SuspendedOwner p$;
    public int label;
    public Object L$0;
    public JobHandle job;
    public SuspendLambda continuation;
    public SuspendedOwner owner;

    public SuspendedContinuation(SuspendedOwner sessionRest, ContinuationImpl completion) {
        super(completion);
        this.p$ = sessionRest;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        // The top bit of label is set before re-entry, and resume gets null for its first two
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return this.p$.resume(null, null, this);
    }
}
