package unnamed;

import android.view.SurfaceView;

import java.util.ArrayList;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes peer connection events to the owner's subscribeCallback when one is set and drops them
 * otherwise. Feed, track and disconnect events only check their arguments.
 */
public final class PeerConnectionObserver2 implements MediaConfig {
    public final VideoRoomSubscriber owner;

    public PeerConnectionObserver2(VideoRoomSubscriber videoRoomSubscriber) {
        this.owner = videoRoomSubscriber;
    }

    @Override
    public final void onCreateFailure(SessionDescription sessionDescription) {
        SubscribeCallback subscribeCallback = this.owner.subscribeCallback;
        if (subscribeCallback != null) {
            subscribeCallback.onCreateFailure(sessionDescription);
        }
    }

    @Override
    public final void onCreateSuccess(SessionDescription sessionDescription) {
        SubscribeCallback subscribeCallback = this.owner.subscribeCallback;
        if (subscribeCallback != null) {
            subscribeCallback.onCreateSuccess(sessionDescription);
        }
    }

    @Override
    public final void onFeedAdded(long feedId, long streamId, String feedMId, FeedOptions feedOptions) {
        Intrinsics.checkNotNullParameter(feedMId, "feedMId");
    }

    @Override
    public final void onFeedRemoved(long feedId, String feedMId, long streamId) {
        Intrinsics.checkNotNullParameter(feedMId, "feedMId");
    }

    @Override
    public final void onFeedUpdated(long feedId, long streamId, String feedMId, int first, int second, int third) {
        Intrinsics.checkNotNullParameter(feedMId, "feedMId");
    }

    @Override
    public final void onRemoteOffer(SessionDescription sessionDescription, ArrayList list) {
        Intrinsics.checkNotNullParameter(sessionDescription, "sessionDescription");
    }

    @Override
    public final void onTrackRemoved(MediaTrackSource mediaTrackSource) {
    }

    @Override
    public final void onTrackUpdated(MediaTrackSource mediaTrackSource, int first, int second, int third) {
    }

    @Override
    public final void onConnectionChange(PeerConnection.PeerConnectionState peerConnectionState) {
        SubscribeCallback subscribeCallback = this.owner.subscribeCallback;
        if (subscribeCallback != null) {
            subscribeCallback.onConnectionChange(peerConnectionState);
        }
    }

    @Override
    public final void onIceCandidate(IceCandidate iceCandidate) {
        SubscribeCallback subscribeCallback = this.owner.subscribeCallback;
        if (subscribeCallback != null) {
            subscribeCallback.onIceCandidate(iceCandidate);
        }
        // The candidate goes to signaling even when no callback is set.
        SignalingSender.sendCandidate(this.owner.sinkHolder, this.owner.handleId, iceCandidate, new PluginHandle(this.owner, new ReloadTask(this.owner, 6)));
    }

    @Override
    public final void onStreamAdded(MediaTrackSource mediaTrackSource, FeedOptions feedOptions) {
    }

    @Override
    public final void renderVideo(SurfaceView surfaceView, int width, int height, String ratio) {
        Intrinsics.checkNotNullParameter(surfaceView, "surfaceViewRenderer");
        Intrinsics.checkNotNullParameter(ratio, "ratio");
        // The rendering size is applied in launched work, after this call returns. surfaceView is
        // only null-checked.
        MiscUtilsKt.launchInScope(new RenderVideoTask(this.owner, width, height, ratio, null));
    }

    @Override
    public final void onDisconnect() {
    }

    @Override
    public final void onDataReceived(String first, String second) {
        DataListener dataListener = this.owner.subscribeCallback;
        if (dataListener != null) {
            dataListener.onDataReceived(first, second);
        }
    }

    @Override
    public final boolean isDtlsEnabled() {
        return this.owner.sessionListener.dtlsEnabled;
    }

    @Override
    public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        SubscribeCallback subscribeCallback = this.owner.subscribeCallback;
        if (subscribeCallback != null) {
            subscribeCallback.onIceConnectionChange(iceConnectionState);
        }
        // On ICE failure the owner reconnects through the session listener, unless flag 268435456
        // is set, in which case the owner handles the failure itself.
        if (iceConnectionState == PeerConnection.IceConnectionState.FAILED) {
            if (!this.owner.hasFlag(268435456)) {
                this.owner.sessionListener.reconnect(this.owner.iceServerType, new KindedRunnable(27, this.owner));
            } else {
                this.owner.onIceConnectionFailed();
            }
        }
    }

    @Override
    public final void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
        // Every gathering state change is sent to signaling.
        SignalingSender.sendGatheringState(this.owner.sinkHolder, this.owner.handleId, iceGatheringState, new PluginHandle(this.owner, new GatheringStateCallback(this.owner)));
    }

    @Override
    public final void onRenegotiationNeeded(DataChannelEvent dataChannelEvent) {
        VideoRoomSubscriber videoRoomSubscriber = this.owner;
        // The flag is set before the error is reported, so error handling already sees it.
        videoRoomSubscriber.setFlag(33554432);
        VideoRoomSubscriber.onSubscriberError$default(videoRoomSubscriber, null, dataChannelEvent, 1);
    }

    @Override
    public final void onSetRemoteDescription(SessionDescription sessionDescription) {
        Intrinsics.checkNotNullParameter(sessionDescription, "sessionDescription");
        // The remote description triggers the subscription to the stream.
        this.owner.subscribeToStream(sessionDescription);
    }

    /**
     * Both this and getPriority return -1. Stats and delay return null.
     */
    @Override
    public final int getMaxBitrate() {
        return -1;
    }

    @Override
    public final int getPriority() {
        return -1;
    }

    @Override
    public final Object getStatsReport(String id, Continuation continuation) {
        return null;
    }

    @Override
    public final Object getDelay(long time, ContinuationImpl continuationBase) {
        return null;
    }
}
