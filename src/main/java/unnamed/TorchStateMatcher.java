/*
 * Completes a controller's pending callback once a capture result shows the flash state it waits
 * for. Results are checked only while a callback is pending. Flash mode 2 (FLASH_MODE_TORCH)
 * counts as on, and any other or missing mode counts as off.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class TorchStateMatcher implements CaptureResultListener {
    public final CameraController controller;

    public TorchStateMatcher(CameraController cameraController) {
        this.controller = cameraController;
    }

    @Override
    public final boolean onCaptureCompleted(TotalCaptureResult result) {
        if (controller.pendingCallback != null) {
            boolean flashOn = false;
            Integer flashMode = result.getRequest().get(CaptureRequest.FLASH_MODE);
            if (flashMode != null && flashMode.intValue() == 2) {
                flashOn = true;
            }
            // On a match the callback receives null and is then cleared, so later results cannot
            // fire it again. The method returns false in every case.
            if (flashOn == controller.expectedFlag) {
                controller.pendingCallback.onResult(null);
                controller.pendingCallback = null;
            }
        }
        return false;
    }
}
