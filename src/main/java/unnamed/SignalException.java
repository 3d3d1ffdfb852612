package unnamed;

/**
 * Made where an Rx stream is set up (ComposeFlowUtils.toStateFlow) and added to the stream's
 * error, so a report of that error shows where the stream came from.
 */
public final class SignalException extends RuntimeException {
    public SignalException() {
        super("stream set up here");
    }
}
