/*
 * Holds a LevelListDrawable with its minimum and maximum levels, a Handler, a weak-keyed map and a
 * RetryCallback built from 2 and this instance; cancelPendingCallbacks clears the handler's queue.
 */
package unnamed;

import android.graphics.drawable.LevelListDrawable;
import android.os.Handler;

import java.util.WeakHashMap;

public final class LevelDrawableAnimator {
   public final RetryCallback retryRunnable = new RetryCallback(2, this);
   public final Handler handler;
   public final WeakHashMap weakCache;
   public final LevelListDrawable drawable;
   public final int minLevel;
   public final int maxLevel;

   public LevelDrawableAnimator(LevelListDrawable drawable, int minLevel, int maxLevel) {
      this.drawable = drawable;
      this.minLevel = minLevel;
      this.maxLevel = maxLevel;
      // The no-argument Handler binds to the Looper of the constructing thread, so construction
      // must happen on a thread that has one.
      this.handler = new Handler();
      this.weakCache = new WeakHashMap();
   }

   public final void cancelPendingCallbacks() {
      Handler handler = this.handler;
      handler.removeMessages(0);
      handler.removeCallbacks(this.retryRunnable);
      // A null token removes every callback and message still left on this handler.
      handler.removeCallbacksAndMessages((Object)null);
   }
}
