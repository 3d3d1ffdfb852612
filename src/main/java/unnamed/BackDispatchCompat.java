/*
 * Thin static wrappers over the platform back-event dispatcher: find a DrawerLayout's dispatcher,
 * wrap a Runnable as a back callback, then register or unregister that callback with the
 * dispatcher.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.Objects;

public abstract class BackDispatchCompat {
    public static OnBackInvokedDispatcher getBackDispatcher(DrawerLayout drawerLayout) {
        return drawerLayout.findOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback createBackCallback(Runnable runnable) {
        // A null Runnable fails here, at creation, rather than later when a back event arrives.
        Objects.requireNonNull(runnable);
        return new RunnableBackCallback(1, runnable);
    }

    /**
     * Both arguments are cast, so anything but a dispatcher and a back callback fails with
     * ClassCastException; the callback is registered at priority 1000000.
     */
    public static void registerBackCallback(Object obj, Object obj2) {
        ((OnBackInvokedDispatcher) obj).registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) obj2);
    }

    public static void unregisterBackCallback(Object obj, Object obj2) {
        ((OnBackInvokedDispatcher) obj).unregisterOnBackInvokedCallback((OnBackInvokedCallback) obj2);
    }
}
