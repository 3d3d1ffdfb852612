/*
 * Shows and hides the soft keyboard through a WindowInsetsController. It prefers the stored
 * insetsController and falls back to the anchorView's own. When neither is available, hiding
 * defers entirely to the TaggedDelegate base.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityController extends TaggedDelegate {
    public View anchorView;
    public WindowInsetsController insetsController;

    @Override
    public final void hideKeyboard() {
        View view = this.anchorView;
        WindowInsetsController windowInsetsController = this.insetsController;
        if (windowInsetsController == null) {
            windowInsetsController = view != null ? view.getWindowInsetsController() : null;
        }
        if (windowInsetsController != null) {
            // The listener receives this flag, and the check below reads it right after
            // registration, before the listener is removed again.
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            InsetsReadyListener listener = new InsetsReadyListener(atomicBoolean);
            windowInsetsController.addOnControllableInsetsChangedListener(listener);
            // fall back to the input method manager when the listener did not report control
            if (!atomicBoolean.get() && view != null) {
                ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            windowInsetsController.removeOnControllableInsetsChangedListener(listener);
            // The insets hide runs whether or not the input method manager fallback ran.
            windowInsetsController.hide(WindowInsets.Type.ime());
            return;
        }
        super.hideKeyboard();
    }

    @Override
    public final void requestFocusSafely() {
        View view = this.anchorView;
        // Below API 33 the input method manager's isActive is queried and its result is discarded.
        if (view != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
        }
        WindowInsetsController windowInsetsController = this.insetsController;
        if (windowInsetsController == null) {
            windowInsetsController = view != null ? view.getWindowInsetsController() : null;
        }
        if (windowInsetsController != null) {
            windowInsetsController.show(WindowInsets.Type.ime());
        }
        // The base implementation runs after the show request, even when no controller was found.
        super.requestFocusSafely();
    }

    /**
     * Both arguments pass unchanged to TaggedDelegate.
     */
    public ImeVisibilityController(int i, Object obj) {
        super(i, obj);
    }
}
