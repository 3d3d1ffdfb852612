/*
 * IOException for HTTP failures; one constructor appends the code, so "Bad" with 500 reads "Bad,
 * status code: 500".
 */
package unnamed;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    public HttpStatusException(String message, int statusCode, IOException cause) {
        super(message + ", status code: " + statusCode, cause);
    }

    public HttpStatusException(String message) {
        super(message);
    }
}
