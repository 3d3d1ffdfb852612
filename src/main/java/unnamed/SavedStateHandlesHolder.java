/*
 * Keeps saved state for view-model handles across recreation. The handle map is built lazily from
 * the store owner on first use. restoreState merges the registry's entry under the
 * SavedStateHandlesProvider key into restoredState, once until the next save. toBundle then writes
 * restoredState plus each handle's non-empty saved bundle under that handle's key.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class SavedStateHandlesHolder implements BundleProvider {
    public final Lazy lazyHandles;
    public final SavedStateRegistryImpl savedStateRegistry;
    public boolean restored;
    public Bundle restoredState;

    public SavedStateHandlesHolder(SavedStateRegistryImpl savedStateRegistry, ViewModelStoreProvider viewModelStoreOwner) {
        Intrinsics.checkNotNullParameter(savedStateRegistry, "savedStateRegistry");
        this.savedStateRegistry = savedStateRegistry;
        this.lazyHandles = LazyKt.lazy(new LazyInit(0, viewModelStoreOwner));
    }

    @Override
    public final Bundle toBundle() {
        Bundle all = BundleFactory.bundleOf(Arrays.copyOf(new Pair[0], 0));
        Bundle bundle = this.restoredState;
        if (bundle != null) {
            all.putAll(bundle);
        }
        // Handle bundles are put after restoredState, so a live handle replaces a restored value
        // under the same key, while a handle whose bundle is empty leaves the restored value in
        // place.
        for (Map.Entry entry : (Set<Map.Entry>) ((OrderedMapHolder) this.lazyHandles.getValue()).entries.entrySet()) {
            String key = (String) entry.getKey();
            Bundle handleState = ((StateSaver) ((SavedHandle) entry.getValue()).holder.provider).saveState();
            if (!handleState.isEmpty()) {
                Intrinsics.checkNotNullParameter(key, "key");
                all.putBundle(key, handleState);
            }
        }
        // Clearing the flag lets the next restoreState call consume the registry and merge again.
        restored = false;
        return all;
    }

    public final void restoreState() {
        // Skipped while the flag is set. Existing restoredState goes in first and the registry
        // bundle on top, so registry values win on shared keys; a null registry result keeps the
        // earlier state alone.
        if (!restored) {
            Bundle registryState = this.savedStateRegistry.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle merged = BundleFactory.bundleOf(Arrays.copyOf(new Pair[0], 0));
            Bundle bundle = this.restoredState;
            if (bundle != null) {
                merged.putAll(bundle);
            }
            if (registryState != null) {
                merged.putAll(registryState);
            }
            this.restoredState = merged;
            this.restored = true;
            // Reading the lazy value forces the handle map to be built now.
            OrderedMapHolder orderedMapHolder = (OrderedMapHolder) this.lazyHandles.getValue();
        }
    }
}
