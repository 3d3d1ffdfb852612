package stubs.webrtc;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.RtpParameters;
import org.webrtc.RtpReceiver;

/** Stand-in for the native side of org.webrtc.RtpReceiver (see FakeMediaEngine): holds its track; receives nothing. */
@Implements(value = RtpReceiver.class, isInAndroidSdk = false)
public class ShadowRtpReceiver {

    @Implementation
    protected static long nativeGetTrack(long receiver) {
        return FakeMediaEngine.<FakeMediaEngine.Endpoint>get(receiver).trackHandle;
    }

    @Implementation
    protected static RtpParameters nativeGetParameters(long receiver) {
        return null;
    }

    @Implementation
    protected static String nativeGetId(long receiver) {
        return FakeMediaEngine.<FakeMediaEngine.Endpoint>get(receiver).id;
    }

    @Implementation
    protected static long nativeSetObserver(long receiver, RtpReceiver.Observer observer) {
        return FakeMediaEngine.register(observer);
    }

    @Implementation
    protected static void nativeUnsetObserver(long receiver, long observer) {
        FakeMediaEngine.free(observer);
    }

    @Implementation
    protected static void nativeSetFrameDecryptor(long receiver, long decryptor) {}
}
