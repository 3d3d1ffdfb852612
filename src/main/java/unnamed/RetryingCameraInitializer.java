/*
 * Decides whether camera initialisation should be retried by wrapping a timeout-based policy. Mode
 * 1 holds a TimeoutRetryPolicy directly. Any other mode holds a mode 1 instance as its delegate.
 * Mode 0 adds a rule after the inner policy stops retrying: a CameraCountMismatchException that
 * still reports at least one available camera ends initialisation without failure.
 */
package unnamed;

public final class RetryingCameraInitializer implements InitRetryPolicy {
    public final int mode;
    public final InitRetryPolicy delegate;

    public RetryingCameraInitializer(long timeoutMillis, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1: {
                this.delegate = new TimeoutRetryPolicy(timeoutMillis, new TimeoutCheck(timeoutMillis));
                return;
            }
            default: {
                // This nesting is why mode 0 reaches two levels down to the TimeoutRetryPolicy in
                // both getDelay and execute.
                this.delegate = new RetryingCameraInitializer(timeoutMillis, 1);
                return;
            }
        }
    }

    @Override
    public final long getDelay() {
        switch (this.mode) {
            case 0: {
                return ((TimeoutRetryPolicy) ((RetryingCameraInitializer) this.delegate).delegate).timeoutMillis;
            }
        }
        return ((TimeoutRetryPolicy) this.delegate).timeoutMillis;
    }

    @Override
    public final RetryDecision execute(RetryState state) {
        switch (this.mode) {
            case 0: {
                RetryDecision result = null;
                // The timeout policy decides first; the camera-count rule is consulted only once
                // that policy refuses another retry.
                if (((TimeoutRetryPolicy) ((RetryingCameraInitializer) this.delegate).delegate).execute(state).shouldRetry) {
                    result = RetryDecision.RETRY;
                } else {
                    Throwable error = (Throwable) state.error;
                    if (error instanceof CameraCountMismatchException) {
                        Logger2.log("CameraX", "The device might underreport the amount of the cameras. Finish the initialize task since we are already reaching the maximum number of retries.");
                        // The warning is logged for any count mismatch, but the task completes
                        // only when at least one camera was found; a count of zero gives
                        // DO_NOT_RETRY.
                        if (((CameraCountMismatchException) error).availableCameraCount > 0) {
                            return RetryDecision.COMPLETE_WITHOUT_FAILURE;
                        }
                    }
                    result = RetryDecision.DO_NOT_RETRY;
                }
                return result;
            }
        }
        return ((TimeoutRetryPolicy) this.delegate).execute(state);
    }
}
