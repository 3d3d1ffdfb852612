package stubs.webrtc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpTransceiver;
import org.webrtc.SessionDescription;

/**
 * Stand-in for the WebRTC native media engine (libjingle_peerconnection_so), which cannot load
 * under Robolectric. The Shadow* classes of this package replace the native entry points of the
 * org.webrtc classes the app calls; this class holds their state. It joins peers without audio or
 * video: offers and answers are generated SDP text with one m-line per transceiver, ICE gathers one
 * loopback host candidate and reports connected once both descriptions are set, tracks exist but no
 * frame or sample ever flows. Callbacks run on one "signaling" thread, as in the real engine.
 * Register the shadows with {@link #SHADOWS} (robolectric.properties "shadows=" or @Config).
 */
public final class FakeMediaEngine {
    public static final Class<?>[] SHADOWS = {
        ShadowNativeLibrary.class, ShadowPeerConnectionFactory.class, ShadowPeerConnection.class,
        ShadowMediaStreamTrack.class, ShadowVideoTrack.class, ShadowAudioTrack.class, ShadowMediaSource.class,
        ShadowNativeAndroidVideoTrackSource.class, ShadowRtpSender.class, ShadowRtpReceiver.class,
        ShadowRtpTransceiver.class, ShadowJniCommon.class, ShadowJavaAudioDeviceModule.class,
        ShadowBuiltinAudioEncoderFactoryFactory.class, ShadowBuiltinAudioDecoderFactoryFactory.class,
        ShadowSoftwareVideoEncoderFactory.class, ShadowSoftwareVideoDecoderFactory.class, ShadowCamera2Enumerator.class,
    };

    private static final AtomicLong nextHandle = new AtomicLong(1);
    private static final Map<Long, Object> objects = new ConcurrentHashMap<>();
    private static final ExecutorService signaling = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "fake-webrtc-signaling");
        t.setDaemon(true);
        return t;
    });

    private FakeMediaEngine() {}

    /** A native pointer stand-in for {@code state}. */
    static long register(Object state) {
        long handle = nextHandle.getAndIncrement();
        objects.put(handle, state == null ? Boolean.TRUE : state);
        return handle;
    }

    @SuppressWarnings("unchecked")
    static <T> T get(long handle) {
        return (T) objects.get(handle);
    }

    static void free(long handle) {
        objects.remove(handle);
    }

    static void post(Runnable task) {
        signaling.execute(task);
    }

    /** Waits until every callback posted so far has run (for tests). */
    public static void drain() throws InterruptedException {
        try {
            signaling.submit(() -> { }).get(5, TimeUnit.SECONDS);
        } catch (java.util.concurrent.ExecutionException | java.util.concurrent.TimeoutException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A track: id, kind and enabled flag. */
    static final class Track {
        final String id;
        final String kind;
        volatile boolean enabled = true;

        Track(String id, String kind) {
            this.id = id;
            this.kind = kind;
        }
    }

    /** A transceiver: mid, media type, direction, and the handles of its sender and receiver. */
    static final class Transceiver {
        String mid;
        final MediaStreamTrack.MediaType mediaType;
        RtpTransceiver.RtpTransceiverDirection direction;
        long senderHandle;
        long receiverHandle;
        boolean stopped;

        Transceiver(MediaStreamTrack.MediaType mediaType, RtpTransceiver.RtpTransceiverDirection direction) {
            this.mediaType = mediaType;
            this.direction = direction;
        }
    }

    /** A sender or receiver: the handle of its track (0 for none) and its id. */
    static final class Endpoint {
        long trackHandle;
        final String id;
        final MediaStreamTrack.MediaType mediaType;

        Endpoint(long trackHandle, String id, MediaStreamTrack.MediaType mediaType) {
            this.trackHandle = trackHandle;
            this.id = id;
            this.mediaType = mediaType;
        }
    }

    /** One peer connection: its observer, descriptions, states and transceivers. */
    static final class Peer {
        final PeerConnection.Observer observer;
        final List<Long> transceivers = new ArrayList<>();
        SessionDescription local;
        SessionDescription remote;
        PeerConnection.SignalingState signalingState = PeerConnection.SignalingState.STABLE;
        PeerConnection.IceConnectionState iceState = PeerConnection.IceConnectionState.NEW;
        PeerConnection.PeerConnectionState connectionState = PeerConnection.PeerConnectionState.NEW;
        PeerConnection.IceGatheringState gatheringState = PeerConnection.IceGatheringState.NEW;
        boolean closed;

        Peer(PeerConnection.Observer observer) {
            this.observer = observer;
        }
    }

    /** SDP text with one m-line per transceiver, or per mid of {@code mirror} when answering. */
    static String sdp(Peer peer, SessionDescription mirror) {
        StringBuilder sb = new StringBuilder("v=0\r\no=- ").append(System.nanoTime())
            .append(" 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        List<String[]> lines = new ArrayList<>();
        if (mirror != null) {
            String kind = null;
            for (String line : mirror.description.split("\r?\n")) {
                if (line.startsWith("m=")) kind = line.substring(2, line.indexOf(' '));
                if (line.startsWith("a=mid:") && kind != null) lines.add(new String[]{kind, line.substring(6)});
            }
        } else {
            int index = 0;
            for (long handle : peer.transceivers) {
                Transceiver t = get(handle);
                if (t.mid == null) t.mid = String.valueOf(index);
                index++;
                lines.add(new String[]{t.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO ? "audio" : "video", t.mid});
            }
        }
        return sdpText(sb, lines);
    }

    /**
     * An offer as the engine makes it, for a far end that is not an app peer connection (the
     * conference server stand-in): one m-line per track, tracks given as {mid, kind}.
     */
    public static String offerSdp(List<String[]> tracks) {
        List<String[]> lines = new ArrayList<>();
        for (String[] t : tracks) {
            lines.add(new String[]{t[1], t[0]});
        }
        return sdpText(new StringBuilder("v=0\r\no=- ").append(System.nanoTime()).append(" 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n"), lines);
    }

    /** The answer the engine makes to offer: one m-line per mid of the offer (see sdp). */
    public static String answerSdp(String offer) {
        List<String[]> tracks = new ArrayList<>();
        String kind = null;
        for (String line : offer.split("\r?\n")) {
            if (line.startsWith("m=")) kind = line.substring(2, line.indexOf(' '));
            if (line.startsWith("a=mid:") && kind != null) tracks.add(new String[]{line.substring(6), kind});
        }
        return offerSdp(tracks);
    }

    private static String sdpText(StringBuilder sb, List<String[]> lines) {
        for (String[] m : lines) {
            sb.append("m=").append(m[0]).append(m[0].equals("audio") ? " 9 UDP/TLS/RTP/SAVPF 111\r\n" : " 9 UDP/TLS/RTP/SAVPF 96\r\n")
                .append("c=IN IP4 0.0.0.0\r\na=mid:").append(m[1]).append("\r\n")
                .append(m[0].equals("audio") ? "a=rtpmap:111 opus/48000/2\r\n" : "a=rtpmap:96 VP8/90000\r\n")
                .append("a=sendrecv\r\n");
        }
        return sb.toString();
    }

    /**
     * The signaling state the peer's descriptions give, reported on a change; as in the native
     * engine, it is set before the set-description observer hears of its success.
     */
    static void signal(Peer peer) {
        PeerConnection.Observer o = peer.observer;
        boolean offerPending = peer.local != null && peer.remote == null || peer.remote != null && peer.local == null
            || peer.local != null && peer.remote != null && peer.local.type == peer.remote.type;
        PeerConnection.SignalingState signaling = offerPending
            ? (peer.local != null && peer.remote == null ? PeerConnection.SignalingState.HAVE_LOCAL_OFFER
                : PeerConnection.SignalingState.HAVE_REMOTE_OFFER)
            : PeerConnection.SignalingState.STABLE;
        if (signaling != peer.signalingState) {
            peer.signalingState = signaling;
            o.onSignalingChange(signaling);
        }
    }

    /** Reports the signaling state, gathers one host candidate, and connects once both descriptions are set. */
    static void afterDescription(Peer peer, boolean localSet) {
        PeerConnection.Observer o = peer.observer;
        signal(peer);
        if (localSet && peer.gatheringState != PeerConnection.IceGatheringState.COMPLETE) {
            peer.gatheringState = PeerConnection.IceGatheringState.GATHERING;
            o.onIceGatheringChange(peer.gatheringState);
            o.onIceCandidate(new IceCandidate("0", 0, "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host"));
            peer.gatheringState = PeerConnection.IceGatheringState.COMPLETE;
            o.onIceGatheringChange(peer.gatheringState);
        }
        if (peer.local != null && peer.remote != null && peer.iceState != PeerConnection.IceConnectionState.CONNECTED) {
            connect(peer);
        }
    }

    static void connect(Peer peer) {
        PeerConnection.Observer o = peer.observer;
        peer.iceState = PeerConnection.IceConnectionState.CHECKING;
        o.onIceConnectionChange(peer.iceState);
        o.onStandardizedIceConnectionChange(peer.iceState);
        peer.connectionState = PeerConnection.PeerConnectionState.CONNECTING;
        o.onConnectionChange(peer.connectionState);
        peer.iceState = PeerConnection.IceConnectionState.CONNECTED;
        o.onIceConnectionChange(peer.iceState);
        o.onStandardizedIceConnectionChange(peer.iceState);
        o.onIceConnectionReceivingChange(true);
        peer.connectionState = PeerConnection.PeerConnectionState.CONNECTED;
        o.onConnectionChange(peer.connectionState);
    }
}
