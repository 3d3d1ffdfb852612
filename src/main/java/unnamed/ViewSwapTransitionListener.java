/*
 * When a transition ends, sets the stored view to GONE and each revealed view to VISIBLE; the
 * other callbacks change nothing.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * Hides the view and shows the revealed views once the transition ends.
 */
public final class ViewSwapTransitionListener implements TransitionListener {

  public final View view;

  public final ArrayList<View> revealedViews;

  public ViewSwapTransitionListener(View view, ArrayList<View> revealedViews) {
    this.view = view;
    this.revealedViews = revealedViews;
  }

  @Override
  public final void onTransitionEnd(Transition transition) {
    // The listener is removed first, so the swap runs once per registration; a cancelled
    // transition keeps this listener attached.
    transition.removeListener(this);
    view.setVisibility(View.GONE);

    for (int index = 0, viewsCount = revealedViews.size(); index < viewsCount; index++) {
      View revealedView = revealedViews.get(index);
      revealedView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void onTransitionStart() {
  }

  @Override
  public final void onTransitionCancel() {
  }

  @Override
  public final void onTransitionPause() {
  }

  @Override
  public final void onTransitionResume() {
  }
}
