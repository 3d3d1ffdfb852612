/*
 * Mutable holder of a pending flag and an error message; consumePending clears the flag and keeps
 * the message only for some actions.
 */
package unnamed;

public final class ResultState {
    public String errorMessage;
    public boolean pending;

    public ResultState(String errorMessage, boolean pending) {
        this.errorMessage = errorMessage;
        this.pending = pending;
    }

    /**
     * Sets the same fields as the other two-argument constructor, with the parameters in reverse
     * order.
     */
    public ResultState(boolean pending, String errorMessage) {
        this.pending = pending;
        this.errorMessage = errorMessage;
    }

    public ResultState() {
        this(false, null);
    }

    public boolean consumePending(EventAction action, boolean propagateError, String errorMessage) {
        // Returns the previous flag, so only the first call after pending is set returns true.
        boolean wasPending = this.pending;
        this.pending = false;
        // The message is kept for INVALID always and for ERROR only when propagateError is true;
        // any other action clears it to null.
        this.errorMessage = action == EventAction.INVALID || (action == EventAction.ERROR && propagateError) ? errorMessage : null;
        return wasPending;
    }
}
