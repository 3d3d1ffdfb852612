/*
 * Adapts WebRTC peer-connection and signalling callbacks to an AudioBridgeConnection by turning
 * each relevant event into a coroutine job launched on that connection's peerConnectionScope. The
 * connection is the only state, and every callback shares it; a null scope silences forwarding, so
 * events arriving while no scope is set are dropped rather than queued. Offer, answer and
 * connection-state jobs run in AppModule.defaultContext, while remote SDP, ICE and error jobs pass
 * EmptyCoroutineContext and so take their context from the scope. Video, feed, layer and messaging
 * callbacks are accepted but do nothing.
 */
package unnamed;

import android.util.Log;
import android.view.SurfaceView;

import java.util.ArrayList;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class RtcSessionObserver implements MediaConfig {
    /**
     * The connection every callback forwards to, read for its connection flag and its
     * peerConnectionScope.
     */
    public final AudioBridgeConnection session;

    public RtcSessionObserver(AudioBridgeConnection audioBridgeConnection) {
        this.session = audioBridgeConnection;
    }

    @Override
    public final int getCameraId() {
        // Always answers -1, with no camera lookup; getRotation does the same.
        return -1;
    }

    @Override
    public final int getRotation() {
        return -1;
    }

    @Override
    public final boolean isConnected() {
        // Delegates straight to the connection, so the answer follows its state rather than any
        // flag kept here.
        return this.session.isConnected();
    }

    @Override
    public final void onConnectionChange(PeerConnection.PeerConnectionState state) {
        AudioBridgeConnection bridgeConnection = this.session;
        // The scope is read fresh on each call; a null scope drops this state change.
        CoroutineScope coroutineScope = bridgeConnection.peerConnectionScope;
        if (coroutineScope != null) {
            DefaultDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
            // launch returns at once, so the callback thread never waits for
            // PeerConnectionStateHandler to finish.
            BuildersKt.launch(coroutineScope, AppModule.defaultContext, CoroutineStart.DEFAULT, new PeerConnectionStateHandler(bridgeConnection, state, null));
        }
    }

    @Override
    public final void onCreateSuccess(SessionDescription description) {
        AudioBridgeConnection bridgeConnection = this.session;
        CoroutineScope coroutineScope = bridgeConnection.peerConnectionScope;
        if (coroutineScope != null) {
            DefaultDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
            // Hands the locally created description to OfferSuccessJob; nothing happens here when
            // the scope is null.
            BuildersKt.launch(coroutineScope, AppModule.defaultContext, CoroutineStart.DEFAULT, new OfferSuccessJob(bridgeConnection, description, null));
        }
    }

    @Override
    public final void onDisposed() {
    }

    @Override
    public final void onError3(DataChannelEvent error) {
        DebugFlags logger = DebugFlags.INSTANCE;
        boolean enabled = DebugFlags.enabled;
        AudioBridgeConnection audioBridgeConnection = this.session;
        if (enabled) {
            // The tag joins the connection's tag and its identity hash with "-", keeping logs from
            // several connections apart; the message is only built when DebugFlags.enabled is set.
            Log.e(StringHelper.join(TagUtil.tagOf(audioBridgeConnection), Integer.valueOf(System.identityHashCode(audioBridgeConnection)), "-"), "onError() called: {error=" + error + "}");
            DebugFlags currentLogger = DebugFlags.INSTANCE;
        }
        CoroutineScope coroutineScope = audioBridgeConnection.peerConnectionScope;
        if (coroutineScope != null) {
            // The error is forwarded whether or not logging is on, in the scope's own context.
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTaskContinuation(audioBridgeConnection, error, null));
        }
    }

    @Override
    public final void onMessage(String message, String data) {
    }

    @Override
    public final void onRemoteSdpReceived(SessionDescription sessionDescription, ArrayList arrayList) {
        // Fails fast on a null description before anything is launched; the ArrayList argument is
        // ignored.
        Intrinsics.checkNotNullParameter(sessionDescription, "sessionDescription");
        AudioBridgeConnection bridgeConnection = this.session;
        CoroutineScope coroutineScope = bridgeConnection.peerConnectionScope;
        if (coroutineScope != null) {
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetRemoteDescription(bridgeConnection, sessionDescription, null));
        }
    }

    @Override
    public final void onSdpSet(SessionDescription sessionDescription) {
        // Only checks the argument; follow-up work for a set description is launched from
        // onSetSuccess instead.
        Intrinsics.checkNotNullParameter(sessionDescription, "sessionDescription");
    }

    @Override
    public final void onSetSuccess(SessionDescription sessionDescription) {
        AudioBridgeConnection bridgeConnection = this.session;
        CoroutineScope coroutineScope = bridgeConnection.peerConnectionScope;
        if (coroutineScope != null) {
            DefaultDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
            // AnswerSuccessJob receives the description that was set, on AppModule.defaultContext
            // like the offer path.
            BuildersKt.launch(coroutineScope, AppModule.defaultContext, CoroutineStart.DEFAULT, new AnswerSuccessJob(bridgeConnection, sessionDescription, null));
        }
    }

    @Override
    public final void onStreamAdded(MediaSource mediaSource) {
    }

    @Override
    public final void onTrackRemoved(MediaSource source, FeedOptions options) {
    }

    @Override
    public final void attachRenderer(SurfaceView surfaceViewRenderer, int width, int height, String ratio) {
        // Renderer and ratio are null-checked but not used further; width and height go unused.
        Intrinsics.checkNotNullParameter(surfaceViewRenderer, "surfaceViewRenderer");
        Intrinsics.checkNotNullParameter(ratio, "ratio");
    }

    @Override
    public final Object awaitMessage(String message, SuspendContinuation continuation) {
        return null;
    }

    @Override
    public final Object awaitStats(long value, ContinuationImpl continuation) {
        return null;
    }

    @Override
    public final void onFeedRemoved(long roomId, String feedMId, long handle) {
        Intrinsics.checkNotNullParameter(feedMId, "feedMId");
    }

    @Override
    public final void onFeedSubscribed(long roomId, long feedId, String feedMId, FeedOptions options) {
        Intrinsics.checkNotNullParameter(feedMId, "feedMId");
    }

    @Override
    public final void onFeedUpdated(long roomId, long feedId, String feedMId, int audioLevel, int videoLevel, int rtt) {
        Intrinsics.checkNotNullParameter(feedMId, "feedMId");
    }

    @Override
    public final void onIceCandidate(IceCandidate iceCandidate) {
        AudioBridgeConnection bridgeConnection = this.session;
        CoroutineScope coroutineScope = bridgeConnection.peerConnectionScope;
        if (coroutineScope != null) {
            // Each gathered candidate gets its own launch, one job per candidate.
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IceCandidateHandler(bridgeConnection, iceCandidate, null));
        }
    }

    @Override
    public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        AudioBridgeConnection bridgeConnection = this.session;
        CoroutineScope coroutineScope = bridgeConnection.peerConnectionScope;
        if (coroutineScope != null) {
            // IceConnectionJob takes the state as its last argument, unlike the other jobs here,
            // where the event value comes before the null.
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IceConnectionJob(bridgeConnection, null, iceConnectionState));
        }
    }

    @Override
    public final void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
        AudioBridgeConnection bridgeConnection = this.session;
        CoroutineScope coroutineScope = bridgeConnection.peerConnectionScope;
        if (coroutineScope != null) {
            // IceGatheringCompletion takes the state first and the connection second, the reverse
            // of the other jobs.
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IceGatheringCompletion(iceGatheringState, bridgeConnection, null));
        }
    }

    @Override
    public final void onLayerChanged(MediaSource mediaSource, int spatialLayer, int temporalLayer, int quality) {
    }
}
