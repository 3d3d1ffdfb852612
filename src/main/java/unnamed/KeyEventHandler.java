package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler extends LayoutModifier implements KeyHandler {
   public c90 onKeyDownListener;
   public c90 onKeyUpListener;

   /**
    * Returns the listener's answer on whether the event was handled. With no listener, the event
    * counts as unhandled.
    */
   @Override
   public final boolean onKeyUp(KeyEvent event) {
      c90 onKeyUpListener = this.onKeyUpListener;
      if (onKeyUpListener != null) {
         return (Boolean) onKeyUpListener.invoke(new KeyEventWrapper(event));
      }
      return false;
   }

   @Override
   public final boolean onKeyDown(KeyEvent event) {
      c90 onKeyDownListener = this.onKeyDownListener;
      if (onKeyDownListener != null) {
         return (Boolean) onKeyDownListener.invoke(new KeyEventWrapper(event));
      }
      return false;
   }
}
