/*
 * Contract for a camera zoom controller: apply and reset zoom, report the minimum and maximum zoom
 * and the sensor rectangle, react to completed capture results, and take a callback.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.TotalCaptureResult;

public interface CameraZoomController {
    void applyZoom(float f, TorchCallback torchCallback);

    float getMaxZoom();

    float getMinZoom();

    Rect getSensorRect();

    void onCaptureCompleted(TotalCaptureResult result);

    void resetZoom();

    void setCallback(TypedHolder callback);
}
