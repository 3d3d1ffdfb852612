/*
 * Maps a capture source to a MIME type and picks a camera index through the legacy
 * android.hardware.Camera API, where -1 means no usable camera.
 */
package unnamed;

import android.hardware.Camera;
import android.util.Log;

public abstract class CameraUtils {

    public static String getMediaType(CaptureSource captureSource) {
        if (captureSource instanceof ImageSource) {
            return "image/*";
        }
        // Video sources give null; any source that is neither image nor video throws.
        if (!(captureSource instanceof VideoSource)) {
            throw new UnreachableBranchException(13);
        }
        return null;
    }

    public static int findCameraId(int i) {
        int numberOfCameras = Camera.getNumberOfCameras();
        if (numberOfCameras == 0) {
            Log.w("S12", "No cameras!");
            return -1;
        }
        boolean requested = i >= 0;
        int cameraId = 0;
        if (!requested) {
            // Without a requested id, pick the first back-facing camera
            int count = 0;
            while (true) {
                if (count < numberOfCameras) {
                    Camera.CameraInfo info = new Camera.CameraInfo();
                    Camera.getCameraInfo(count, info);
                    if (info.facing == 0) {
                        break;
                    }
                    count++;
                } else {
                    break;
                }
            }
            // If no camera faces back, count equals numberOfCameras here, so the range check below
            // fails and 0 is returned.
            cameraId = count;
        } else {
            cameraId = i;
        }
        if (cameraId < numberOfCameras) {
            return cameraId;
        }
        // An explicit id out of range gives -1; for example, id 3 with 2 cameras gives -1.
        if (requested) {
            return -1;
        }
        return 0;
    }
}
