/*
 * Declares a shared config Option keyed by an id string, with Executor as its value type.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface IoExecutorOption extends Config {
   Option ioExecutor = new Option("camerax.core.io.ioExecutor", Executor.class, null);
}
