/*
 * Declares a handler that names the class it handles, reads a file into an object and writes an
 * object out.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileFormatHandler {
    Class getHandledClass();

    Object read(File file) throws FileNotFoundException;

    void write(Object obj) throws IOException;
}
