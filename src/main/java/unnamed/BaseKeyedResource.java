package unnamed;

import java.io.Closeable;

/**
 * Abstract WorkerDispatcher that is also Closeable, so subclasses work with try-with-resources.
 */
public abstract class BaseKeyedResource extends WorkerDispatcher implements Closeable, AutoCloseable {
    static {
        Qj0.g(WorkerDispatcher.KEY, "baseKey");
    }
}
