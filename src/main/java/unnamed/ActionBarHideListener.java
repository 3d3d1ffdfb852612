/*
 * Runs the end-of-animation step for an ActionBarPresenter's container, with the work chosen by
 * the type number given at construction. Type 0 finishes a hide. It resets offsets, hides the
 * container, drops the current animation, delivers any deferred action-mode finish and asks the
 * overlay layout to re-apply window insets. Any other type only clears the current animation and
 * requests a new layout of the container.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.core.graphics.Insets;

import java.util.WeakHashMap;

public final class ActionBarHideListener extends AnimatorEndListener {

    public final int listenerType;
    public final ActionBarPresenter actionBar;

    public ActionBarHideListener(ActionBarPresenter actionBarPresenter, int i) {
        this.listenerType = i;
        this.actionBar = actionBarPresenter;
    }

    @Override // unnamed.AnimatorEndListener
    public final void onAnimationEnd() {
        switch (this.listenerType) {
            case 0:
                ActionBarPresenter actionBarPresenter = this.actionBar;
                // Offsets are zeroed only when content animations are on and a content view
                // exists. The container is reset inside the same check, so without a content view
                // its offset stays where the animation left it.
                if (actionBarPresenter.contentAnimationsEnabled) {
                    View view = actionBarPresenter.contentView;
                    if (view != null) {
                        view.setTranslationY(0.0f);
                        actionBarPresenter.containerView.setTranslationY(0.0f);
                    }
                }
                // 8 is View.GONE, so the hidden container takes no layout space.
                actionBarPresenter.containerView.setVisibility(8);
                actionBarPresenter.containerView.setTransitioning(false);
                actionBarPresenter.currentAnimation = null;
                ActionModeCallback actionModeCallback = actionBarPresenter.deferredModeCallback;
                // The deferred finish is delivered at most once: both fields are nulled right
                // after the call, so a later end event finds nothing to deliver.
                if (actionModeCallback != null) {
                    actionModeCallback.onActionModeFinished(actionBarPresenter.deferredActionMode);
                    actionBarPresenter.deferredActionMode = null;
                    actionBarPresenter.deferredModeCallback = null;
                }
                ActionBarOverlayLayout actionBarOverlayLayout = actionBarPresenter.overlayLayout;
                if (actionBarOverlayLayout != null) {
                    WeakHashMap viewMap = ViewCompatHelper.weakViewMap;
                    ViewInsetsHelper.requestApplyInsets(actionBarOverlayLayout);
                    return;
                }
                return;
            default:
                ActionBarPresenter actionBarPresenter2 = this.actionBar;
                actionBarPresenter2.currentAnimation = null;
                actionBarPresenter2.containerView.requestLayout();
                return;
        }
    }
}
