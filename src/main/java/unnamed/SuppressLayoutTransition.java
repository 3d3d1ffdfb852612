/*
 * Transition listener that suppresses layout on a ViewGroup while a transition runs: start
 * suppresses it, and pause, cancel and end lift it. The canceled flag keeps end from lifting it a
 * second time after a cancel, and end also detaches this listener from the transition.
 */
package unnamed;

import android.view.ViewGroup;

public final class SuppressLayoutTransition extends TransitionBase {
    public boolean canceled;
    public final ViewGroup root;

    public SuppressLayoutTransition(ViewGroup viewGroup) {
        this.root = viewGroup;
        this.canceled = false;
    }

    @Override
    public final void onTransitionCancel() {
        this.root.suppressLayout(false);
        this.canceled = true;
    }

    @Override
    public final void onTransitionEnd(ViewTransition transition) {
        if (!this.canceled) {
            this.root.suppressLayout(false);
        }
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionPause() {
        this.root.suppressLayout(false);
    }

    @Override
    public final void onTransitionStart() {
        this.root.suppressLayout(true);
    }
}
