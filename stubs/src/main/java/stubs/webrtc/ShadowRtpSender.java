package stubs.webrtc;

import java.util.Collections;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.MediaStreamTrack;
import org.webrtc.RtpParameters;
import org.webrtc.RtpSender;

/** Stand-in for the native side of org.webrtc.RtpSender (see FakeMediaEngine): holds its track; sends nothing. */
@Implements(value = RtpSender.class, isInAndroidSdk = false)
public class ShadowRtpSender {

    @Implementation
    protected static boolean nativeSetTrack(long sender, long track) {
        FakeMediaEngine.<FakeMediaEngine.Endpoint>get(sender).trackHandle = track;
        return true;
    }

    @Implementation
    protected static long nativeGetTrack(long sender) {
        return FakeMediaEngine.<FakeMediaEngine.Endpoint>get(sender).trackHandle;
    }

    @Implementation
    protected static void nativeSetStreams(long sender, List<String> streamIds) {}

    @Implementation
    protected static List<String> nativeGetStreams(long sender) {
        return Collections.emptyList();
    }

    @Implementation
    protected static long nativeGetDtmfSender(long sender) {
        return 0;
    }

    @Implementation
    protected static boolean nativeSetParameters(long sender, RtpParameters parameters) {
        return true;
    }

    @Implementation
    protected static RtpParameters nativeGetParameters(long sender) {
        return null;
    }

    @Implementation
    protected static String nativeGetId(long sender) {
        return FakeMediaEngine.<FakeMediaEngine.Endpoint>get(sender).id;
    }

    @Implementation
    protected static void nativeSetFrameEncryptor(long sender, long encryptor) {}

    @Implementation
    protected static String nativeGetMediaType(long sender) {
        return FakeMediaEngine.<FakeMediaEngine.Endpoint>get(sender).mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO
            ? "audio" : "video";
    }
}
