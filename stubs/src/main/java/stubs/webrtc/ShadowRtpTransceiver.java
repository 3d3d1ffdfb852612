package stubs.webrtc;

import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.MediaStreamTrack;
import org.webrtc.RtpCapabilities;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpSender;
import org.webrtc.RtpTransceiver;

/** Stand-in for the native side of org.webrtc.RtpTransceiver (see FakeMediaEngine): mid, type, direction, sender, receiver. */
@Implements(value = RtpTransceiver.class, isInAndroidSdk = false)
public class ShadowRtpTransceiver {

    private static FakeMediaEngine.Transceiver state(long transceiver) {
        return FakeMediaEngine.get(transceiver);
    }

    @Implementation
    protected static MediaStreamTrack.MediaType nativeGetMediaType(long transceiver) {
        return state(transceiver).mediaType;
    }

    @Implementation
    protected static String nativeGetMid(long transceiver) {
        return state(transceiver).mid;
    }

    @Implementation
    protected static RtpSender nativeGetSender(long transceiver) {
        return new RtpSender(state(transceiver).senderHandle);
    }

    @Implementation
    protected static RtpReceiver nativeGetReceiver(long transceiver) {
        return new RtpReceiver(state(transceiver).receiverHandle);
    }

    @Implementation
    protected static boolean nativeStopped(long transceiver) {
        return state(transceiver).stopped;
    }

    @Implementation
    protected static RtpTransceiver.RtpTransceiverDirection nativeDirection(long transceiver) {
        return state(transceiver).direction;
    }

    @Implementation
    protected static RtpTransceiver.RtpTransceiverDirection nativeCurrentDirection(long transceiver) {
        return state(transceiver).direction;
    }

    @Implementation
    protected static void nativeStopInternal(long transceiver) {
        state(transceiver).stopped = true;
    }

    @Implementation
    protected static void nativeStopStandard(long transceiver) {
        state(transceiver).stopped = true;
    }

    @Implementation
    protected static boolean nativeSetDirection(long transceiver, RtpTransceiver.RtpTransceiverDirection direction) {
        state(transceiver).direction = direction;
        return true;
    }

    @Implementation
    protected static void nativeSetCodecPreferences(long transceiver, List<RtpCapabilities.CodecCapability> codecs) {}
}
