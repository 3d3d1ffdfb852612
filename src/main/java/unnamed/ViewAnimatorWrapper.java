/*
 * Forwards animation settings to a view's ViewPropertyAnimator through a weak reference, so the
 * wrapper does not keep the view alive; every method does nothing once the view has been
 * collected.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimatorWrapper {

  /**
   * {@link WeakReference} used to help us determine if the {@link View} has been GC'd.
   */
  public final WeakReference<View> viewRef;

  public ViewAnimatorWrapper(View view) {
    this.viewRef = new WeakReference<>(view);
  }

  /**
   * View.animate returns the same animator for a view, so the duration and listener set through
   * this wrapper apply to the alpha and translation animations too.
   */
  public final void setAlpha(float targetAlpha) {
    View view = viewRef.get();
    if (view != null) {
      view.animate().alpha(targetAlpha);
    }
  }

  public final void cancelAnimation() {
    View view = viewRef.get();
    if (view != null) {
      view.animate().cancel();
    }
  }
  public final void setDuration2(long duration){
    View view = viewRef.get();
    if (view != null) {
      view.animate().setDuration(duration);
    }
  }

  public final void setAnimationListener(ViewAnimatorListener listener) {
    View view = viewRef.get();
    if (view != null) {
      if (listener != null) {
        // The listener is wrapped together with the view; null clears any listener.
        view.animate().setListener(new ClipBoundsListener(listener, view));
      } else {
        view.animate().setListener(null);
      }
    }
  }

  public final void setTranslationY(float target) {
    View view = viewRef.get();
    if (view != null) {
      view.animate().translationY(target);
    }
  }
}
