package stubs.webrtc;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.webrtc.AddIceObserver;
import org.webrtc.DataChannel;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpSender;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.StatsObserver;
import org.webrtc.StatsReport;

/**
 * Stand-in for the native side of org.webrtc.PeerConnection (see FakeMediaEngine): offers and answers
 * are generated SDP, descriptions are kept, ICE connects once both are set, no media flows.
 */
@Implements(value = PeerConnection.class, isInAndroidSdk = false)
public class ShadowPeerConnection {
    @RealObject
    private PeerConnection real;

    private long handle() {
        try {
            Field field = PeerConnection.class.getDeclaredField("nativePeerConnection");
            field.setAccessible(true);
            return field.getLong(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private FakeMediaEngine.Peer peer() {
        return FakeMediaEngine.get(handle());
    }

    /** Whether the peer connection was disposed: its native side freed (for tests). */
    public static boolean disposed(PeerConnection pc) {
        return FakeMediaEngine.get(((ShadowPeerConnection) Shadow.extract(pc)).handle()) == null;
    }

    @Implementation
    protected static long nativeCreatePeerConnectionObserver(PeerConnection.Observer observer) {
        return FakeMediaEngine.register(observer);
    }

    @Implementation
    protected static void nativeFreeOwnedPeerConnection(long ownedPeerConnection) {
        FakeMediaEngine.free(ownedPeerConnection);
    }

    @Implementation
    protected long nativeGetNativePeerConnection() {
        return handle();
    }

    @Implementation
    protected SessionDescription nativeGetLocalDescription() {
        return peer().local;
    }

    @Implementation
    protected SessionDescription nativeGetRemoteDescription() {
        return peer().remote;
    }

    @Implementation
    protected DataChannel nativeCreateDataChannel(String label, DataChannel.Init init) {
        return null;
    }

    @Implementation
    protected void nativeCreateOffer(SdpObserver observer, MediaConstraints constraints) {
        FakeMediaEngine.Peer peer = peer();
        FakeMediaEngine.post(() ->
            observer.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, FakeMediaEngine.sdp(peer, null))));
    }

    @Implementation
    protected void nativeCreateAnswer(SdpObserver observer, MediaConstraints constraints) {
        FakeMediaEngine.Peer peer = peer();
        FakeMediaEngine.post(() -> {
            if (peer.remote == null || peer.remote.type != SessionDescription.Type.OFFER) {
                observer.onCreateFailure("CreateAnswer called without a remote offer");
                return;
            }
            observer.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, FakeMediaEngine.sdp(peer, peer.remote)));
        });
    }

    @Implementation
    protected void nativeSetLocalDescriptionAutomatically(SdpObserver observer) {
        FakeMediaEngine.Peer peer = peer();
        FakeMediaEngine.post(() -> {
            boolean answer = peer.remote != null && peer.remote.type == SessionDescription.Type.OFFER;
            peer.local = new SessionDescription(answer ? SessionDescription.Type.ANSWER : SessionDescription.Type.OFFER,
                FakeMediaEngine.sdp(peer, answer ? peer.remote : null));
            FakeMediaEngine.signal(peer);
            observer.onSetSuccess();
            FakeMediaEngine.afterDescription(peer, true);
        });
    }

    @Implementation
    protected void nativeSetLocalDescription(SdpObserver observer, SessionDescription sdp) {
        FakeMediaEngine.Peer peer = peer();
        FakeMediaEngine.post(() -> {
            peer.local = sdp;
            FakeMediaEngine.signal(peer);
            observer.onSetSuccess();
            FakeMediaEngine.afterDescription(peer, true);
        });
    }

    @Implementation
    protected void nativeSetRemoteDescription(SdpObserver observer, SessionDescription sdp) {
        FakeMediaEngine.Peer peer = peer();
        FakeMediaEngine.post(() -> {
            peer.remote = sdp;
            if (sdp.type == SessionDescription.Type.OFFER) {
                addRemoteTransceivers(peer, sdp);
            }
            FakeMediaEngine.signal(peer);
            observer.onSetSuccess();
            FakeMediaEngine.afterDescription(peer, false);
        });
    }

    /** A receiving transceiver per m-line of a remote offer that no transceiver has yet; each is reported by onTrack. */
    private static void addRemoteTransceivers(FakeMediaEngine.Peer peer, SessionDescription offer) {
        String kind = null;
        for (String line : offer.description.split("\r?\n")) {
            if (line.startsWith("m=")) kind = line.substring(2, line.indexOf(' '));
            if (!line.startsWith("a=mid:") || kind == null) continue;
            String mid = line.substring(6);
            boolean known = false;
            for (long h : peer.transceivers) {
                FakeMediaEngine.Transceiver t = FakeMediaEngine.get(h);
                known |= mid.equals(t.mid);
            }
            if (known) continue;
            MediaStreamTrack.MediaType type = kind.equals("audio")
                ? MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO : MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO;
            long handle = newTransceiver(peer, 0, type, RtpTransceiver.RtpTransceiverDirection.RECV_ONLY);
            FakeMediaEngine.Transceiver t = FakeMediaEngine.get(handle);
            t.mid = mid;
            RtpTransceiver transceiver = wrapTransceiver(handle);
            peer.observer.onAddTrack(transceiver.getReceiver(), new MediaStream[0]);
            peer.observer.onTrack(transceiver);
        }
    }

    static long newTransceiver(FakeMediaEngine.Peer peer, long trackHandle, MediaStreamTrack.MediaType type,
            RtpTransceiver.RtpTransceiverDirection direction) {
        String kind = type == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO ? "audio" : "video";
        FakeMediaEngine.Transceiver t = new FakeMediaEngine.Transceiver(type, direction);
        t.senderHandle = FakeMediaEngine.register(new FakeMediaEngine.Endpoint(trackHandle, "sender-" + System.nanoTime(), type));
        long receiveTrack = FakeMediaEngine.register(new FakeMediaEngine.Track("remote-" + kind + "-" + System.nanoTime(), kind));
        t.receiverHandle = FakeMediaEngine.register(new FakeMediaEngine.Endpoint(receiveTrack, "receiver-" + System.nanoTime(), type));
        long handle = FakeMediaEngine.register(t);
        synchronized (peer.transceivers) {
            peer.transceivers.add(handle);
        }
        return handle;
    }

    static RtpTransceiver wrapTransceiver(long handle) {
        try {
            Constructor<RtpTransceiver> constructor = RtpTransceiver.class.getDeclaredConstructor(long.class);
            constructor.setAccessible(true);
            return constructor.newInstance(handle);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RtpTransceiver.RtpTransceiverDirection direction(RtpTransceiver.RtpTransceiverInit init) {
        try {
            Field field = RtpTransceiver.RtpTransceiverInit.class.getDeclaredField("direction");
            field.setAccessible(true);
            return (RtpTransceiver.RtpTransceiverDirection) field.get(init);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected void nativeRestartIce() {
        FakeMediaEngine.Peer peer = peer();
        FakeMediaEngine.post(peer.observer::onRenegotiationNeeded);
    }

    @Implementation
    protected void nativeSetAudioPlayout(boolean playout) {}

    @Implementation
    protected void nativeSetAudioRecording(boolean recording) {}

    @Implementation
    protected boolean nativeSetBitrate(Integer min, Integer current, Integer max) {
        return true;
    }

    @Implementation
    protected PeerConnection.SignalingState nativeSignalingState() {
        return peer().signalingState;
    }

    @Implementation
    protected PeerConnection.IceConnectionState nativeIceConnectionState() {
        return peer().iceState;
    }

    @Implementation
    protected PeerConnection.PeerConnectionState nativeConnectionState() {
        return peer().connectionState;
    }

    @Implementation
    protected PeerConnection.IceGatheringState nativeIceGatheringState() {
        return peer().gatheringState;
    }

    @Implementation
    protected void nativeClose() {
        FakeMediaEngine.Peer peer = peer();
        if (peer.closed) return;
        peer.closed = true;
        peer.signalingState = PeerConnection.SignalingState.CLOSED;
        peer.iceState = PeerConnection.IceConnectionState.CLOSED;
        peer.connectionState = PeerConnection.PeerConnectionState.CLOSED;
        peer.observer.onSignalingChange(peer.signalingState);
        peer.observer.onIceConnectionChange(peer.iceState);
        peer.observer.onConnectionChange(peer.connectionState);
    }

    @Implementation
    protected boolean nativeSetConfiguration(PeerConnection.RTCConfiguration config) {
        return true;
    }

    @Implementation
    protected boolean nativeAddIceCandidate(String sdpMid, int sdpMLineIndex, String iceCandidateSdp) {
        return true;
    }

    @Implementation
    protected void nativeAddIceCandidateWithObserver(String sdpMid, int sdpMLineIndex, String iceCandidateSdp, AddIceObserver observer) {
        FakeMediaEngine.post(observer::onAddSuccess);
    }

    @Implementation
    protected boolean nativeRemoveIceCandidates(org.webrtc.IceCandidate[] candidates) {
        return true;
    }

    @Implementation
    protected boolean nativeAddLocalStream(long stream) {
        return true;
    }

    @Implementation
    protected void nativeRemoveLocalStream(long stream) {}

    @Implementation
    protected boolean nativeOldGetStats(StatsObserver observer, long nativeTrack) {
        FakeMediaEngine.post(() -> observer.onComplete(new StatsReport[0]));
        return true;
    }

    @Implementation
    protected void nativeNewGetStats(RTCStatsCollectorCallback callback) {
        FakeMediaEngine.post(() -> callback.onStatsDelivered(new RTCStatsReport(System.nanoTime() / 1000, Collections.emptyMap())));
    }

    @Implementation
    protected void nativeNewGetStatsSender(long sender, RTCStatsCollectorCallback callback) {
        nativeNewGetStats(callback);
    }

    @Implementation
    protected void nativeNewGetStatsReceiver(long receiver, RTCStatsCollectorCallback callback) {
        nativeNewGetStats(callback);
    }

    @Implementation
    protected RtpSender nativeCreateSender(String kind, String streamId) {
        MediaStreamTrack.MediaType type = "audio".equals(kind)
            ? MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO : MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO;
        long handle = newTransceiver(peer(), 0, type, RtpTransceiver.RtpTransceiverDirection.SEND_RECV);
        FakeMediaEngine.Transceiver t = FakeMediaEngine.get(handle);
        return new RtpSender(t.senderHandle);
    }

    private List<FakeMediaEngine.Transceiver> transceivers() {
        List<FakeMediaEngine.Transceiver> list = new ArrayList<>();
        FakeMediaEngine.Peer peer = peer();
        synchronized (peer.transceivers) {
            for (long h : peer.transceivers) list.add(FakeMediaEngine.get(h));
        }
        return list;
    }

    @Implementation
    protected List<RtpSender> nativeGetSenders() {
        List<RtpSender> list = new ArrayList<>();
        for (FakeMediaEngine.Transceiver t : transceivers()) list.add(new RtpSender(t.senderHandle));
        return list;
    }

    @Implementation
    protected List<RtpReceiver> nativeGetReceivers() {
        List<RtpReceiver> list = new ArrayList<>();
        for (FakeMediaEngine.Transceiver t : transceivers()) list.add(new RtpReceiver(t.receiverHandle));
        return list;
    }

    @Implementation
    protected List<RtpTransceiver> nativeGetTransceivers() {
        List<RtpTransceiver> list = new ArrayList<>();
        FakeMediaEngine.Peer peer = peer();
        synchronized (peer.transceivers) {
            for (long h : peer.transceivers) list.add(wrapTransceiver(h));
        }
        return list;
    }

    @Implementation
    protected RtpSender nativeAddTrack(long track, List<String> streamIds) {
        FakeMediaEngine.Track state = FakeMediaEngine.get(track);
        MediaStreamTrack.MediaType type = "audio".equals(state.kind)
            ? MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO : MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO;
        long handle = newTransceiver(peer(), track, type, RtpTransceiver.RtpTransceiverDirection.SEND_RECV);
        FakeMediaEngine.Transceiver t = FakeMediaEngine.get(handle);
        return new RtpSender(t.senderHandle);
    }

    @Implementation
    protected boolean nativeRemoveTrack(long sender) {
        FakeMediaEngine.Endpoint endpoint = FakeMediaEngine.get(sender);
        if (endpoint == null) return false;
        endpoint.trackHandle = 0;
        return true;
    }

    @Implementation
    protected RtpTransceiver nativeAddTransceiverWithTrack(long track, RtpTransceiver.RtpTransceiverInit init) {
        FakeMediaEngine.Track state = FakeMediaEngine.get(track);
        MediaStreamTrack.MediaType type = "audio".equals(state.kind)
            ? MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO : MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO;
        return wrapTransceiver(newTransceiver(peer(), track, type, direction(init)));
    }

    @Implementation
    protected RtpTransceiver nativeAddTransceiverOfType(MediaStreamTrack.MediaType mediaType, RtpTransceiver.RtpTransceiverInit init) {
        return wrapTransceiver(newTransceiver(peer(), 0, mediaType, direction(init)));
    }

    @Implementation
    protected boolean nativeStartRtcEventLog(int fileDescriptor, int maxSizeBytes) {
        return false;
    }

    @Implementation
    protected void nativeStopRtcEventLog() {}
}
