package stubs.webrtc;

import java.util.Collections;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.SoftwareVideoDecoderFactory;
import org.webrtc.VideoCodecInfo;

/** Stand-in for the native software video decoders of org.webrtc.SoftwareVideoDecoderFactory (see FakeMediaEngine): it offers no codec. */
@Implements(value = SoftwareVideoDecoderFactory.class, isInAndroidSdk = false)
public class ShadowSoftwareVideoDecoderFactory {

    @Implementation
    protected static long nativeCreateFactory() {
        return FakeMediaEngine.register("software-video-decoder-factory");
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
