/*
 * Holds the suspended state of IceRelayPolicy.evaluate between resumptions. invokeSuspend stores
 * the result and re-enters evaluate with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ContinuationWrapper extends ContinuationImpl {
    public CallableInvocation invocation;
    public Mutex mutex;
    public Object result;
    public int label;
    public final IceRelayPolicy owner;

    public ContinuationWrapper(IceRelayPolicy iceRelayPolicy, ContinuationImpl tf) {
        super(tf);
        this.owner = iceRelayPolicy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells evaluate that this frame is being resumed rather than newly created.
        this.label |= Integer.MIN_VALUE;
        return this.owner.evaluate(this);
    }
}
