/*
 * Delivers listener callbacks for a connection client on a given Looper. The constructor builds a
 * CallbackHandler that routes messages back to handleMessage. A message with what 1 carries a
 * listener in obj, and that listener is called with a null result only if this handler and the
 * client both still report connected and the listener is still registered. The checks and the call
 * all run under lock, so list changes made under the same lock cannot interleave with delivery.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ClientEventsHandler implements Handler.Callback {
    public final CallbackHandler handler;
    public final ConnectionClient client;
    /**
     * Volatile so that the looper thread sees updates made on other threads.
     */
    public volatile boolean isConnected;
    public boolean released;
    /**
     * Membership is checked when a queued message is delivered, so a listener removed before
     * delivery is not called.
     */
    public final ArrayList registeredListeners = new ArrayList();
    public final ArrayList connectionCallbacks = new ArrayList();
    public final ArrayList failedCallbacks = new ArrayList();
    public final AtomicInteger generation = new AtomicInteger(0);
    public final Object lock = new Object();

    public ClientEventsHandler(Looper looper, ConnectionClient connectionClient) {
        this.isConnected = false;
        this.released = false;
        this.client = connectionClient;
        this.handler = new CallbackHandler(looper, this);
        this.isConnected = false;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        if (what == 1) {
            OnEntryUpdateEventsListener onEntryUpdateEventsListener = (OnEntryUpdateEventsListener) message.obj;
            synchronized (this.lock) {
                if (this.isConnected && this.client.isConnected() && this.registeredListeners.contains(onEntryUpdateEventsListener)) {
                    onEntryUpdateEventsListener.onResult(null);
                }
            }
            return true;
        }
        Exception exception = new Exception();
        StringBuilder sb = new StringBuilder();
        sb.append("Don't know how to handle message: ");
        sb.append(what);
        Log.wtf("GmsClientEvents", sb.toString(), exception);
        // Returning false tells Handler that the message was not consumed, so Handler's own
        // handleMessage still runs.
        return false;
    }
}
