package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helper class to create and register OnBackInvokedCallback instances.
 */
public final class OnBackInvokedHelper {
    /**
     * The single shared instance. The class holds no state.
     */
    public static final OnBackInvokedHelper INSTANCE = new OnBackInvokedHelper();

    /**
     * Wraps the given function in a platform back callback. The function must be non-null.
     */
    public final OnBackInvokedCallback createOnBackInvokedCallback(Function0 onBackInvoked) {
        Intrinsics.checkNotNullParameter(onBackInvoked, "onBackInvoked");
        return new OnBackInvokedAdapter(onBackInvoked, 2);
    }

    /**
     * Both arguments are cast. A dispatcher or callback of another type throws ClassCastException.
     * The priority is passed through unchanged.
     */
    public final void registerCallback(Object dispatcher, int priority, Object callback) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(priority, (OnBackInvokedCallback) callback);
    }

    /**
     * Should receive the same callback object that was registered for this dispatcher.
     */
    public final void unregisterCallback(Object dispatcher, Object callback) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
