/*
 * Creates threads through the platform default factory. Each thread runs the given task wrapped in
 * y2 and carries the one fixed name passed in.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String threadName;

    public NamedThreadFactory2(String threadName) {
        Preconditions.checkNotNull(threadName, "Name must not be null");
        this.threadName = threadName;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // The runnable is wrapped before the default factory sees it. The name set next replaces
        // the default factory's numbered name, so every thread from this factory shares the same
        // name.
        Thread result = defaultFactory.newThread(new y2(runnable, 3));
        result.setName(threadName);
        return result;
    }
}
