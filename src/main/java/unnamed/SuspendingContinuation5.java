/*
 * Continuation that, on resumption, stores the result, sets the top bit of label and re-enters
 * SuspendHost.process with the same outer host and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation5 extends ContinuationImpl {
    public final SuspendHost outer;

    public SuspendHost helper;
    public Object result;
    public int label;

    public SuspendingContinuation5(SuspendHost host, ContinuationImpl continuationBase2) {
        super(continuationBase2);
        this.outer = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in 0x80000000 leaves the lower bits of label as they were.
        this.label |= 0x80000000;
        return SuspendHost.process(this.outer, this);
    }
}
