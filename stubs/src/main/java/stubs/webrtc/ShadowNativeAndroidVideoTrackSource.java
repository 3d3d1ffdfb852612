package stubs.webrtc;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.VideoFrame;
import org.webrtc.VideoProcessor;

/**
 * Stand-in for the native side of org.webrtc.NativeAndroidVideoTrackSource (see FakeMediaEngine): captured
 * frames are dropped (adaptFrame answers null), so a camera, if any, sends nothing.
 */
@Implements(className = "org.webrtc.NativeAndroidVideoTrackSource", isInAndroidSdk = false)
public class ShadowNativeAndroidVideoTrackSource {

    @Implementation
    protected static void nativeSetIsScreencast(long source, boolean isScreencast) {}

    @Implementation
    protected static void nativeSetState(long source, boolean isLive) {}

    @Implementation
    protected static void nativeAdaptOutputFormat(long source, int landscapeWidth, int landscapeHeight,
            Integer maxLandscapePixelCount, int portraitWidth, int portraitHeight, Integer maxPortraitPixelCount, Integer maxFps) {}

    @Implementation
    protected static VideoProcessor.FrameAdaptationParameters nativeAdaptFrame(long source, int width, int height,
            int rotation, long timestampNs) {
        return null;
    }

    @Implementation
    protected static void nativeOnFrameCaptured(long source, int rotation, long timestampNs, VideoFrame.Buffer buffer) {}
}
