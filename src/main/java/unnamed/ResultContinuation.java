/*
 * Serves as the continuation for StreamPeerObserver.getConnectedStream3: when resumed, it stores
 * the result and calls that method again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public String tag;
    public Object result;
    public int label;
    public final StreamPeerObserver owner;

    public ResultContinuation(StreamPeerObserver owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label is the Kotlin coroutine convention that tells the resumed
        // state machine this call is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getConnectedStream3(null, this);
    }
}
