/*
 * Holds the resume state of AudioBridgeConnection.publishAudioStreamOfferSdp while that method is
 * suspended.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AudioOfferContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AudioBridgeConnection connection;

    public AudioOfferContinuation(AudioBridgeConnection audioBridgeConnection, ContinuationImpl continuation) {
        super(continuation);
        this.connection = audioBridgeConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as resumed, so the method re-entered below reuses
        // it instead of wrapping a new continuation; its label and result select where execution
        // picks up.
        this.label |= Integer.MIN_VALUE;
        return AudioBridgeConnection.publishAudioStreamOfferSdp(this.connection, null, false, this);
    }
}
