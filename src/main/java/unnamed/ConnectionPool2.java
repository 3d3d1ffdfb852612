/*
 * Keeps one connection pool's settings: a keep-alive span, a task queue taken from the runner, a
 * named cleanup task and a concurrent queue of connections. pruneLeakedCalls walks a connection's
 * list of call references. It logs and removes each reference whose referent has been cleared, and
 * returns how many live references remain.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ConnectionPool2 {
    public final OE0 address;
    public final H01 cleanupTask;
    public final ConcurrentLinkedQueue connectionQueue;
    // Looked up by name in the static initializer.
    public volatile Map c;
    public final long keepAliveNanos;
    public final du1 taskRunner;

    static {
        AtomicReferenceFieldUpdater.newUpdater(ConnectionPool2.class, Map.class, "c");
    }

    public ConnectionPool2(fu1 runner, TimeUnit timeUnit, OE0 listener, XD xd) {
        this.address = listener;
        // The keep-alive span is five units of the given TimeUnit, e.g. TimeUnit.MINUTES gives
        // 300,000,000,000 ns.
        this.keepAliveNanos = timeUnit.toNanos(5);
        this.c = nT.N;
        this.taskRunner = runner.d();
        StringBuilder sb = new StringBuilder();
        // The cleanup task's name is WS1.b followed by the fixed suffix.
        String taskName = StringHelper.appendTo(WS1.b, " ConnectionPool connection closer", sb);
        this.cleanupTask = new H01(this, taskName);
        this.connectionQueue = new ConcurrentLinkedQueue();
    }

    public final int pruneLeakedCalls(G01 connection, long currentTimeNanos) {
        TimeZone utc = WS1.a;
        ArrayList calls = connection.s;
        int index = 0;
        // The index only moves past live references. A removal shifts the next entry into the same
        // slot, so that entry is checked next.
        while (index < calls.size()) {
            Reference reference = (Reference) calls.get(index);
            if (reference.get() != null) {
                index++;
                continue;
            }
            C01 callReference = (C01) reference;
            String message = "A connection to " + connection.d.a.h + " was leaked. Did you forget to close a response body?";
            j5 platform = uU0.a;
            // Each cleared reference is reported through the platform logger with the reference's
            // a field and a message naming the connection's host.
            uU0.a.d(callReference.a, message);
            calls.remove(index);
            if (calls.isEmpty()) {
                // Once the last reference is removed, connection.t is set to keepAliveNanos before
                // now and 0 is returned immediately.
                connection.t = currentTimeNanos - this.keepAliveNanos;
                return 0;
            }
        }
        return calls.size();
    }
}
