/*
 * Wraps one of two actions on a ServiceState as a no-argument function chosen by kind. Kind 0
 * schedules the last motion event to be sent again, but only when that event was a hover. Any
 * other kind returns the result of ServiceState.resolveHoverState.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HoverEventHandler extends Lambda implements Function0 {
   public final int kind;
   public final ServiceState view;

   public HoverEventHandler(ServiceState view, int kind) {
      super(0);
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            ServiceState target = this.view;
            MotionEvent lastEvent = target.lastMotionEvent;
            // If no event has been recorded, nothing is scheduled.
            if (lastEvent != null) {
               int actionMasked = lastEvent.getActionMasked();
               // Only hover enter and hover move trigger a resend; other actions, such as hover
               // exit, are ignored.
               if (actionMasked == MotionEvent.ACTION_HOVER_MOVE || actionMasked == MotionEvent.ACTION_HOVER_ENTER) {
                  // The resend time is stored before posting, so the runnable can see when it was
                  // requested.
                  target.hoverResendTime = SystemClock.uptimeMillis();
                  target.post(target.resendMotionEventRunnable);
               }
            }

            return Unit.INSTANCE;
         default:
            return ServiceState.resolveHoverState(this.view);
      }
   }
}
