package unnamed;

import android.util.Log;

import java.util.Hashtable;

/**
 * Hands the messages a SocketSession queued, in order, to its handler (MultiTypeHandler), off the
 * socket's reading thread. Interrupting it ends it; what is still queued is then handled by
 * SocketHandler.onDisconnect.
 */
public final class ReaderThread extends Thread {
    public final int kind;
    public final Object owner;

    public ReaderThread(int kind, Object owner) {
        super("WMSStreamHandler");
        this.kind = kind;
        this.owner = owner;
        setDaemon(true);
    }

    public void handleMessage(Hashtable message) {
        ((SocketSession) this.owner).handler.onWmsMessage(message);
    }

    @Override
    public void run() {
        SocketSession session = (SocketSession) this.owner;
        while (!isInterrupted()) {
            try {
                handleMessage((Hashtable) session.queue.take());
            } catch (InterruptedException e) {
                return;
            } catch (Exception e) {
                Log.e("PEX", Log.getStackTraceString(e));
            }
        }
    }
}
