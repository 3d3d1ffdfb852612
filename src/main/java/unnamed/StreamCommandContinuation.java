/*
 * Holds coroutine state for a suspended call to StreamInfoEnvelope.sendStreamCommand: the L$
 * fields keep its locals across suspension, result holds the value it resumes with, and label
 * records where it resumes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamCommandContinuation extends ContinuationImpl {
    public StreamTarget L$0;
    public StreamCommand L$1;
    public CommandParams L$2;
    public CommandResult L$3;
    public Object result;
    public int label;
    public final StreamInfoEnvelope this$0;

    public StreamCommandContinuation(StreamInfoEnvelope $receiver, ContinuationImpl cont) {
        super(cont);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks the label so that sendStreamCommand, called again with this
        // object, can tell it is resuming rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendStreamCommand(null, null, null, this);
    }
}
