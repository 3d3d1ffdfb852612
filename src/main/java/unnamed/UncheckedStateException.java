/*
 * An unchecked exception carrying a message and, optionally, the cause behind it.
 */
package unnamed;

public final class UncheckedStateException extends RuntimeException {
    public UncheckedStateException(String message) {
        super(message);
    }

    public UncheckedStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
