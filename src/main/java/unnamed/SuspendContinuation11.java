/*
 * Holds the state of a suspended onSdpOffer call on a StreamingRemoteConnectionImpl: the fields
 * keep values across suspension, and label records where to resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendContinuation11 extends ContinuationImpl {
    public long offset;
    public SdpOfferEvent ledger;
    public MutexEntry cursor;
    public Mutex flow;
    public Object result;
    public int label;
    public final StreamingRemoteConnectionImpl owner;

    public SuspendContinuation11(StreamingRemoteConnectionImpl owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of label marks this as a resume, so onSdpOffer continues from label
        // with result instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.onSdpOffer(null, 0L, null, this);
    }
}
