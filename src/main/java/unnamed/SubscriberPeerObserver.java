package unnamed;

import android.util.Log;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;
import org.webrtc.VideoCapturer;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the subscriber's peer connection asks of its owner: the local answer subscribes to the
 * stream, candidates and the end of gathering go to signaling, an ICE failure goes to the
 * owner's error handling. A subscriber captures and sends nothing.
 */
public final class SubscriberPeerObserver implements MediaConfig {
    public final VideoRoomSubscriber owner;

    public SubscriberPeerObserver(VideoRoomSubscriber videoRoomSubscriber) {
        this.owner = videoRoomSubscriber;
    }

    @Override
    public final void onConnectionChange(PeerConnection.PeerConnectionState peerConnectionState) {
    }

    @Override
    public final void onIceCandidate(IceCandidate iceCandidate) {
        // The candidate goes to signaling.
        if (iceCandidate != null) {
            this.owner.sendCandidate(iceCandidate);
        }
    }

    @Override
    public final void onPeerConnectionStarting() {
    }

    @Override
    public final VideoCapturer createScreenCapturer() {
        return null;
    }

    @Override
    public final void logError(String message, String cause) {
        Log.e(TagUtil.tagOf(this.owner) + "-" + System.identityHashCode(this.owner), message + ": " + cause);
    }

    @Override
    public final boolean isMicrophoneEnabled() {
        return false;
    }

    @Override
    public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        // On ICE failure the owner reports the failure through its error handling.
        if (iceConnectionState == PeerConnection.IceConnectionState.FAILED) {
            this.owner.onSubscriberIceConnectionFailed();
        }
    }

    @Override
    public final void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
        // The end of gathering is sent to signaling.
        if (iceGatheringState == PeerConnection.IceGatheringState.COMPLETE) {
            this.owner.sendTrickleCompleted();
        }
    }

    @Override
    public final void onLocalDescription(SessionDescription sessionDescription, int pluginHandlerId) {
        Intrinsics.checkNotNullParameter(sessionDescription, "sessionDescription");
        // The local answer triggers the subscription to the stream.
        this.owner.connectToPeerRtc(sessionDescription);
    }

    /**
     * Both this and getScreenHeight return -1. Stream lookup and audio data return null.
     */
    @Override
    public final int getScreenWidth() {
        return -1;
    }

    @Override
    public final int getScreenHeight() {
        return -1;
    }

    @Override
    public final Object getConnectedStream3(String id, Continuation continuation) {
        return null;
    }

    @Override
    public final Object fetchAudioTrackData(long time, Continuation continuation) {
        return null;
    }
}
