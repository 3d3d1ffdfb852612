package unnamed;

import org.webrtc.IceCandidate;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Fields keep the locals of trickleCandidate across a suspension.
 */
public final class IceCandidateContinuation extends ContinuationImpl {
    public SignalingSession session;
    public SignalingChannel channel;
    public SignalingMessage message;
    public IceCandidate candidate;
    public long firstArgument;
    public long secondArgument;
    public Object result;
    public int label;
    public final AudioBridgeSignaling signaling;

    public IceCandidateContinuation(AudioBridgeSignaling audioBridgeSignaling, ContinuationImpl continuation) {
        super(continuation);
        this.signaling = audioBridgeSignaling;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; the zero and null arguments stand in for values that are
        // restored from this object.
        this.label |= Integer.MIN_VALUE;
        return this.signaling.trickleCandidate(0L, 0L, null, this);
    }
}
