package stubs.webrtc;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.MediaStreamTrack;

/** Stand-in for the native side of org.webrtc.MediaStreamTrack (see FakeMediaEngine): id, kind and enabled flag. */
@Implements(value = MediaStreamTrack.class, isInAndroidSdk = false)
public class ShadowMediaStreamTrack {

    @Implementation
    protected static String nativeGetId(long track) {
        return FakeMediaEngine.<FakeMediaEngine.Track>get(track).id;
    }

    @Implementation
    protected static String nativeGetKind(long track) {
        return FakeMediaEngine.<FakeMediaEngine.Track>get(track).kind;
    }

    @Implementation
    protected static boolean nativeGetEnabled(long track) {
        return FakeMediaEngine.<FakeMediaEngine.Track>get(track).enabled;
    }

    @Implementation
    protected static boolean nativeSetEnabled(long track, boolean enabled) {
        FakeMediaEngine.<FakeMediaEngine.Track>get(track).enabled = enabled;
        return true;
    }

    @Implementation
    protected static MediaStreamTrack.State nativeGetState(long track) {
        return MediaStreamTrack.State.LIVE;
    }
}
