/*
 * Carries the saved host, lock and resume label for SuspendFunctionHost.execute while that call is
 * suspended.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendHostContinuation extends ContinuationImpl {
    public final SuspendFunctionHost host;
    public SuspendFunctionHost savedHost;
    public Lockable lock;
    public Object result;
    public int label;

    public SuspendHostContinuation(SuspendFunctionHost host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit marks a resumption, and execute receives this object back as its
        // continuation.
        return this.host.execute(this);
    }
}
