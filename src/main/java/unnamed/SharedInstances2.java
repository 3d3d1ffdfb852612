/*
 * Creates process-wide shared instances lazily, each guarded by double-checked locking on its
 * class's monitor. Also wraps a block into an Es flow with fixed settings.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class SharedInstances2 {
    public static final Es createFlow(Dispatcher flowBlock) {
        return new Es(new ReferenceCoroutine(flowBlock, null), iT.N, -2, Yq.SUSPEND);
    }

    public static SharedService getSharedService() {
        // Fast path without taking the lock once the instance exists.
        if (SharedService.instance != null) {
            return SharedService.instance;
        }
        synchronized (SharedService.class) {
            // Checked again under the lock so that threads racing past the first check create only
            // one instance.
            if (SharedService.instance == null) {
                SharedService.instance = new SharedService(0);
            }
        }
        return SharedService.instance;
    }

    public static SharedStore getSharedStore() {
        if (SharedStore.instance != null) {
            return SharedStore.instance;
        }
        synchronized (SharedStore.class) {
            if (SharedStore.instance == null) {
                SharedStore.instance = new SharedStore();
            }
        }
        return SharedStore.instance;
    }

    public static SharedCache getSharedCache() {
        if (SharedCache.instance != null) {
            return SharedCache.instance;
        }
        synchronized (SharedCache.class) {
            if (SharedCache.instance == null) {
                SharedCache.instance = new SharedCache(0);
            }
        }
        return SharedCache.instance;
    }

    public static MainHandlerExecutor getMainHandlerExecutor() {
        if (MainHandlerHolder.instance != null) {
            return MainHandlerHolder.instance;
        }
        synchronized (MainHandlerHolder.class) {
            if (MainHandlerHolder.instance == null) {
                // The Handler is bound to the main Looper and is created only once.
                MainHandlerHolder.instance = new MainHandlerExecutor(new Handler(Looper.getMainLooper()));
            }
        }
        return MainHandlerHolder.instance;
    }
}
