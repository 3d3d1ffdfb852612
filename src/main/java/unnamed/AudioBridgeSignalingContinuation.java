/*
 * Carries the saved locals, the last result and the resume label for
 * AudioBridgeSignaling.initConnection while that call is suspended.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AudioBridgeSignalingContinuation extends ContinuationImpl {
    public final AudioBridgeSignaling signaling;
    public MultiRoleHelper helper;
    public CacheEntry entry;
    public MonitorParameters parameters;
    public Object result;
    public int label;

    public AudioBridgeSignalingContinuation(AudioBridgeSignaling audioBridgeSignaling, ContinuationImpl completion) {
        super(completion);
        this.signaling = audioBridgeSignaling;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, and initConnection receives this same
        // object back as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.signaling.initConnection(this);
    }
}
