/*
 * Unchecked Error type carrying a message and, optionally, its underlying cause.
 */
package unnamed;

public final class AppFatalError extends Error {
    public AppFatalError(String message) {
        super(message);
    }

    public AppFatalError(String message, Throwable cause) {
        super(message, cause);
    }
}
