/*
 * Continuation that re-enters AudioBridgeConnection.onInitConnectionResponse2, carrying the
 * resumed value, a state label and a request field across suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl
{
    public InitConnectionEvent requestId;
    public Object result;
    public int label;
    public final AudioBridgeConnection owner;

    public SuspendContinuation2(AudioBridgeConnection owner, ContinuationImpl continuation)
    {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        AudioBridgeConnection audioBridgeConnection;

        audioBridgeConnection = this.owner;
        this.result = obj;
        // The value is stored in result and the sign bit is set in label before the owner's method
        // runs again. That method gets a null first argument, so its state comes from this object.
        this.label |= Integer.MIN_VALUE;
        return audioBridgeConnection.onInitConnectionResponse2(null, this);
    }
}
