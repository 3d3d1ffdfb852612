/*
 * Thread that applies add and remove requests from a blocking queue to a shared map under that
 * map's lock.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Logger;

public final class QueueWorker extends Thread {

    public static final Integer OP_ADD;
    /**
     * Both queue and cache must be assigned before start, because run dereferences them on every
     * pass.
     */
    public LinkedBlockingQueue queue;
    public LinkedHashMap cache;
    public SocketSession listener;

    static {
        Logger.getLogger(QueueWorker.class.getName());

        Integer integer = new Integer(1);
        OP_ADD = integer;

        Integer integer1 = new Integer(2);
    }

    public QueueWorker(final String message) {
        super(message);
    }

    @Override
    public final void run() {
        while (true) {
            try {
                HashMap objs = (HashMap) queue.take();
                synchronized (cache) {
                    // OP_ADD is compared by identity, as producers pass this instance
                    if ((Integer) objs.get("opr") == OP_ADD) {
                        // The object is stored as its own key and value.
                        cache.put(objs.get("obj"), objs.get("obj"));
                    } else {
                        cache.remove(objs.get("obj"));
                    }
                }
            } catch (Exception e) {
                // Failures are printed and the loop keeps going; run never returns.
                e.printStackTrace();
            }
        }
    }
}
