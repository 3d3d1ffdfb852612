/*
 * Holds one shared executor backed by a Handler on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainExecutors {
    public static final HandlerExecutor MAIN_EXECUTOR = new HandlerExecutor(new Handler(Looper.getMainLooper()), false);
}
