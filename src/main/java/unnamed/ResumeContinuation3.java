/*
 * Continuation state for PeerConnectionManager.dispose. It keeps the locals that dispose needs
 * across a suspension and calls dispose again when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ResumeContinuation3 extends ContinuationImpl {
    public MutexEntry cachedFirst;
    public Mutex cachedSecond;
    public Object result;
    public int label;
    public final PeerConnectionManager this$0;

    public ResumeContinuation3(PeerConnectionManager peerConnectionManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = peerConnectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so dispose continues from the saved
        // label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.dispose(this);
    }
}
