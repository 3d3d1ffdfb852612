package stubs.webrtc;

import android.content.Context;
import java.lang.reflect.Constructor;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SSLCertificateVerifier;
import org.webrtc.VideoDecoderFactory;
import org.webrtc.VideoEncoderFactory;

/**
 * Stand-in for the native side of org.webrtc.PeerConnectionFactory (see FakeMediaEngine): creates the
 * factory, peer connections, sources and tracks as handles of the fake engine.
 */
@Implements(value = PeerConnectionFactory.class, isInAndroidSdk = false)
public class ShadowPeerConnectionFactory {

    @Implementation
    protected static void nativeInitializeAndroidGlobals() {}

    @Implementation
    protected static void nativeInitializeFieldTrials(String fieldTrials) {}

    @Implementation
    protected static void nativeInitializeInternalTracer() {}

    @Implementation
    protected static void nativeShutdownInternalTracer() {}

    @Implementation
    protected static void nativeInjectLoggable(@ClassName("org.webrtc.JNILogging") Object logging, int severity) {}

    @Implementation
    protected static void nativeDeleteLoggable() {}

    @Implementation
    protected static PeerConnectionFactory nativeCreatePeerConnectionFactory(Context context, PeerConnectionFactory.Options options,
            long audioDeviceModule, long audioEncoderFactory, long audioDecoderFactory, VideoEncoderFactory encoderFactory,
            VideoDecoderFactory decoderFactory, long audioProcessor, long fecControllerFactory, long networkControllerFactory,
            long networkStatePredictorFactory, long neteqFactory) {
        try {
            Constructor<PeerConnectionFactory> constructor = PeerConnectionFactory.class.getDeclaredConstructor(long.class);
            constructor.setAccessible(true);
            return constructor.newInstance(FakeMediaEngine.register("factory"));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected static long nativeCreatePeerConnection(long factory, PeerConnection.RTCConfiguration rtcConfig,
            MediaConstraints constraints, long nativeObserver, SSLCertificateVerifier verifier) {
        PeerConnection.Observer observer = FakeMediaEngine.get(nativeObserver);
        return FakeMediaEngine.register(new FakeMediaEngine.Peer(observer));
    }

    @Implementation
    protected static long nativeCreateLocalMediaStream(long factory, String label) {
        return FakeMediaEngine.register(label);
    }

    @Implementation
    protected static long nativeCreateVideoSource(long factory, boolean isScreencast, boolean alignTimestamps) {
        return FakeMediaEngine.register("video-source");
    }

    @Implementation
    protected static long nativeCreateVideoTrack(long factory, String id, long nativeVideoSource) {
        return FakeMediaEngine.register(new FakeMediaEngine.Track(id, "video"));
    }

    @Implementation
    protected static long nativeCreateAudioSource(long factory, MediaConstraints constraints) {
        return FakeMediaEngine.register("audio-source");
    }

    @Implementation
    protected static long nativeCreateAudioTrack(long factory, String id, long nativeSource) {
        return FakeMediaEngine.register(new FakeMediaEngine.Track(id, "audio"));
    }

    @Implementation
    protected static long nativeGetNativePeerConnectionFactory(long factory) {
        return factory;
    }

    @Implementation
    protected static void nativeFreeFactory(long factory) {
        FakeMediaEngine.free(factory);
    }
}
