/*
 * Creates and attaches jb1 saved-state handles wrapped in kb1 controllers, registering each with
 * an rb1 registry and a Bq0 lifecycle. Both the create and attach paths finish with
 * restoreWhenStarted, which calls registry.d() at once or defers it through a lifecycle observer.
 */
package unnamed;

import android.os.Bundle;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public abstract class SavedStateHandleSupport {
    public static final cc2 FACTORY = new cc2(19);

    public static final void attachHandleIfNeeded(lL1 vm, rb1 registry, Bq0 lifecycle) {
        Intrinsics.checkNotNullParameter(registry, "registry");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        // The controller is stored on the view model under a fixed tag; nothing happens if it is
        // missing or its P flag is already set.
        kb1 controller = (kb1) vm.getCloseable("androidx.lifecycle.savedstate.vm.tag");
        if (controller == null || controller.P) {
            return;
        }
        controller.c(registry, lifecycle);
        restoreWhenStarted(registry, lifecycle);
    }

    public static final kb1 createHandleController(rb1 registry, Bq0 lifecycle, String key, Bundle defaultArgs) {
        Intrinsics.checkNotNullParameter(registry, "registry");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Bundle restoredState = registry.a(key);
        // State the registry already holds under key takes precedence over defaultArgs.
        if (restoredState != null) {
            defaultArgs = restoredState;
        }
        jb1 savedStateHandle;
        if (defaultArgs == null) {
            savedStateHandle = new jb1();
        } else {
            // The Bundle gets jb1's class loader before any value is read, so custom Parcelable
            // values can be unparcelled.
            ClassLoader loader = jb1.class.getClassLoader();
            Intrinsics.checkNotNull(loader);
            defaultArgs.setClassLoader(loader);
            int size = defaultArgs.size();
            // Each key and its value are copied into a map builder sized to the bundle's entry
            // count.
            Mx0 builder = new Mx0(size);
            Iterator it = defaultArgs.keySet().iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                Intrinsics.checkNotNull(str);
                Object value = defaultArgs.get(str);
                builder.put(str, value);
            }
            Mx0 map = builder.b();
            savedStateHandle = new jb1(map);
        }
        kb1 controller = new kb1(key, savedStateHandle);
        controller.c(registry, lifecycle);
        restoreWhenStarted(registry, lifecycle);
        return controller;
    }

    public static void restoreWhenStarted(rb1 registry, Bq0 lifecycle) {
        zq0 state = lifecycle.b();
        // Runs now when the state is INITIALIZED or at least STARTED; CREATED, for example, takes
        // the else branch and waits on a jL observer added to lifecycle.
        boolean shouldRestore = state == zq0.INITIALIZED || state.compareTo(zq0.STARTED) >= 0;
        if (shouldRestore) {
            registry.d();
        } else {
            lifecycle.a(new jL(lifecycle, 1, registry));
        }
    }
}
