package stubs.webrtc;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerationAndroid;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.CapturerObserver;
import org.webrtc.SurfaceTextureHelper;

/**
 * Stand-in for the device's camera as org.webrtc.Camera2Enumerator sees it (see FakeMediaEngine):
 * one front camera, whose capturer (NoFramesCapturer) starts and stops but never delivers a frame.
 */
@Implements(value = Camera2Enumerator.class, isInAndroidSdk = false)
public class ShadowCamera2Enumerator {
    static final String FRONT = "front";

    @Implementation
    protected static boolean isSupported(Context context) {
        return true;
    }

    @Implementation
    protected String[] getDeviceNames() {
        return new String[]{FRONT};
    }

    @Implementation
    protected boolean isFrontFacing(String deviceName) {
        return FRONT.equals(deviceName);
    }

    @Implementation
    protected boolean isBackFacing(String deviceName) {
        return false;
    }

    @Implementation
    protected List<CameraEnumerationAndroid.CaptureFormat> getSupportedFormats(String deviceName) {
        return new ArrayList<>();
    }

    @Implementation
    protected CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new NoFramesCapturer();
    }

    /** A camera capturer that captures nothing: it records whether it is capturing, no frame ever reaches its observer. */
    public static final class NoFramesCapturer implements CameraVideoCapturer {
        public volatile boolean capturing;

        @Override
        public void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver observer) {
        }

        @Override
        public void startCapture(int width, int height, int framerate) {
            capturing = true;
        }

        @Override
        public void stopCapture() {
            capturing = false;
        }

        @Override
        public void changeCaptureFormat(int width, int height, int framerate) {
        }

        @Override
        public void dispose() {
            capturing = false;
        }

        @Override
        public boolean isScreencast() {
            return false;
        }

        @Override
        public void switchCamera(CameraSwitchHandler handler) {
        }

        @Override
        public void switchCamera(CameraSwitchHandler handler, String cameraName) {
        }
    }
}
