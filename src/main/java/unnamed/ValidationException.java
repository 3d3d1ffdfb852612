/*
 * BaseException subtype built from a message string alone.
 */
package unnamed;

public final class ValidationException extends BaseException {
    public ValidationException(String message) {
        super(message);
    }
}
