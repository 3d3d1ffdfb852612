/*
 * Holds the camera session, pending capture, surface output, image writer and a three-slot image
 * queue, together with two flags fixed at construction. The constructor records whether the camera
 * lists capability code 4 and whether the quirk registry holds a ZslDisablerQuirk.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.media.ImageWriter;

import androidx.camera.camera2.internal.compat.quirk.ZslDisablerQuirk;

public final class Camera2ZslSupport {
    public CaptureSession session;

    public PendingCapture pendingCapture;

    public SurfaceOutput surfaceHolder;

    public ImageWriter imageWriter;

    public final CameraCharacteristicsHolder characteristics;

    public boolean closed = false;

    public boolean reprocessSupported = false;

    public boolean zslQuirkPresent = false;

    public final ImageQueue imageQueue = new ImageQueue(3, new ImageDropHandler(22));

    public Camera2ZslSupport(CameraCharacteristicsHolder characteristics) {
        this.characteristics = characteristics;
        int[] iArr = (int[]) characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        boolean z = false;
        if (iArr != null) {
            int i = 0;
            while (true) {
                if (i >= iArr.length) {
                    break;
                }
                // Linear scan that stops at the first match. A null capability array, or one
                // without code 4, leaves the flag false.
                if (iArr[i] == 4) {
                    z = true;
                    break;
                }
                i++;
            }
        }
        this.reprocessSupported = z;
        // True only when the registry lookup returns a non-null quirk entry.
        this.zslQuirkPresent = QuirkRegistry.INSTANCE.find(ZslDisablerQuirk.class) != null;
    }
}
