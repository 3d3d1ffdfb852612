package unnamed;

import java.io.Closeable;

/**
 * Closeable, so a handle can be released with try-with-resources.
 */
public abstract class DatabaseHandle implements Closeable {

    public abstract HandleMetadata getMetadata();

    public abstract BufferedSource2 getReader();
}
