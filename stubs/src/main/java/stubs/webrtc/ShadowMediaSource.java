package stubs.webrtc;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.MediaSource;

/** Stand-in for the native side of org.webrtc.MediaSource (see FakeMediaEngine): always live. */
@Implements(value = MediaSource.class, isInAndroidSdk = false)
public class ShadowMediaSource {

    @Implementation
    protected static MediaSource.State nativeGetState(long source) {
        return MediaSource.State.LIVE;
    }
}
