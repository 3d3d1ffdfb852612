/*
 * Acts as a hierarchy-change listener for one of two targets, picked by which constructor runs,
 * and each callback branches on kind. For a CoordinatorLayout, it passes child-added and
 * child-removed events on to the layout's g0 listener when one is set, and calls the layout's k(2)
 * before passing on a removal. For a SplashActivity, it waits for a SplashScreenView child, runs a
 * system-window inset computation over an unbounded rect, and then clears the hierarchy listener
 * on the activity's decor view, so later additions there reach no listener.
 */
package unnamed;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zoho.backstage.activity.SplashActivity;
import kotlin.jvm.internal.Intrinsics;

public final class HierarchyListenerWrapper implements ViewGroup.OnHierarchyChangeListener {
    // 0: forwards to a CoordinatorLayout, 1: waits for the splash screen view of a SplashActivity
    public final int kind;
    /**
     * Typed as KeyEvent.Callback because both a View such as CoordinatorLayout and an Activity
     * implement it; each branch casts it back to the type that kind implies.
     */
    public final KeyEvent.Callback target;

    public HierarchyListenerWrapper(SplashScreenHandler handler, SplashActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    public HierarchyListenerWrapper(CoordinatorLayout layout) {
        this.kind = 0;
        this.target = layout;
    }

    private final void ignoreChildChange(View parent, View child) {}

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View parent, View child) {
        switch (this.kind) {
            case 0:
                // With no g0 listener set, the added event is simply dropped.
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = ((CoordinatorLayout) this.target).g0;
                if (onHierarchyChangeListener != null) {
                    onHierarchyChangeListener.onChildViewAdded(parent, child);
                    return;
                }
                return;
            default:
                // Any other child type leaves the listener in place, so it keeps waiting.
                if (child instanceof SplashScreenView) {
                    SplashScreenView splashScreenView = (SplashScreenView) child;
                    Intrinsics.checkNotNullParameter(splashScreenView, "child");
                    // This freshly built, empty insets object is the input, and the result is
                    // compared to it by identity rather than by value.
                    WindowInsets build = new WindowInsets.Builder().build();
                    Intrinsics.checkNotNullExpressionValue(build, "Builder().build()");
                    // The rect spans the full int range on every side, from Integer.MIN_VALUE to
                    // Integer.MAX_VALUE.
                    Rect rect = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
                    // The outcome of this inset check is not used further
                    if (build == splashScreenView.getRootView().computeSystemWindowInsets(build, rect)) {
                        rect.isEmpty();
                    }
                    // Stop listening once the splash screen view has been added
                    ((ViewGroup) ((SplashActivity) this.target).getWindow().getDecorView()).setOnHierarchyChangeListener(null);
                }
                return;
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View parent, View child) {
        switch (this.kind) {
            case 0:
                CoordinatorLayout layout = (CoordinatorLayout) this.target;
                // The layout's own k(2) runs before the removal is passed on, so any g0 listener
                // sees the event only after it.
                layout.k(2);
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = layout.g0;
                if (onHierarchyChangeListener != null) {
                    onHierarchyChangeListener.onChildViewRemoved(parent, child);
                    return;
                }
                return;
            default:
                // The splash-screen kind takes no action on removals.
                return;
        }
    }
}
