package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

/**
 * Groups view animators so that they share a start delay, an interpolator and a listener, and
 * start or cancel together. start applies the shared settings to each animator's view and then
 * starts it. The started flag lets start and cancel each run once per cycle, and cancel clears it
 * so the set can be started again.
 */
public final class ViewAnimatorSet {
   public Interpolator interpolator;
   public AnimationListener listener;
   public boolean started;
   /**
    * -1 means no shared delay; only values of zero or more are applied.
    */
   public long startDelay = -1L;
   public final UpdateListener updateListener = new UpdateListener(this);
   public final ArrayList animators = new ArrayList<>();

   public final void start() {
      if (!this.started) {
         ArrayList animators = this.animators;
         int size = animators.size();
         int index = 0;

         while (index < size) {
            Object element = animators.get(index);
            index++;
            ViewAnimatorWrapper animator = (ViewAnimatorWrapper) element;
            long startDelay = this.startDelay;
            if (startDelay >= 0L) {
               View view = (View) animator.viewRef.get();
               // The view reference can return null; that animator is then skipped for this step
               // without an error.
               if (view != null) {
                  view.animate().setStartDelay(startDelay);
               }
            }

            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
               View view = (View) animator.viewRef.get();
               if (view != null) {
                  view.animate().setInterpolator(interpolator);
               }
            }

            if (this.listener != null) {
               // Every animator reports to the one shared updateListener, which was built with
               // this set, and only when a listener is set.
               animator.setAnimationListener(this.updateListener);
            }

            View view = (View) animator.viewRef.get();
            if (view != null) {
               view.animate().start();
            }
         }

         this.started = true;
      }
   }

   public final void cancel() {
      if (this.started) {
         ArrayList animators = this.animators;
         int size = animators.size();
         int index = 0;

         while (index < size) {
            Object element = animators.get(index);
            index++;
            ((ViewAnimatorWrapper) element).cancelAnimation();
         }

         this.started = false;
      }
   }
}
