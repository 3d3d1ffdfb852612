/*
 * Carries the saved invocation, mutex, key and resume label for IceRelayPolicy.withLock while that
 * call is suspended.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class IceRelayPolicyContinuation extends ContinuationImpl {
    public final IceRelayPolicy policy;
    public CallableInvocation invocation;
    public Mutex mutex;
    public String key;
    public Object result;
    public int label;

    public IceRelayPolicyContinuation(IceRelayPolicy iceRelayPolicy, ContinuationImpl completion) {
        super(completion);
        this.policy = iceRelayPolicy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit marks a resumption, and withLock is re-entered with null and this object as
        // its continuation.
        return this.policy.withLock(null, this);
    }
}
