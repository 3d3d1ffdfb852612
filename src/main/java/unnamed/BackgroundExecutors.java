/*
 * Holds one shared executor: a pool of two threads made by BackgroundThreadFactory, with an
 * unbounded queue and idle threads ending after sixty seconds, wrapped so callers cannot
 * reconfigure it.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class BackgroundExecutors {
    public static final ExecutorService executor;

    static {
        BackgroundThreadFactory threadFactory = new BackgroundThreadFactory();
        ThreadPoolExecutor poolExecutor = new ThreadPoolExecutor(2, 2, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        poolExecutor.allowCoreThreadTimeOut(true);
        executor = Executors.unconfigurableExecutorService(poolExecutor);
    }
}
