/*
 * Coroutine continuation that stores the resumed result and re-enters
 * RemotePublisherMember.execute with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl {
    public Object result;
    public int label;
    public final RemotePublisherMember owner;

    public ResumableCall(RemotePublisherMember owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are passed on resumption, and execute reads the result and label from
        // this continuation.
        return this.owner.execute(null, null, this);
    }
}
