package stubs.webrtc;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.VideoSink;
import org.webrtc.VideoTrack;

/** Stand-in for the native side of org.webrtc.VideoTrack (see FakeMediaEngine): sinks are kept but get no frames. */
@Implements(value = VideoTrack.class, isInAndroidSdk = false)
public class ShadowVideoTrack {

    @Implementation
    protected static long nativeWrapSink(VideoSink sink) {
        return FakeMediaEngine.register(sink);
    }

    @Implementation
    protected static void nativeAddSink(long track, long sink) {}

    @Implementation
    protected static void nativeRemoveSink(long track, long sink) {}

    @Implementation
    protected static void nativeFreeSink(long sink) {
        FakeMediaEngine.free(sink);
    }

    @Implementation
    protected static void nativeSetShouldReceive(long track, boolean shouldReceive) {}

    @Implementation
    protected static boolean nativeGetShouldReceive(long track) {
        return true;
    }
}
