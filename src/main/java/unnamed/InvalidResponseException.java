/*
 * An IOException that carries only a message string.
 */
package unnamed;

import java.io.IOException;

public final class InvalidResponseException extends IOException {
    public InvalidResponseException(String str) {
        super(str);
    }
}
