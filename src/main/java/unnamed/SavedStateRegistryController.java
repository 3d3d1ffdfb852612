/*
 * Handles attaching, restoring and saving state for a SavedStateOwner, which holds the restored
 * bundle, the registered providers, a lock and the attached and restored flags. performRestore
 * must run before the owner's lifecycle reaches STARTED, and only once; it attaches first if
 * needed and keeps the bundle stored under the registry key. performSave merges that restored
 * bundle with a fresh bundle from each provider, so keys that no provider writes again are carried
 * into the next save.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SavedStateRegistryController {
    public final SavedStateOwner owner;
    public final StateRegistry registry;

    public SavedStateRegistryController(SavedStateOwner savedStateOwner) {
        this.owner = savedStateOwner;
        this.registry = new StateRegistry(savedStateOwner);
    }

    public final void performAttach() {
        this.owner.performAttach();
    }

    public final void performRestore(Bundle bundle) {
        SavedStateOwner savedStateOwner = this.owner;
        LifecycleHost lifecycleOwner = (SavedStateHost) savedStateOwner.owner;
        if (!savedStateOwner.attached) {
            savedStateOwner.performAttach();
        }
        // Any state ordered at or after STARTED fails, so restore must happen while the owner is
        // still in an earlier state.
        if (lifecycleOwner.getLifecycle().getCurrentState().compareTo(LifecycleState.STARTED) >= 0) {
            throw new IllegalStateException(("performRestore cannot be called when owner is " + lifecycleOwner.getLifecycle().getCurrentState()).toString());
        }
        if (savedStateOwner.restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        // A null bundle, or one without the key, leaves restoredState null, and performSave then
        // starts from an empty bundle.
        savedStateOwner.restoredState = bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key") ? BundleParser.readBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle) : null;
        savedStateOwner.restored = true;
    }

    public final void performSave(Bundle bundle) {
        SavedStateOwner savedStateOwner = this.owner;
        Bundle states = BundleFactory.create(Arrays.copyOf(new ValuePair[0], 0));
        Bundle bundle2 = (Bundle) savedStateOwner.restoredState;
        if (bundle2 != null) {
            states.putAll(bundle2);
        }
        Object obj = savedStateOwner.lock;
        // Providers are read under the owner's lock, so registrations made under the same lock
        // cannot interleave with this iteration.
        synchronized (obj) {
            for (Map.Entry entry : ((LinkedHashMap<?, ?>) savedStateOwner.providers).entrySet()) {
                String str = (String) entry.getKey();
                Bundle savedState = ((BundleProvider) entry.getValue()).toBundle();
                Intrinsics.checkNotNullParameter(str, "key");
                // Providers are written after putAll, so a provider key equal to a restored key
                // overwrites the restored entry.
                states.putBundle(str, savedState);
            }
        }
        // With nothing restored and no providers, the outgoing bundle gets no registry key at all.
        if (!states.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", states);
        }
    }
}
