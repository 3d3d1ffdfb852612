/*
 * Acts as a one-argument callback whose behaviour depends on mode. In mode 0 it takes a
 * ScaleRange, stores it in the holder's rangeState and passes it to the callback, skipping either
 * step when that reference is null. In any other mode it adds the callback to the holder's
 * listeners and returns an EffectDisposer built from the holder, 8 and the callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionHandler2 extends Lambda implements Function1 {
   public final int mode;
   public final ScaleRangeHolder holder;
   public final Function1 callback;

   public ActionHandler2(ScaleRangeHolder holder, Function1 callback, int mode) {
	  super(1);
	  this.mode = mode;
      this.holder = holder;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.mode) {
      case 0: {
         ScaleRange range = (ScaleRange)value;
         ScaleRangeHolder holder = this.holder;
         if (holder != null) {
            holder.rangeState.setValue(range);
         }

         Function1 callback = this.callback;
         if (callback != null) {
            callback.invoke(range);
         }

         return Unit.INSTANCE;
      }
      default: {
         // Unlike mode 0, this branch does not check holder for null, so a holder is required
         // here: a null holder fails when listeners is read.
         ScaleRangeHolder holder = this.holder;
         Function1 callback = this.callback;
         holder.listeners.add(callback);
         return new EffectDisposer(holder, 8, callback);
      }
      }
   }
}
