/*
 * Stateless singleton factory that bundles two one-argument back handlers (start, progress) and
 * two no-argument handlers (invoke, cancel) into one BackAnimationCallback.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbacks {
    public static final BackCallbacks INSTANCE = new BackCallbacks();

    public final OnBackInvokedCallback createBackCallback(OneArgFunction onBackStarted, OneArgFunction onBackProgressed, NoArgFunction onBackInvoked, NoArgFunction onBackCancelled) {
        return new BackAnimationCallback(onBackStarted, onBackProgressed, onBackInvoked, onBackCancelled);
    }
}
