package unnamed;

/**
 * Handles a Throwable with a Continuation2 and returns the result as Object.
 */
public interface ErrorHandler {
    Object handle(Throwable error, Continuation2 continuation);
}
