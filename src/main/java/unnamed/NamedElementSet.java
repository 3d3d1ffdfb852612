/*
 * Bundles a name, a coroutine mutex and an insertion-ordered set built from the given items.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.sync.MutexKt;
import kotlinx.coroutines.sync.Mutex;

public final class NamedElementSet<T> {
    public final String name;
    public final Mutex mutex;
    public final Set<T> elements;

    public NamedElementSet(String str, T... items) {
        this.name = str;
        // Passing false creates the mutex unlocked.
        this.mutex = MutexKt.Mutex(false);
        // mapCapacity sizes the set so that every item fits without a rehash. Duplicate items
        // collapse to one entry, which keeps its first position.
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(items.length));
        for (Object obj : items) {
            linkedHashSet.add(obj);
        }
        this.elements = linkedHashSet;
    }
}
