/*
 * Passes each completed capture result to the dispatcher's handler through registerError.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultCallback implements CaptureResultListener {
    public final CaptureResultDispatcher listener;

    public CaptureResultCallback(CaptureResultDispatcher captureResultDispatcher) {
        listener = captureResultDispatcher;
    }

    @Override
    public final boolean onCaptureCompleted(TotalCaptureResult totalCaptureResult) {
        listener.handler.registerError(totalCaptureResult);
        // Returns false to the caller after forwarding the result.
        return false;
    }
}
