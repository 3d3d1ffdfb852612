package stubs.webrtc;

import java.util.Collections;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.SoftwareVideoEncoderFactory;
import org.webrtc.VideoCodecInfo;

/** Stand-in for the native software video encoders of org.webrtc.SoftwareVideoEncoderFactory (see FakeMediaEngine): it offers no codec. */
@Implements(value = SoftwareVideoEncoderFactory.class, isInAndroidSdk = false)
public class ShadowSoftwareVideoEncoderFactory {

    @Implementation
    protected static long nativeCreateFactory() {
        return FakeMediaEngine.register("software-video-encoder-factory");
    }

    @Implementation
    protected static boolean nativeIsSupported(long factory, VideoCodecInfo info) {
        return false;
    }

    @Implementation
    protected static long nativeCreate(long factory, long environment, VideoCodecInfo info) {
        return 0;
    }

    @Implementation
    protected static List<VideoCodecInfo> nativeGetSupportedCodecs(long factory) {
        return Collections.emptyList();
    }
}
