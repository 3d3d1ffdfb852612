/*
 * Exception whose getLocalizedMessage returns the constructor message unchanged.
 */
package unnamed;

public final class MessageException extends Exception {
    public final String message;

    public MessageException(final String message) {
        super(message);
        this.message = message;
    }

    @Override
    public final String getLocalizedMessage() {
        return message;
    }
}
