package stubs.webrtc;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.AudioTrack;
import org.webrtc.AudioTrackSink;

/** Stand-in for the native side of org.webrtc.AudioTrack (see FakeMediaEngine): no samples flow. */
@Implements(value = AudioTrack.class, isInAndroidSdk = false)
public class ShadowAudioTrack {

    @Implementation
    protected static void nativeSetVolume(long track, double volume) {}

    @Implementation
    protected static long nativeWrapSink(AudioTrackSink sink) {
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
}
