/*
 * A CreationExtras whose map starts with the entries of another CreationExtras. get looks the key
 * up in this instance's map and returns null when it is absent.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        LinkedHashMap initialMap = initialExtras.extras;
        Intrinsics.checkNotNullParameter(initialMap, "initialExtras");
        this.extras.putAll(initialMap);
    }

    /**
     * The int argument is ignored, and the map is seeded from EmptyResultResolver.INSTANCE.
     */
    public MutableCreationExtras(int unused) {
        this(EmptyResultResolver.INSTANCE);
    }

    @Override
    public final Object get(ExtrasKey key) {
        return this.extras.get(key);
    }
}
