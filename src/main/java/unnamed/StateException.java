package unnamed;

/**
 * Checked exception that carries a FailureState alongside its message.
 */
public final class StateException extends Exception {
    public final FailureState state;

    public StateException(String str, FailureState failureState) {
        super(str);
        this.state = failureState;
    }
}
