package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuProviderRegistry {
    /**
     * A copy-on-write list lets hasActiveListener iterate while listeners are being removed,
     * without a ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
    public final HashMap jobs = new HashMap<>();
    public final Runnable onChanged;

    public MenuProviderRegistry(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    public final boolean hasActiveListener() {
        for (WB0 listener : (CopyOnWriteArrayList<WB0>) listeners) {
            if (((j70) listener).a.o()) {
                return true;
            }
        }
        return false;
    }

    public final void removeListener(WB0 listener) {
        this.listeners.remove(listener);
        xB0 entry = (xB0) jobs.remove(listener);
        if (entry != null) {
            entry.a.c(entry.b);
            entry.b = null;
        }
        // onChanged runs on every call, even when the listener was never registered.
        onChanged.run();
    }
}
