/*
 * Continuation for AudioBridgeConnection.runSuspending. When resumed, it stores the result and
 * calls runSuspending again with its owner, false and itself, so the function picks up its saved
 * state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int resultLabel;
    public final AudioBridgeConnection owner;

    public ResultContinuation2(AudioBridgeConnection audioBridgeConnection, ContinuationImpl completion) {
        super(completion);
        this.owner = audioBridgeConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.resultLabel |= Integer.MIN_VALUE;
        return AudioBridgeConnection.runSuspending(this.owner, false, this);
    }
}
