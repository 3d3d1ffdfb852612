package stubs.webrtc;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.NativeLibraryLoader;

/** Stand-in for org.webrtc.NativeLibrary: "loads" the WebRTC native library without loading any .so (see FakeMediaEngine). */
@Implements(className = "org.webrtc.NativeLibrary", isInAndroidSdk = false)
public class ShadowNativeLibrary {
    private static volatile boolean loaded;

    @Implementation
    protected static void initialize(NativeLibraryLoader loader, String libraryName) {
        loaded = true;
    }

    @Implementation
    protected static boolean isLoaded() {
        return loaded;
    }
}
