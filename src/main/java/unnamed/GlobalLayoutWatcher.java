/*
 * Calls the callback on every global layout of a view while that view is attached to a window. The
 * layout listener is added on attach and removed on detach, and the attached flag keeps it from
 * being added twice.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class GlobalLayoutWatcher implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    public final LayoutCallback callback;
    public boolean attached;
    public final View view;

    public GlobalLayoutWatcher(View view, LayoutCallback callback) {
        this.view = view;
        this.callback = callback;
        view.addOnAttachStateChangeListener(this);
        // Covers a view already attached when this is built, since no attach event will arrive for
        // it.
        if (!this.attached && view.isAttachedToWindow()) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
            this.attached = true;
        }
    }

    @Override
    public final void onGlobalLayout() {
        this.callback.invoke();
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        if (!this.attached) {
            View view2 = this.view;
            if (view2.isAttachedToWindow()) {
                view2.getViewTreeObserver().addOnGlobalLayoutListener(this);
                this.attached = true;
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        if (!this.attached) {
            return;
        }
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.attached = false;
    }
}
