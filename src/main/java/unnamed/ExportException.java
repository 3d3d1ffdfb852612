/*
 * A checked exception that carries only a message.
 */
package unnamed;

public final class ExportException extends Exception {
    public ExportException(String message) {
        super(message);
    }
}
