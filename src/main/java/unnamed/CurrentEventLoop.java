/*
 * Gives each thread its own qW loop. On the first request from a thread it creates an mp bound to
 * that thread and caches it in the ThreadLocal.
 */
package unnamed;

public abstract class CurrentEventLoop {
    public static final ThreadLocal threadLocalLoop = new ThreadLocal();

    public static qW getEventLoop() {
        ThreadLocal threadLocal = threadLocalLoop;
        qW current = (qW) threadLocal.get();
        if (current != null) return current;
        mp m = new mp(Thread.currentThread());
        threadLocal.set(m);
        return m;
    }
}
