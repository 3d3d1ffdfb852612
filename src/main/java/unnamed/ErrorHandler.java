package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Handles a Throwable with a Continuation and returns the result as Object.
 */
public interface ErrorHandler {
    Object handle(Throwable error, Continuation continuation);
}
