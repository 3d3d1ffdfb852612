/*
 * Pre-draw listener whose action is chosen by the type code given at construction, with target
 * cast to the matching class. Type 0 calls k(0) on a CoordinatorLayout. Type 1 works on an o20 and
 * every other code on a pa0. Each branch returns true, which lets the frame go on to draw.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class PreDrawDispatcher implements ViewTreeObserver.OnPreDrawListener {
    public final int type;
    public final Object target;

    public PreDrawDispatcher(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((CoordinatorLayout) obj).k(0);
                return true;
            case 1:
                o20 fab = (o20) obj;
                float rotation = fab.s.getRotation();
                // Comparing against the cached o makes p() run only when the rotation of s has
                // changed since the last pre-draw. For example, a change from 0 to 90 triggers it
                // once, and later frames at 90 do not.
                if (fab.o != rotation) {
                    fab.o = rotation;
                    fab.p();
                }
                return true;
            default:
                pa0 ghostView = (pa0) obj;
                ghostView.postInvalidateOnAnimation();
                ViewGroup viewGroup = ghostView.N;
                // Both N and O must be set for the transition to end. They are cleared afterwards,
                // so later pre-draws only invalidate.
                if (viewGroup != null) {
                    View view = ghostView.O;
                    if (view != null) {
                        viewGroup.endViewTransition(view);
                        ghostView.N.postInvalidateOnAnimation();
                        ghostView.N = null;
                        ghostView.O = null;
                    }
                }
                return true;
        }
    }
}
