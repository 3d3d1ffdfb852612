package stubs.webrtc;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.VideoSink;
import org.webrtc.VideoTrack;

/** Stand-in for the native side of org.webrtc.VideoTrack (see FakeMediaEngine): sinks are kept but get no frames. */
@Implements(value = VideoTrack.class, isInAndroidSdk = false)
public class ShadowVideoTrack {
    /** sink handle -> the handle of the track it was added to, oldest first. */
    private static final Map<Long, Long> addedTo = Collections.synchronizedMap(new LinkedHashMap<>());

    /** The id of the track the sink (a renderer) was last added to and not removed from, or null. */
    public static String trackOf(VideoSink sink) {
        String id = null;
        synchronized (addedTo) {
            for (Map.Entry<Long, Long> e : addedTo.entrySet()) {
                id = FakeMediaEngine.get(e.getKey()) == sink ? FakeMediaEngine.<FakeMediaEngine.Track>get(e.getValue()).id : id;
            }
        }
        return id;
    }

    @Implementation
    protected static long nativeWrapSink(VideoSink sink) {
        return FakeMediaEngine.register(sink);
    }

    @Implementation
    protected static void nativeAddSink(long track, long sink) {
        addedTo.put(sink, track);
    }

    @Implementation
    protected static void nativeRemoveSink(long track, long sink) {
        addedTo.remove(sink, track);
    }

    @Implementation
    protected static void nativeFreeSink(long sink) {
        addedTo.remove(sink);
        FakeMediaEngine.free(sink);
    }

    @Implementation
    protected static void nativeSetShouldReceive(long track, boolean shouldReceive) {}

    @Implementation
    protected static boolean nativeGetShouldReceive(long track) {
        return true;
    }
}
