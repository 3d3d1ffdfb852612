/*
 * Attaches one listener to the app-wide NetworkMonitor and detaches it again. register and
 * unregister both lock the monitor while they change its listener set, and unregister stops the
 * connectivity callback when the set becomes empty. ignore does nothing.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.HashSet;

public final class NetworkListenerRegistration implements TaskHandle {
    public final Context appContext;
    public final NetworkListener listener;

    public NetworkListenerRegistration(Context context, NetworkListener networkListener) {
        this.listener = networkListener;
        // Keeps the application context, not the one passed in, for later monitor lookups.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public void ignore() {
    }

    @Override
    public void register() {
        NetworkMonitor monitor = NetworkMonitor.getInstance(this.appContext);
        NetworkListener networkListener = this.listener;
        // Holding the monitor lock keeps the add and the registration check in step with a
        // concurrent unregister.
        synchronized (monitor) {
            ((HashSet) monitor.listeners).add(networkListener);
            // Must follow the add, so the monitor sees at least one listener when it decides
            // whether to start.
            monitor.registerIfNeeded();
        }
    }

    @Override
    public void unregister() {
        NetworkMonitor monitor = NetworkMonitor.getInstance(this.appContext);
        NetworkListener networkListener = this.listener;
        synchronized (monitor) {
            ((HashSet) monitor.listeners).remove(networkListener);
            // Stop watching connectivity once the last listener is gone
            if (monitor.registered && ((HashSet) monitor.listeners).isEmpty()) {
                NetworkCallbackHolder holder = (NetworkCallbackHolder) monitor.callbackHolder;
                ((ConnectivityManager) ((LazySupplier) holder.connectivityManager).get()).unregisterNetworkCallback((ConnectivityCallback) holder.networkCallback);
                // Clearing the flag lets a later register start the callback again.
                monitor.registered = false;
            }
        }
    }
}
