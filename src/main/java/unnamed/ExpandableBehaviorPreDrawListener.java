/*
 * A one-shot pre-draw hook that reapplies a pending expand or collapse once layout is done. It
 * unregisters itself first, so it runs on only one draw. If the behavior is still in the state it
 * was created for, it reports the button's current expanded flag to onExpandedStateChange without
 * animation.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandableBehaviorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final int expectedState;
    public final FabHolder fab;
    public final View view;

    public ExpandableBehaviorPreDrawListener(ExpandableBehavior expandableBehavior, View view, int expectedState, FabHolder fabHolder) {
        this.behavior = expandableBehavior;
        this.view = view;
        this.expectedState = expectedState;
        this.fab = fabHolder;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior expandableBehavior = this.behavior;
        // A state change since the listener was registered makes the call stale, so it is skipped.
        if (expandableBehavior.currentState == this.expectedState) {
            View view = this.view;
            // The holder must be a FloatingActionButton, or the cast throws ClassCastException.
            FloatingActionButton floatingActionButton = (FloatingActionButton) this.fab;
            expandableBehavior.onExpandedStateChange((View) floatingActionButton, view, floatingActionButton.expandableWidgetHelper.expanded, false);
            // Returning false cancels this draw pass in either case, so the view draws on a later
            // pass.
            return false;
        }
        return false;
    }
}
