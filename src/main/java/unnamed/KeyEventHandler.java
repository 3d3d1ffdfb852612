/*
 * Forwards key-up and key-down events, each wrapped in a new KeyEventWrapper, to optional listener
 * functions and returns their answer, or false when no listener is set.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;

public final class KeyEventHandler extends LayoutModifier implements KeyHandler {
   public Function1 onKeyDownListener;
   public Function1 onKeyUpListener;

   @Override
   public final boolean onKeyUp(KeyEvent event) {
      Function1 onKeyUpListener = this.onKeyUpListener;
      if (onKeyUpListener != null) {
         // The listener's result is unboxed, so the listener must return a non-null Boolean.
         return (Boolean) onKeyUpListener.invoke(new KeyEventWrapper(event));
      }
      return false;
   }

   @Override
   public final boolean onKeyDown(KeyEvent event) {
      Function1 onKeyDownListener = this.onKeyDownListener;
      if (onKeyDownListener != null) {
         return (Boolean) onKeyDownListener.invoke(new KeyEventWrapper(event));
      }
      return false;
   }
}
